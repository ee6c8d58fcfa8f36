/*
 * Wraps AppletTableImpl, forwarding every constructor and method to the instance held in
 * m_AppletTableImpl, so callers work only with this facade. Its four-String constructor and its
 * methods that take a ResultSetHolder as the last argument match the reflective lookup in
 * Open4GLDSO. That class builds the object, invokes Customers or Orders by name, reads the holder
 * afterwards and calls _release when it is destroyed.
 */
package com.galletro.samples;

import com.galletro.open4gl.ResultSetHolder;

//Define AppletTable.  The methods of this class are implemented in AppletTableImpl.
public class AppletTable
{
    /**
     * Set once in each constructor; every method below dereferences it without a null check.
     */
    protected AppletTableImpl m_AppletTableImpl;

     /**
      * Open4GLDSO reaches this overload through getConstructor with four String types, and passes
      * an empty string as appServerInfo.
      */
     public AppletTable(java.lang.String url, java.lang.String userID, java.lang.String password, java.lang.String appServerInfo) throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.ConnectException, com.galletro.open4gl.SystemErrorException
    {
         m_AppletTableImpl = new AppletTableImpl(url, userID, password, appServerInfo);
    }


    public AppletTable(java.lang.String url, java.lang.String userID, java.lang.String password) throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.ConnectException, com.galletro.open4gl.SystemErrorException
    {
         m_AppletTableImpl = new AppletTableImpl(url, userID, password);
    }


    // Constructor
    public AppletTable() throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.ConnectException, com.galletro.open4gl.SystemErrorException
    {
         m_AppletTableImpl = new AppletTableImpl();
    }


    public void _release() throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.SystemErrorException
    {
        m_AppletTableImpl._release();
    }


    public java.lang.Object _getConnectionId() throws com.galletro.open4gl.Open4GLException
    {
        return m_AppletTableImpl._getConnectionId();
    }


    public boolean _isStreaming() throws com.galletro.open4gl.Open4GLException
    {
        return m_AppletTableImpl._isStreaming();
    }


    public void _cancelAllRequests() throws com.galletro.open4gl.Open4GLException
    {
        m_AppletTableImpl._cancelAllRequests();
    }


    public java.lang.String _getProcReturnString() throws com.galletro.open4gl.Open4GLException
    {
        return m_AppletTableImpl._getProcReturnString();
    }


    /**
     * The result is delivered through out0 rather than returned, so a caller must create the
     * holder first and read it after the call.
     */
    public void Customers(ResultSetHolder out0) throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.RunTime4GLException, com.galletro.open4gl.SystemErrorException
    {
        m_AppletTableImpl.Customers(out0);
    }


    public void Orders(java.lang.String Customer_Number, ResultSetHolder out0) throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.RunTime4GLException, com.galletro.open4gl.SystemErrorException
    {
        m_AppletTableImpl.Orders(Customer_Number, out0);
    }

}
