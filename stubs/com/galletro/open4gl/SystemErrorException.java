// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here: the AppServer or its database failed.
package com.galletro.open4gl;

public class SystemErrorException extends Open4GLException
{
	public SystemErrorException(long messageId, Object[] args)
	{
		super(messageId, args);
	}
}
