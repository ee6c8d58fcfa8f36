// Stand-in for the browser Java VM's com.ms.osp.OLEDBSimpleProviderListener, which is not here: it is
// only handed to a provider, and nothing of it is called.
package com.ms.osp;

public interface OLEDBSimpleProviderListener
{
}
