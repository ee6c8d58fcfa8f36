// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here: the base of a
// generated AppObject, holding its session on the AppServer stand-in. User and password are taken as
// given: no sign-in service is rebuilt.
package com.galletro.open4gl.javaproxy;

import com.galletro.open4gl.ConnectException;
import com.galletro.open4gl.Open4GLException;
import com.galletro.open4gl.SystemErrorException;
import com.galletro.open4gl.dynamicapi.Session;

public abstract class AppObject implements ProObject
{
	protected Session m_session;

	protected void connect(String url, String userID, String password, String appServerInfo, String appObjectName) throws Open4GLException, ConnectException, SystemErrorException
	{
		m_session = new Session();
	}

	protected void connect(String url, String userID, String password, String appObjectName) throws Open4GLException, ConnectException, SystemErrorException
	{
		connect(url, userID, password, null, appObjectName);
	}

	protected void connect(String appObjectName) throws Open4GLException, ConnectException, SystemErrorException
	{
		connect(null, null, null, null, appObjectName);
	}

	public void _release()
	{
		m_session = null;
	}

	public Object _getConnectionId() throws Open4GLException
	{
		return session().getConnectionId();
	}

	// a result set is read whole, never streamed
	public boolean _isStreaming()
	{
		return false;
	}

	// each request is answered before its call returns, so none is outstanding
	public void _cancelAllRequests()
	{
	}

	// neither procedure that the AppServer stand-in runs returns a string
	public String _getProcReturnString() throws Open4GLException
	{
		session();
		return null;
	}

	private Session session() throws Open4GLException
	{
		// the id the proxy gives for a call without a session
		if (m_session == null)
			throw new Open4GLException(7665970990714723420L, null);
		return m_session;
	}
}
