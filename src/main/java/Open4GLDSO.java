import com.ms.com.ComLib;
import com.ms.osp.DataSourceListener;
import com.ms.osp.OLEDBSimpleProvider;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;
import com.galletro.oledb.ProgressTTProvider;
import com.galletro.open4gl.ResultSetHolder;

import java.applet.Applet;
import java.awt.Graphics;
import java.lang.reflect.Constructor;
import java.sql.ResultSet;
import java.util.TooManyListenersException;

/**
 * Applet that runs an app object procedure through reflection and exposes the returned result set
 * as an OLE DB simple provider. The provider is rebuilt after each successful call.
 */
public class Open4GLDSO extends Applet
{
    // calling routine
    //	execute (String method, String param)
	//	- this will attempt a call to the named method in the class (param may be null)
	//	  and then store the ResultSet in m_rs.
    //  notifyListeners will be called
    //  msDataSourceObject will return the DataProvider
	//
	public void execute(String strGetRS, String strParam)
	{
		Object		arglist[];
		Class		argtype[];
		ResultSetHolder	rsParam = new ResultSetHolder(null);
		int		cnt=0;

		if (strParam == null)
			cnt = 0;
		else
			cnt = 1;

		// always have one parameter for ResultSet output
		argtype = new Class[cnt + 1];
		arglist = new Object[cnt + 1];

		// start by filling in string parameter, if present
		for (int i=0; i<cnt; i++)
		{
			// getMethod matches exact parameter types, so the string parameter is always typed as
			// String.
			argtype[i] = strParam.getClass();
			arglist[i] = strParam;
		}

		// always have an output parameter for ResultSet
		argtype[cnt] = rsParam.getClass();
		arglist[cnt] = rsParam;

		try {

			// access the method specified in parameter
			java.lang.reflect.Method methodGetRS = m_aoClassObject.getMethod(strGetRS,argtype);
			// The result set is read from the holder only after invoke returns, since invoke is
			// what fills it.
			methodGetRS.invoke(m_appObject, arglist);
			m_rs = rsParam.getResultSetValue();
			// The provider is replaced before notifying, so a listener asking for the data object
			// gets the new rows.
			m_dataProvider = new ProgressTTProvider(m_rs);
			notifyListeners();
		}
		catch (Exception e)           /* Java reflection sometimes throws exception */
		{
			// On any failure, m_rs and m_dataProvider keep their previous values and no listener
			// is notified.
			m_diagnosticMsg = e.toString();
		}
	}



	/**
	 * Starts with non-null text, because paint draws this message before init has run.
	 */
	public Open4GLDSO() {  m_diagnosticMsg = getAppletInfo(); }
	public void paint(Graphics g) { g.drawString(m_diagnosticMsg, 10, 20); }

	public String[][] getParameterInfo()
	{
		String[][] info =
		{
			// Parameter Name 	Kind of Value  	Description
			{ PARAM_AppObject, 	"String", "Class name of Progress Application Object" },
			{ PARAM_Procedure, 	"String", "Procedure to run to populate Temp Table" },
			{ PARAM_URL, 		"String", "URL for AppServer" },
			{ PARAM_User, 		"String", "User name" },
			{ PARAM_Password, 	"String", "Password" },
			{ PARAM_Service, 	"String", "Service name" },
		};

		return info;
	}

	private String			m_aoClass = "";
	private String			m_aoProc = "";
	private String			m_URL = "";
	private String			m_user = "";
	private String			m_password = "";
	private String			m_service = "";

	private final String PARAM_AppObject = "AppObject";
	private final String PARAM_Procedure = "Procedure";
	private final String PARAM_URL = "URL";
	private final String PARAM_User = "User";
	private final String PARAM_Password = "Password";
	private final String PARAM_Service = "Service";

	private OLEDBSimpleProvider   m_dataProvider = null;

	// listener
	private DataSourceListener m_dataListener = null;

	private Class   m_aoClassObject = null;
	private Object  m_appObject = null;
	private String m_diagnosticMsg = null;
	private ResultSet m_rs = null;

	// cleanup
	public void destroy()
	{
		try
		{
			if (m_appObject != null)
				m_aoClassObject.getMethod("_release").invoke(m_appObject);
		}
		catch (Exception e)           /* Java reflection sometimes throws exception */
		{
			m_diagnosticMsg = e.toString();
		}
		m_rs = null;
		m_aoClassObject	= null;
		m_appObject = null;
	}

	public static void main(String args[])
	{
		Open4GLDSO o4glDso = new Open4GLDSO();
		o4glDso.init();
	}


	public void removeDataSourceListener(com.ms.osp.DataSourceListener listener)
	{
		// we only support one listener so
		// this can be set to NULL
		ComLib.release(m_dataListener);
		// Only one listener is held, so the argument is not needed to find which one to drop.
		m_dataListener = null;
	}

	public String getAppletInfo()
	{
		String appInfo = "Open4GL Data Source - Copyright 1998 by Example Vendor Ltd.";
		return appInfo;
	}



	// we can only have one data object, therefore we ignore the iid and return the ProgressTTProvider
	public java.lang.Object msDataSourceObject(java.lang.String iid)
	{
		// return the m_dataProvider as a result set stored in a temp table
		return m_dataProvider;
	}

	/**
	 * Adding a listener releases and replaces the one already held rather than rejecting the new
	 * one.
	 */
	public void addDataSourceListener(com.ms.osp.DataSourceListener listener) throws java.util.TooManyListenersException
	{
		if (m_dataListener != null)
		{
			ComLib.release(m_dataListener);
		}

		m_dataListener = listener;
	}

	public void notifyListeners()
	{
		if (m_dataListener != null)
			m_dataListener.dataMemberChanged("");
	}


    public void init()
    {

        String theParameter;

	// Each applet parameter overrides its field only when supplied; otherwise the empty-string
	// default stays.
	theParameter = getParameter(PARAM_AppObject);
	if (theParameter != null)
		m_aoClass = theParameter;

	theParameter = getParameter(PARAM_Procedure);
	if (theParameter != null)
		m_aoProc = theParameter;

	theParameter = getParameter(PARAM_URL);
	if (theParameter != null)
		m_URL = theParameter;

	theParameter = getParameter(PARAM_User);
	if (theParameter != null)
		m_user = theParameter;

	theParameter = getParameter(PARAM_Password);
	if (theParameter != null)
		m_password = theParameter;

	theParameter = getParameter(PARAM_Service);
	if (theParameter != null)
		m_service = theParameter;

	if (m_aoClass == null)
	{
		// no App Object class left to do
		return;
	}
	try
	{

		Class defPolicy = Class.forName("com.ms.security.PolicyEngine");
		if(defPolicy != null)
		{
			// Asserts network permission before the app object class is loaded and connects to the
			// AppServer.
			com.ms.security.PolicyEngine.assertPermission(com.ms.security.PermissionID.NETIO);
		}
		m_aoClassObject = Class.forName(m_aoClass);

		if (m_URL != null)
		{
			// login to the Open4GL AppServer,
			// get a connection to the App Object

			final int		parmCount=4;
			Object			methodArguments[] = new Object[parmCount];
			Class			parameterType[] = new Class[parmCount];

			int i;

			// all constructor parameters are Strings
			for (i=0; i<parmCount; i++)
			{
				// The looked-up constructor takes four Strings: URL, user, password and a fourth
				// that is passed empty.
				parameterType[i] = m_URL.getClass();
			}

			Constructor constructor = m_aoClassObject.getConstructor(parameterType);
			methodArguments[0] = m_URL;
			methodArguments[1] = m_user;
			methodArguments[2] = m_password;
			methodArguments[3] = "";
			m_appObject = constructor.newInstance(methodArguments);
		}

		// The startup procedure gets only the output holder, so it must have the shape
		// Customers(ResultSetHolder).
		if ((m_aoProc != null) && (m_aoProc.length() > 0))
		{
			ResultSetHolder rsParam = new ResultSetHolder(null);
			Object	arglist[] = new Object[1];
			Class	argtype[] = new Class[1];
			argtype[0] = rsParam.getClass();
			arglist[0] = rsParam;

			java.lang.reflect.Method methodGetRS = m_aoClassObject.getMethod(m_aoProc, argtype);
			methodGetRS.invoke(m_appObject, arglist);
			m_rs = rsParam.getResultSetValue();

			// at this point, the resultset may just consists of one first row with column headers in it ...
			m_dataProvider = new ProgressTTProvider(m_rs);
		}
		else
		{
			// if we don't have the procedure name to run to get the
			// result set, it doesn't matter - we can still return a OLEDBSimpleProvider
			// that is empty
			m_dataProvider = new ProgressTTProvider(null);
		}
	}
	catch ( Exception e )           /* Java reflection sometimes throws exception */
	{
		// Any failure in loading, connecting or running ends here, and init leaves m_dataProvider
		// as it was.
		m_diagnosticMsg = (e.getCause() != null ? e.getCause() : e).toString();
		System.err.println("Exception: " + m_diagnosticMsg);
		e.printStackTrace();
	}

    }
}
