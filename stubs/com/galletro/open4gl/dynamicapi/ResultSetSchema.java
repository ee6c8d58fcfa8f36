// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here: the fields of
// the result set at each parameter position that takes one.
package com.galletro.open4gl.dynamicapi;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResultSetSchema
{
	final Map<Integer, ResultSetMetaData> m_schemas = new LinkedHashMap<>();

	// only output result sets are used, so the mode is not kept
	public void addSchema(ResultSetMetaData metaData, int parameterPosition, int mode)
	{
		m_schemas.put(parameterPosition, metaData);
	}
}
