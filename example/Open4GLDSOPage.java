// Example host: does the part of the web page that loads Open4GLDSO, and no more. It hands the applet
// its <PARAM>s from the system properties of the same names, shows it in a window, binds to its data
// and prints the rows, and makes each command-line argument one call of the page's script:
// Method=param calls execute("Method", "param"), a bare Method calls execute("Method", null).
import com.ms.osp.DataSourceListener;
import com.ms.osp.OLEDBSimpleProvider;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

public class Open4GLDSOPage implements AppletStub, DataSourceListener
{
	private final Open4GLDSO m_applet = new Open4GLDSO();

	public static void main(String args[]) throws Exception
	{
		new Open4GLDSOPage().run(args);
	}

	private void run(String args[]) throws Exception
	{
		m_applet.setStub(this);
		Frame frame = new Frame("Open4GLDSO");
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// a browser stops and destroys the applet as it unloads the page
				m_applet.stop();
				m_applet.destroy();
				System.exit(0);
			}
		});
		frame.add(m_applet);
		frame.setSize(500, 100);
		frame.setVisible(true);

		m_applet.addDataSourceListener(this);
		m_applet.init();
		m_applet.start();
		printRows();

		for (String call : args)
		{
			int split = call.indexOf('=');
			if (split < 0)
				m_applet.execute(call, null);
			else
				m_applet.execute(call.substring(0, split), call.substring(split + 1));
			m_applet.repaint();
		}
	}

	public void dataMemberChanged(String dataMember)
	{
		printRows();
	}

	// as the page's table shows the bound data: row 0's names, then the records
	private void printRows()
	{
		OLEDBSimpleProvider data = (OLEDBSimpleProvider) m_applet.msDataSourceObject("");
		if (data == null)
			return;
		for (int row = 0; row <= data.getRowCount(); row++)
		{
			StringBuilder line = new StringBuilder();
			for (int column = 1; column <= data.getColumnCount(); column++)
				line.append(column > 1 ? " | " : "").append(data.getVariant(row, column, 0));
			System.out.println(line);
		}
		System.out.println();
	}

	public String getParameter(String name)
	{
		return System.getProperty(name);
	}

	public boolean isActive()
	{
		return true;
	}

	public URL getDocumentBase()
	{
		return null;
	}

	public URL getCodeBase()
	{
		return null;
	}

	public AppletContext getAppletContext()
	{
		return null;
	}

	public void appletResize(int width, int height)
	{
	}
}
