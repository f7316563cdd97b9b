/*
 * Keeps every write in memory in call order, with no flush or bound, so data always holds all
 * bytes received so far.
 */
package app.text;

import java.io.ByteArrayOutputStream;

// Receives the bytes of a gzip member as they are written.
public class GzipMetadata implements DataSink {
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();

    @Override
    public void write(byte[] buffer, int offset, int size) {
        data.write(buffer, offset, size);
    }
}
