// Stand-in for the AppServer client runtime (com.galletro.open4gl), which is not here: a procedure could not be run.
package com.galletro.open4gl;

public class RunTime4GLException extends Open4GLException
{
	public RunTime4GLException(long messageId, Object[] args)
	{
		super(messageId, args);
	}
}
