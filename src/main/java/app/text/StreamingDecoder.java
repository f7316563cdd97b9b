/*
 * read keeps a running Adler-32 over every inflated byte it returns, and finish compares it with
 * the four-byte big-endian trailer. Without flag, finish defers to the parent and no comparison is
 * made.
 */
package app.text;

import java.io.IOException;

/**
 * Inflates the DEFLATE data of a zlib stream whose two-byte header has already been taken
 * (StreamEncoder); with flag set, the Adler-32 trailer is checked at the end.
 */
public class StreamingDecoder extends DecompressingInputStream {
    public boolean flag;

    public StreamingDecoder(BufferInputStream source, boolean checkTrailer) throws IOException {
        super(source);
        this.flag = checkTrailer;
    }

    @Override
    public void finish() throws IOException {
        if (!this.flag) {
            super.finish();
            return;
        }
        byte[] trailer = readBytes(4);
        long expected = ((trailer[0] & 0xFFL) << 24) | ((trailer[1] & 0xFFL) << 16) | ((trailer[2] & 0xFFL) << 8) | (trailer[3] & 0xFFL);
        if (expected != this.adler) {
            throw new IOException("Adler-32 check failed");
        }
    }

    /**
     * Starts at 1, the Adler-32 of empty data, with a = 1 in the low half and s = 0 in the high
     * half.
     */
    private long adler = 1;

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        // Only bytes actually returned are summed, so -1 at the end changes nothing. For example,
        // reading 'a' (97) gives a = 98 and s = 98, so adler becomes 0x00620062.
        if (n > 0) {
            long a = this.adler & 0xFFFF;
            long s = (this.adler >>> 16) & 0xFFFF;
            for (int i = off; i < off + n; i++) {
                a = (a + (b[i] & 0xFF)) % 65521;
                s = (s + a) % 65521;
            }
            this.adler = (s << 16) | a;
        }
        return n;
    }
}
