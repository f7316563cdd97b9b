/*
 * Pairs a byte array with a cursor position that starts at zero.
 */
package app.text;

public class ByteBuffer2 {
    public byte[] data;
    public int pos;

    public ByteBuffer2() {
        this.pos = 0;
    }
}
