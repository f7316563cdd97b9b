/*
 * Flushable log receiver for levelled messages, numbered errors, warnings and info, timestamped
 * data blocks, and counter and offset values.
 */
package app.text;

import java.io.Flushable;

public interface LogSink extends Flushable
{
	public void fireLog(int level, String source, String message);
	public void logError(int i, String string);
	public void setCounter(long counter);
	public void writeBlock(long unixtime, byte[] data, int offset, int length);
	public void logWarning(int i, String string);
	public void writeCounter(long count);
	public void logInfo(int i, String string);
	public void setOffset(long offset);
}
