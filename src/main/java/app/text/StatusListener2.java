/*
 * Flushable callback for status codes, named statuses, data chunks with a last-chunk flag, resets,
 * errors and warnings.
 */
package app.text;

import java.io.Flushable;

public interface StatusListener2 extends Flushable
{
    public void onStatus(int responsecode, String data);
    public void onNamedStatus(String url, int responsecode, String info) ;
	public void onData(byte[] data, boolean islast);
	public void onReset();
	public void onError(int i, String string);
	public void onWarning(int i, String string);
}
