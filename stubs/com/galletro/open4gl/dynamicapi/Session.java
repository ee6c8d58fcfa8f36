// Stand-in for the AppServer and its client session (com.galletro.open4gl), which are not here. Its
// database is a folder of table files, named by the system property appserver.db (by default
// stubs/appserver): Customer.csv and Order.csv, each a line of field names, then one record a line,
// values separated by commas; an empty value is the unknown value. It runs the two procedures that
// the proxy names: GetCust.p gives every Customer, GetOrder.p the Orders of the customer number in
// input parameter 1.
package com.galletro.open4gl.dynamicapi;

import com.galletro.open4gl.ConnectException;
import com.galletro.open4gl.Open4GLException;
import com.galletro.open4gl.RunTime4GLException;
import com.galletro.open4gl.SystemErrorException;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

public class Session
{
	private final File m_db = new File(System.getProperty("appserver.db", "stubs/appserver"));
	private final String m_connectionId = UUID.randomUUID().toString();

	public Session() throws ConnectException
	{
		if (!m_db.isDirectory())
			throw new ConnectException(1L, new Object[] { "no database folder", m_db.getPath() });
	}

	public String getConnectionId()
	{
		return m_connectionId;
	}

	public void runProcedure(String procName, ParameterSet params, ResultSetSchema schema) throws Open4GLException
	{
		String table;
		String custNum = null;
		if (procName.equals("GetCust.p"))
			table = "Customer";
		else if (procName.equals("GetOrder.p"))
		{
			table = "Order";
			custNum = (String) params.m_values[0];
		}
		else
			throw new RunTime4GLException(2L, new Object[] { "no such procedure", procName });

		for (Map.Entry<Integer, ResultSetMetaData> output : schema.m_schemas.entrySet())
			params.m_values[output.getKey() - 1] = readTable(table, output.getValue(), custNum);
	}

	// the records of a table, with the fields asked for; only those of one customer when custNum is given
	private ResultSet readTable(String table, ResultSetMetaData fields, String custNum) throws Open4GLException
	{
		try
		{
			List<String> lines = Files.readAllLines(new File(m_db, table + ".csv").toPath());
			List<String> header = Arrays.asList(lines.get(0).split(","));
			int[] columns = new int[fields.m_names.length];
			RowSetMetaDataImpl metaData = new RowSetMetaDataImpl();
			metaData.setColumnCount(columns.length);
			for (int i = 0; i < columns.length; i++)
			{
				columns[i] = header.indexOf(fields.m_names[i]);
				metaData.setColumnName(i + 1, fields.m_names[i]);
			}

			CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
			rows.setMetaData(metaData);
			int custNumColumn = header.indexOf("CustNum");
			for (String line : lines.subList(1, lines.size()))
			{
				String[] values = line.split(",", -1);
				if (custNum != null && !values[custNumColumn].equals(custNum))
					continue;
				// an inserted row lands before the cursor, so go to the last to keep the file's order
				rows.last();
				rows.moveToInsertRow();
				for (int i = 0; i < columns.length; i++)
					rows.updateObject(i + 1, value(values[columns[i]], fields.m_types[i]));
				rows.insertRow();
				rows.moveToCurrentRow();
			}
			rows.beforeFirst();
			return rows;
		}
		catch (IOException | SQLException e)
		{
			throw new SystemErrorException(3L, new Object[] { table, e.toString() });
		}
	}

	private static Object value(String text, int type)
	{
		if (text.isEmpty())
			return null;
		switch (type)
		{
			case 2:
				return Date.valueOf(text);
			case 4:
				return Integer.valueOf(text);
			case 5:
				return new BigDecimal(text);
			default:
				return text;
		}
	}
}
