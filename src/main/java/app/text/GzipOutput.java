/*
 * Writes gzip-framed output on top of a deflating stream. The constructor routes the raw stream
 * through a TappedOutputStream, and both the header writer and the deflate engine use that tap.
 * Each write feeds the base class, which is expected to compress the bytes, and also updates the
 * running checksum and the uncompressed byte count. The header must go out before any data, and
 * flushBlock writes the trailer once all data has been written.
 */
package app.text;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

public class GzipOutput extends CompressingOutputStream {

    public static byte[] GZIP_HEADER = new byte[]{(byte)31, (byte)139}; // 1f8b
    public long modificationTime = 0L;
    public String comment = "";
    public String fileName = "";
    public String encoding = "";
    public RunningChecksum checksum = new RunningChecksum();
    /**
     * Counts uncompressed bytes passed to write, not bytes that reach the underlying stream.
     */
    public long bytesWritten;

    public GzipOutput(OutputStream out, String encoding, DataSink sink) {
        TappedOutputStream tapped = new TappedOutputStream(out, sink);
        this.sink = tapped;
        this.engine = new DeflateStream(tapped);
        this.headerWritten = false;
        this.bytesWritten = 0;
        this.encoding = encoding;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // The checksum and count are updated only after super.write returns, so a write that
        // throws is not counted.
        super.write(b, off, len);
        this.checksum.update(b, off, len);
        this.bytesWritten += len;
    }

    @Override
    public void flushBlock() throws IOException {
        // The trailer holds the checksum and then the uncompressed length, each cut to 32 bits by
        // the int cast. For example, 5 GiB of input is recorded modulo 2^32.
        writeInt((int) this.checksum.value);
        writeInt((int) this.bytesWritten);
    }

    @Override
    public void writeHeader() throws IOException {
        byte[] nameBytes;
        // Two magic bytes, then compression method 8 (deflate), then the flag byte.
        this.sink.write(GZIP_HEADER, 0, 2);
        this.sink.write(8);
        int flags = 0;
        if (this.comment.length() > 0) {
            // Flag 16 announces a comment and flag 8 a file name. An empty string sets no flag and
            // writes no field.
            flags = 0 | 16;
        }
        if (this.fileName.length() > 0) {
            flags |= 8;
        }
        this.sink.write(flags);
        if (this.modificationTime == 0) {
            // A zero time is replaced by the current Unix time in seconds. The field is written
            // once, so a later header keeps the first value.
            this.modificationTime = new Date().getTime() / 1000;
        }
        writeInt((int) this.modificationTime);
        // Extra-flags byte 0 and OS byte 255 finish the fixed ten-byte header.
        this.sink.write(0);
        this.sink.write(255);
        if (this.fileName.length() > 0) {
            if (ByteUtils.isDefaultEncoding(this.encoding)) {
                // Names use the platform default charset when the configured encoding is the
                // default, and otherwise go through ByteUtils.encode.
                nameBytes = this.fileName.getBytes();
            } else {
                nameBytes = ByteUtils.encode(this.fileName, this.encoding);
            }
            this.sink.write(nameBytes, 0, nameBytes.length);
            // Each optional string ends with a zero byte, and the name comes before the comment as
            // the format requires.
            this.sink.write(0);
        }
        if (this.comment.length() > 0) {
            if (ByteUtils.isDefaultEncoding(this.encoding)) {
                nameBytes = this.comment.getBytes();
            } else {
                nameBytes = ByteUtils.encode(this.comment, this.encoding);
            }
            this.sink.write(nameBytes, 0, nameBytes.length);
            this.sink.write(0);
        }
    }
}
