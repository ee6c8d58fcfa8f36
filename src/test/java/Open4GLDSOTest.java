/*
 * Drives Open4GLDSO the way a page would. setUp writes small Customer and Order tables as CSV
 * files into a temporary folder and points appserver.db at that folder. start() serves the
 * applet's parameters from m_params through a proxied AppletStub and calls init. The tests then
 * read the bound data through provider(), call execute, and check the error text that paint draws
 * with assertPainted.
 */
import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.galletro.open4gl.Open4GLException;
import com.galletro.open4gl.ResultSetHolder;
import com.galletro.samples.AppletTable;
import com.ms.osp.OLEDBSimpleProvider;

import java.applet.AppletStub;
import java.awt.Graphics;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs Open4GLDSO as a page does, with the page's parameters, on small tables of the AppServer stand-in.
 */
public class Open4GLDSOTest
{
	@Rule
	public TemporaryFolder m_db = new TemporaryFolder();

	private final Map<String, String> m_params = new HashMap<>();

	@Before
	public void setUp() throws Exception
	{
		// "1,Ann" plus 16 commas gives the header's 18 fields, so every field after Name is empty
		// and reads back as the unknown value.
		Files.write(m_db.newFile("Customer.csv").toPath(), List.of(
			"CustNum,Name,Address,Address2,City,State,Country,Phone,Contact,SalesRep,Comments,CreditLimit,Balance,Terms,Discount,PostalCode,Fax,EmailAddress",
			"1,Ann" + ",".repeat(16), "2,Bo" + ",".repeat(16), "3,Cy" + ",".repeat(16)));
		// Customer 1 has orders 101 and 103. Order 103 ends its date with a comma, so its ShipDate
		// is empty and reads back as null.
		Files.write(m_db.newFile("Order.csv").toPath(), List.of(
			"Ordernum,CustNum,OrderDate,ShipDate,PromiseDate,Carrier,Instructions,PO,Terms,SalesRep,BillToID,ShipToID,OrderStatus,WarehouseNum,Creditcard",
			"101,1,2026-09-02,2026-09-05" + ",".repeat(11), "102,2,2026-09-03,2026-09-06" + ",".repeat(11), "103,1,2026-10-14," + ",".repeat(11)));
		// Session reads this property each time one is constructed, so it must be set before
		// start(). tearDown clears it.
		System.setProperty("appserver.db", m_db.getRoot().getPath());
		m_params.put("AppObject", "com.galletro.samples.AppletTable");
		m_params.put("Procedure", "Customers");
		m_params.put("URL", "AppServer://localhost/");
	}

	@After
	public void tearDown()
	{
		System.clearProperty("appserver.db");
	}

	private Open4GLDSO start()
	{
		Open4GLDSO dso = new Open4GLDSO();
		// Every stub call answers m_params.get(args[0]), so getParameter returns the map's value,
		// or null for a removed key.
		dso.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { AppletStub.class },
			(proxy, method, args) -> m_params.get(args[0])));
		dso.init();
		return dso;
	}

	private static OLEDBSimpleProvider provider(Open4GLDSO dso)
	{
		return (OLEDBSimpleProvider) dso.msDataSourceObject("");
	}

	private static void assertPainted(Open4GLDSO dso, String text)
	{
		Graphics g = mock(Graphics.class);
		dso.paint(g);
		// contains() matches any drawn string that includes the text, so an exception's class name
		// is enough to identify the error.
		verify(g).drawString(contains(text), anyInt(), anyInt());
	}

	@Test
	public void startRunsTheProcedureIntoAProvider()
	{
		OLEDBSimpleProvider data = provider(start());
		assertEquals(3, data.getRowCount());
		assertEquals(18, data.getColumnCount());
		// Row 0 holds the field names and records start at row 1. Columns count from 1, so (3, 2)
		// is Cy's Name.
		assertEquals("CustNum", data.getVariant(0, 1, 0));
		assertEquals("Cy", data.getVariant(3, 2, 0));

		m_params.remove("Procedure");
		// Without a Procedure parameter, a provider is still built, but it has no rows.
		assertEquals(0, provider(start()).getRowCount());
	}

	@Test
	public void boundDataIsReadOnlyWithUnknownAndPastTheEnd()
	{
		OLEDBSimpleProvider data = provider(start());
		// Ann's empty Address comes back as "UNKNOWN". Row 4 is past the three records, so it
		// gives null.
		assertEquals("UNKNOWN", data.getVariant(1, 3, 0));
		assertNull(data.getVariant(4, 1, 0));
		data.setVariant(1, 2, 0, "Changed");
		data.deleteRows(1, 1);
		assertEquals("Ann", data.getVariant(1, 2, 0));
		assertEquals(3, data.getRowCount());
	}

	@Test
	public void executeReplacesTheProviderAndTellsTheListener() throws Exception
	{
		Open4GLDSO dso = start();
		List<Object> told = new ArrayList<>();
		// At each notification the listener records column 1 of the last row: 103 after Orders of
		// customer 1, then 3 after Customers.
		dso.addDataSourceListener(member -> told.add(provider(dso).getVariant(provider(dso).getRowCount(), 1, 0)));
		dso.execute("Orders", "1");
		dso.execute("Customers", null);
		assertEquals(List.of("103", "3"), told);
	}

	@Test
	public void failedExecuteKeepsTheProviderAndTellsNobody() throws Exception
	{
		Open4GLDSO dso = start();
		OLEDBSimpleProvider before = provider(dso);
		List<String> told = new ArrayList<>();
		dso.addDataSourceListener(told::add);
		// Invoices is not a procedure, so execute fails with NoSuchMethodException, and that name
		// is what gets painted.
		dso.execute("Invoices", "1");
		assertSame(before, provider(dso));
		assertTrue(told.isEmpty());
		assertPainted(dso, "NoSuchMethodException");
	}

	@Test
	public void oneListenerIsHeld() throws Exception
	{
		Open4GLDSO dso = start();
		List<String> heard = new ArrayList<>();
		dso.addDataSourceListener(member -> heard.add("first"));
		// The second add replaces the first. Removing with null still drops it, so only the first
		// execute is heard.
		dso.addDataSourceListener(member -> heard.add("second"));
		dso.execute("Customers", null);
		dso.removeDataSourceListener(null);
		dso.execute("Customers", null);
		assertEquals(List.of("second"), heard);
	}

	@Test
	public void failedStartBuildsNoProviderAndPaintsTheError()
	{
		m_params.put("AppObject", "com.galletro.samples.NoSuchTable");
		Open4GLDSO dso = start();
		assertNull(provider(dso));
		assertPainted(dso, "ClassNotFoundException");

		m_params.put("AppObject", "com.galletro.samples.AppletTable");
		// Session throws ConnectException when the folder is missing, so no provider is built.
		System.setProperty("appserver.db", new File(m_db.getRoot(), "missing").getPath());
		dso = start();
		assertNull(provider(dso));
		assertPainted(dso, "ConnectException");
	}

	@Test
	public void destroyReleasesTheAppObject() throws Exception
	{
		Open4GLDSO dso = start();
		// The app object is private, so it is read by reflection. After destroy, its session is
		// gone and calls throw.
		Field appObject = Open4GLDSO.class.getDeclaredField("m_appObject");
		appObject.setAccessible(true);
		AppletTable table = (AppletTable) appObject.get(dso);
		dso.destroy();
		assertThrows(Open4GLException.class, table::_getConnectionId);
	}

	@Test
	public void proxyRunsProceduresUntilReleased() throws Exception
	{
		AppletTable table = new AppletTable("AppServer://localhost/", "user", "password");
		// Each AppletTable opens its own session, and each session gets a random connection id.
		assertNotEquals(table._getConnectionId(), new AppletTable()._getConnectionId());
		ResultSetHolder orders = new ResultSetHolder(null);
		table.Orders("1", orders);
		ResultSet rs = orders.getResultSetValue();
		assertTrue(rs.next());
		// Ordernum is read with the integer type code, so getObject returns an Integer.
		assertEquals(101, rs.getObject("Ordernum"));
		assertTrue(rs.next());
		assertEquals(103, rs.getObject("Ordernum"));
		assertNull(rs.getObject("ShipDate"));
		assertFalse(rs.next());

		table._release();
		assertThrows(Open4GLException.class, () -> table.Customers(new ResultSetHolder(null)));
	}
}
