/*
 * Abstract byte supplier whose subclasses fill a caller-provided buffer.
 */
package app.text;

public abstract class ByteSource {
	public abstract void fill(byte[] buf);
}
