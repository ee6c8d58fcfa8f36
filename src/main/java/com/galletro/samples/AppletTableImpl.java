/*
 * Binds two remote procedures, GetCust.p and GetOrder.p, to Java methods over a session opened by
 * the AppObject base class. Static blocks describe the column layout of each procedure's result
 * set once per class load. Each constructor checks the dynamic API version and then connects. Each
 * call method builds a ParameterSet, runs its procedure with the matching schema and copies the
 * output parameter into the caller's holder. Calls must follow a successful constructor, because
 * they reject a null m_session.
 */
package com.galletro.samples;

import com.galletro.open4gl.ResultSetHolder;

//Define AppletTableImpl
public final class AppletTableImpl extends com.galletro.open4gl.javaproxy.AppObject
{
    /**
     * These schema and metadata pairs are shared by all instances and are filled only in the
     * static initializers below, before any constructor runs.
     */
    static com.galletro.open4gl.dynamicapi.ResultSetSchema Customers_MetaSchema;
    static com.galletro.open4gl.dynamicapi.ResultSetMetaData Customers_MetaData1;
    static com.galletro.open4gl.dynamicapi.ResultSetSchema Orders_MetaSchema;
    static com.galletro.open4gl.dynamicapi.ResultSetMetaData Orders_MetaData1;

    static
    {
        Customers_MetaSchema = new com.galletro.open4gl.dynamicapi.ResultSetSchema();
        // The second argument, 18, equals the number of field descriptors that follow, so adding
        // or removing a column means changing both.
        Customers_MetaData1 = new com.galletro.open4gl.dynamicapi.ResultSetMetaData(0, 18);
        Customers_MetaData1.setFieldDesc(1, "CustNum", 0, 4);
        Customers_MetaData1.setFieldDesc(2, "Name", 0, 1);
        Customers_MetaData1.setFieldDesc(3, "Address", 0, 1);
        Customers_MetaData1.setFieldDesc(4, "Address2", 0, 1);
        Customers_MetaData1.setFieldDesc(5, "City", 0, 1);
        Customers_MetaData1.setFieldDesc(6, "State", 0, 1);
        Customers_MetaData1.setFieldDesc(7, "Country", 0, 1);
        Customers_MetaData1.setFieldDesc(8, "Phone", 0, 1);
        Customers_MetaData1.setFieldDesc(9, "Contact", 0, 1);
        Customers_MetaData1.setFieldDesc(10, "SalesRep", 0, 1);
        Customers_MetaData1.setFieldDesc(11, "Comments", 0, 1);
        Customers_MetaData1.setFieldDesc(12, "CreditLimit", 0, 5);
        Customers_MetaData1.setFieldDesc(13, "Balance", 0, 5);
        Customers_MetaData1.setFieldDesc(14, "Terms", 0, 1);
        Customers_MetaData1.setFieldDesc(15, "Discount", 0, 4);
        Customers_MetaData1.setFieldDesc(16, "PostalCode", 0, 1);
        Customers_MetaData1.setFieldDesc(17, "Fax", 0, 1);
        Customers_MetaData1.setFieldDesc(18, "EmailAddress", 0, 1);
        // The value 1 here matches the parameter position Customers uses for its result set, so
        // the two must move together.
        Customers_MetaSchema.addSchema(Customers_MetaData1, 1, 2);
    }

    static
    {
        Orders_MetaSchema = new com.galletro.open4gl.dynamicapi.ResultSetSchema();
        Orders_MetaData1 = new com.galletro.open4gl.dynamicapi.ResultSetMetaData(0, 15);
        Orders_MetaData1.setFieldDesc(1, "Ordernum", 0, 4);
        Orders_MetaData1.setFieldDesc(2, "CustNum", 0, 4);
        Orders_MetaData1.setFieldDesc(3, "OrderDate", 0, 2);
        Orders_MetaData1.setFieldDesc(4, "ShipDate", 0, 2);
        Orders_MetaData1.setFieldDesc(5, "PromiseDate", 0, 2);
        Orders_MetaData1.setFieldDesc(6, "Carrier", 0, 1);
        Orders_MetaData1.setFieldDesc(7, "Instructions", 0, 1);
        Orders_MetaData1.setFieldDesc(8, "PO", 0, 1);
        Orders_MetaData1.setFieldDesc(9, "Terms", 0, 1);
        Orders_MetaData1.setFieldDesc(10, "SalesRep", 0, 1);
        Orders_MetaData1.setFieldDesc(11, "BillToID", 0, 4);
        Orders_MetaData1.setFieldDesc(12, "ShipToID", 0, 4);
        Orders_MetaData1.setFieldDesc(13, "OrderStatus", 0, 1);
        Orders_MetaData1.setFieldDesc(14, "WarehouseNum", 0, 4);
        Orders_MetaData1.setFieldDesc(15, "Creditcard", 0, 1);
        // Here the value 2 matches the result-set position in Orders, where position 1 is taken by
        // the customer number.
        Orders_MetaSchema.addSchema(Orders_MetaData1, 2, 2);
    }

    public AppletTableImpl(java.lang.String url, java.lang.String userID, java.lang.String password, java.lang.String appServerInfo) throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.ConnectException, com.galletro.open4gl.SystemErrorException
    {
        // Any dynamic API version other than 4 aborts construction before a connection is
        // attempted, so no session exists afterwards.
        if(com.galletro.open4gl.RunTimeProperties.getDynamicApiVersion() != 4)
            throw new com.galletro.open4gl.Open4GLException(7665970990714723421L, null);

        // The facade's class name, not this class's name, is passed to connect.
        super.connect(url, userID, password, appServerInfo, "com.galletro.samples.AppletTable");
    }


    public AppletTableImpl(java.lang.String url, java.lang.String userID, java.lang.String password) throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.ConnectException, com.galletro.open4gl.SystemErrorException
    {
        if(com.galletro.open4gl.RunTimeProperties.getDynamicApiVersion() != 4)
            throw new com.galletro.open4gl.Open4GLException(7665970990714723421L, null);

        super.connect(url, userID, password, "com.galletro.samples.AppletTable");
    }


    // Constructor
    public AppletTableImpl() throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.ConnectException, com.galletro.open4gl.SystemErrorException
    {
        if(com.galletro.open4gl.RunTimeProperties.getDynamicApiVersion() != 4)
            throw new com.galletro.open4gl.Open4GLException(7665970990714723421L, null);

        super.connect("com.galletro.samples.AppletTable");
    }


    public void Customers(ResultSetHolder out0) throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.RunTime4GLException, com.galletro.open4gl.SystemErrorException
    {
        // Without a session the procedure cannot run, so the call throws before any parameters are
        // built.
        if(m_session == null)
            throw new com.galletro.open4gl.Open4GLException(7665970990714723420L, null);
        com.galletro.open4gl.dynamicapi.ParameterSet parmSet = new com.galletro.open4gl.dynamicapi.ParameterSet(1);
        // The result set is declared at position 1 with no input value, and is read back from that
        // same position.
        parmSet.setResultSetParameter(1, null, 2);
        m_session.runProcedure("GetCust.p", parmSet, Customers_MetaSchema);
        // Reading position 1 is what fills out0; if runProcedure throws, this line is never
        // reached and the holder keeps its previous value.
        out0.setValue(parmSet.getOutputParameter(1));
    }


    public void Orders(java.lang.String Customer_Number, ResultSetHolder out0) throws com.galletro.open4gl.Open4GLException, com.galletro.open4gl.RunTime4GLException, com.galletro.open4gl.SystemErrorException
    {
        if(m_session == null)
            throw new com.galletro.open4gl.Open4GLException(7665970990714723420L, null);
        // There are two slots: position 1 carries Customer_Number as input, and position 2
        // receives the result set, which is read back below.
        com.galletro.open4gl.dynamicapi.ParameterSet parmSet = new com.galletro.open4gl.dynamicapi.ParameterSet(2);
        parmSet.setStringParameter(1, Customer_Number, 1);
        parmSet.setResultSetParameter(2, null, 2);
        // GetOrder.p runs with Orders_MetaSchema, which describes the columns of the result set
        // returned at position 2.
        m_session.runProcedure("GetOrder.p", parmSet, Orders_MetaSchema);
        out0.setValue(parmSet.getOutputParameter(2));
    }

}
