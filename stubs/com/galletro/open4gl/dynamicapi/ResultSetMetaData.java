// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here: the fields of
// a result set, each with its name and type code (1 character, 2 date, 4 integer, 5 decimal).
package com.galletro.open4gl.dynamicapi;

public class ResultSetMetaData
{
	final String[] m_names;
	final int[] m_types;

	// flags are not used by the stand-in
	public ResultSetMetaData(int flags, int fieldCount)
	{
		m_names = new String[fieldCount];
		m_types = new int[fieldCount];
	}

	// extent is not used by the stand-in: every field is a single value
	public void setFieldDesc(int position, String name, int extent, int type)
	{
		m_names[position - 1] = name;
		m_types[position - 1] = type;
	}
}
