// Stand-in for the browser Java VM's com.ms.osp.DataSourceListener, which is not here: the page's
// data binding, told when the data source's data member changes.
package com.ms.osp;

public interface DataSourceListener
{
	void dataMemberChanged(String dataMember);
}
