package com.galletro.oledb;

import com.ms.osp.OLEDBSimpleProvider;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Read-only provider built from a whole result set. Row 0 holds the column names and rows 1..n
 * hold the data. Write, insert, delete and find do nothing.
 */
public class ProgressTTProvider
	implements OLEDBSimpleProvider, com.ms.osp.OSPRW
{
    /**
     * m_columns serves both as the row being built during loading and as the cached row for
     * getVariant.
     */
    private Object					m_columns[];
	private int						m_numColumns;

	// a vector to hold all the references to the object arrays containing the result set
	// (a simple provider is a vector of rows, the first row holds the column names)
    private java.util.Vector	m_rows;

	private int					m_curRow;
	private ResultSetMetaData		m_metaData = null;

	// component this back to the caller
	private com.ms.osp.OLEDBSimpleProviderListener	listener = null;

	public void stopTransfer()
	{};

	// called by the OLE/DB SVC to get the # rows in a resultset
	public int getRowCount()
	{
		return Math.max(m_rows.size() - 1, 0);
	}

	// called by the OLE/DB SVC to get the # of columns in the resultset
	// this is static once we set the column count (i.e. not dynamic lookup into a table)
	public int getColumnCount()
	{
		return m_numColumns;
	}

	public ProgressTTProvider(ResultSet rs)
	{
		m_rows = new java.util.Vector();

		// A null result set gives an empty provider: getRowCount is 0 and every getVariant returns
		// null.
		if (rs == null)
		{
			m_numColumns = 0;
			return;
		}

		// memorize the meta data
		try
		{

			m_metaData = rs.getMetaData();
			m_numColumns = m_metaData.getColumnCount();

			m_columns = new Object[m_numColumns];

			// iterate thru all the column headings
			{
				for(int x=0;x< m_columns.length; x++)
				{
					// JDBC columns are 1-based, so array slot x holds column x+1.
					m_columns[x] = m_metaData.getColumnName(x+1);
				}
				m_rows.addElement(m_columns);
			}

			// store all values of the resultset in Object array(s) stored in the vector m_rows
			// - header in first row
			// - remaining are data
			while (rs.next())
			{
				  // Add new columns to a new element in m_rows
				  m_columns = new Object[m_numColumns];
				  for(int x=0;x< m_columns.length; x++)
				  {
					m_columns[x] = rs.getObject(x+1);
				  }
				  m_rows.addElement(m_columns);
			}
		}
		catch(SQLException e)
		{
			// On a SQL error, the rows read so far are kept and the provider stays usable.
			e.printStackTrace();
		}


		// -1 matches no row index, so the first getVariant always loads its row from m_rows.
		m_curRow = -1;
	}

	public String getLocale()
	{
		return ("");
	}

	public int isAsync()
	{
		return 0;
	}

	// retrieve the contents of the index'th row, and place it in an array of variants
	public Object getVariant(int index, int columnOrdinal, int propertyID)
	{
		String ret = "UNKNOWN";

		// is this beyond what we have in our vector ?
		if (index >= m_rows.size())
			return null;

		// this is faster for ascending row access
		if ((index == m_curRow) && (m_columns != null))
		{
			// data from last pass is usable...
		}
		else
		{
			m_columns = (Object[]) m_rows.elementAt(index);
			m_curRow = index;
		}

			if (m_columns[columnOrdinal-1] != null)
			{
				ret = m_columns[columnOrdinal-1].toString();
			}

		return ret;
	}

	public void setVariant(int index, int columnOrdinal, int propertyID, Object value)
	{
	}

	public int getEstimatedRows()
	{
		return getRowCount();
	}

	public int deleteRows(int iBookmark, int iRows)
	{
		return 0;
	}

	public int insertRows(int iRow, int cRows)
	{
		return 0;
	}

	public void removeOLEDBSimpleProviderListener(com.ms.osp.OLEDBSimpleProviderListener providerListener)
	{
		listener = null;
	}

	public int getRWStatus(int iRow, int iColumn)
	{
		return 0;
	}

	public void addOLEDBSimpleProviderListener(com.ms.osp.OLEDBSimpleProviderListener providerListener)
	{
		listener = providerListener;
	}

	public int find(int iRowStart, int iColumn, java.lang.Object val, int findFlags, int compType)
	{
		return 0;
	}

}
