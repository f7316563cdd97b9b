/*
 * Groups one stream's buffers, read and write positions, byte counters and code tables; arrays
 * start null, counters start at zero, marker starts at -1 and ready starts true.
 */
package app.text;

public class StreamState {
	public byte[] input = null;
	public byte[] output = null;
	public byte[] window = null;
	public byte[] pending = null;

	public int readPos = 0;
	public int writePos = 0;
	public boolean ready = true;
	public long bytesIn = 0;
	public long bytesOut = 0;
	public long[] codes = null;
	public long[] table = null;
	public byte[] tail = null;
	public int[] lengths = null;
	public int itemCount = 0;
	public int marker = -1;
}
