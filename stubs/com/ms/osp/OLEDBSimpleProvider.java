// Stand-in for the browser Java VM's com.ms.osp.OLEDBSimpleProvider, which is not here: the type
// through which a page reads the rows of a data source.
package com.ms.osp;

public interface OLEDBSimpleProvider
{
	int getRowCount();
	int getColumnCount();
	int getRWStatus(int iRow, int iColumn);
	Object getVariant(int iRow, int iColumn, int format);
	void setVariant(int iRow, int iColumn, int format, Object var);
	String getLocale();
	int deleteRows(int iRow, int cRows);
	int insertRows(int iRow, int cRows);
	int find(int iRowStart, int iColumn, Object val, int findFlags, int compType);
	void addOLEDBSimpleProviderListener(OLEDBSimpleProviderListener l);
	void removeOLEDBSimpleProviderListener(OLEDBSimpleProviderListener l);
	int isAsync();
	int getEstimatedRows();
	void stopTransfer();
}
