// Stand-in for the browser Java VM's com.ms.com.ComLib, which is not here: plain Java holds no COM
// reference, so there is nothing to release.
package com.ms.com;

public class ComLib
{
	public static void release(Object obj)
	{
	}
}
