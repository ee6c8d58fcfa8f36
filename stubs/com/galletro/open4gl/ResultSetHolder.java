// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here: holds a
// procedure's result set output.
package com.galletro.open4gl;

import java.sql.ResultSet;

public class ResultSetHolder
{
	private Object m_value;

	public ResultSetHolder(ResultSet value)
	{
		m_value = value;
	}

	public void setValue(Object value)
	{
		m_value = value;
	}

	public ResultSet getResultSetValue()
	{
		return (ResultSet) m_value;
	}
}
