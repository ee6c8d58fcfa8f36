// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here: what every
// proxy object offers besides its procedures.
package com.galletro.open4gl.javaproxy;

import com.galletro.open4gl.Open4GLException;
import com.galletro.open4gl.SystemErrorException;

public interface ProObject
{
	void _release() throws Open4GLException, SystemErrorException;
	Object _getConnectionId() throws Open4GLException;
	boolean _isStreaming() throws Open4GLException;
	void _cancelAllRequests() throws Open4GLException;
	String _getProcReturnString() throws Open4GLException;
}
