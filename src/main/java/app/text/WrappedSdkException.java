/*
 * Turns a WrappedException into the SDK runtime exception, wrapping a RuntimeException whose
 * message ends with " [code]" and whose cause is e's cause, not e.
 */
package app.text;

import com.alrovan.ipworks3ds.sdk.exception.SDKRuntimeException;

public class WrappedSdkException extends SDKRuntimeException
{
	public WrappedSdkException(WrappedException e)
	{
		super(new RuntimeException(e.getMessage() + " [" + e.getErrorCode() + "]", e.getCause()));
	}

	/**
	 * A tab joins prefix and message, so prefix "init" yields "init\tmessage [code]".
	 */
	public WrappedSdkException(String prefix,  WrappedException e)
	{
		super(new RuntimeException(prefix + "\t" + e.getMessage() + " [" + e.getErrorCode() + "]", e.getCause()));
	}
}
