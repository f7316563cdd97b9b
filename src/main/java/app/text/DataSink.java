/*
 * Declares a callback that receives a byte range as buffer, offset and size.
 */
package app.text;

public interface DataSink {
    void write(byte[] buffer, int offset, int size);

}
