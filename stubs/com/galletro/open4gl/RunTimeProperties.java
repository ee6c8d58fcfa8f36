// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here.
package com.galletro.open4gl;

public class RunTimeProperties
{
	// the dynamic API version that the proxies of this runtime are generated for
	public static int getDynamicApiVersion()
	{
		return 4;
	}
}
