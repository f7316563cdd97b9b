/*
 * Copies output to an optional OutputStream and an optional DataSink, so both receive the same
 * bytes in the same order. Single bytes collect in a 1000-byte buffer. Any array write or flush
 * first drains that buffer, so buffered bytes come before the array.
 */
package app.text;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class TappedOutputStream {
	public byte[] buffer;
	public int count;
	public boolean closed;
	public OutputStream out;
	public DataSink listener;
	
	public TappedOutputStream(OutputStream out, DataSink listener) {
		super();
		new Vector();
		new Vector();
		this.buffer = new byte[1000];
		this.count = 0;
		this.closed = false;
		this.out = out;
		this.listener = listener;
	}
	
	public void write(byte[] b, int off, int len) throws IOException {
			if (this.count != 0) {
				if (this.out != null)
					this.out.write(this.buffer, 0, this.count);
				if (this.listener != null)
					this.listener.write(this.buffer, 0, this.count);
				this.count = 0;
			}
			if (len != 0) {
				if (this.out != null)
					this.out.write(b, off, len);
				if (this.listener != null)
					this.listener.write(b, off, len);
			}
	}
	
	public void write(int b) throws IOException {
		// The buffer is drained only when it is full and before the new byte is stored, so the
		// 1001st byte starts a fresh buffer.
		if (this.count == this.buffer.length) {
			if (this.out != null)
				this.out.write(this.buffer, 0, this.buffer.length);
			if (this.listener != null)
				this.listener.write(this.buffer, 0, this.buffer.length);
			this.count = 0;
		}
		this.buffer[this.count++] = (byte)b;
	}
	
	public void flush() throws IOException {
		// A null array with length 0 only drains the buffer, because the array write is skipped
		// when len is 0.
		this.write((byte[])null, 0, 0);
		if (this.out != null) 
			this.out.flush();
	}
}
