// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here: connecting to the AppServer failed.
package com.galletro.open4gl;

public class ConnectException extends Open4GLException
{
	public ConnectException(long messageId, Object[] args)
	{
		super(messageId, args);
	}
}
