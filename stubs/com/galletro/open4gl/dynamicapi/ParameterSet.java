// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here: the
// parameters of one procedure call, by position from 1.
package com.galletro.open4gl.dynamicapi;

import java.sql.ResultSet;

public class ParameterSet
{
	final Object[] m_values;

	public ParameterSet(int count)
	{
		m_values = new Object[count];
	}

	public void setStringParameter(int position, String value, int mode)
	{
		m_values[position - 1] = value;
	}

	public void setResultSetParameter(int position, ResultSet value, int mode)
	{
		m_values[position - 1] = value;
	}

	public Object getOutputParameter(int position)
	{
		return m_values[position - 1];
	}
}
