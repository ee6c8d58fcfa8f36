// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here. The real
// runtime looks the message text up by its id; this one says the id and the arguments.
package com.galletro.open4gl;

public class Open4GLException extends Exception
{
	public Open4GLException(long messageId, Object[] args)
	{
		super("Open4GL message " + messageId + (args == null ? "" : " " + java.util.Arrays.toString(args)));
	}
}
