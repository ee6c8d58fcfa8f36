// Stand-in for the browser Java VM's com.ms.osp.OSPRW, which is not here: a provider implements it,
// and nothing of it is called.
package com.ms.osp;

public interface OSPRW
{
}
