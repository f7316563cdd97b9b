/*
 * Pulls compressed bytes from sourceStream into inputBuffer, hands them to decoder and returns
 * whatever comes out, updating checksum and totalOut over every output byte. When the decoder
 * reports the end, the unused input becomes leftover, finish runs once, and every later read
 * returns -1. After that, readBytes serves the bytes that follow the compressed data, from
 * leftover first and then from the source.
 */
package app.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.CRC32;

/**
 * An InputStream that inflates raw DEFLATE data read from another stream (DecodeState does the
 * decoding). With eager set it never waits for input: read returns 0 when the source has
 * nothing more for now (StreamEncoder feeds the source piece by piece). At the end of the
 * compressed data finish is called (the gzip and zlib forms check their trailers there); input
 * read past the end is pushed back when the source allows it.
 */
public class DecompressingInputStream extends InputStream {
    public InputStream sourceStream;
    public DecodeState decoder;
    public byte[] inputBuffer;
    /**
     * When false, close leaves sourceStream open so the caller can keep reading it.
     */
    public boolean closeStream = true;
    public boolean closed;
    public boolean eager;
    public boolean endOfInput;
    public boolean finished;
    // The CRC-32 and length of the output (gzip trailer).
    public final CRC32 checksum = new CRC32();
    public long totalOut;
    // Input left after the end of the compressed data, not yet taken by readBytes.
    public byte[] leftover = new byte[0];
    public int leftoverPos;

    /**
     * Uses a fresh decoder and a 4096-byte input buffer.
     */
    public DecompressingInputStream(BufferInputStream source) throws IOException {
        this(source, new DecodeState(), 4096);
    }

    public DecompressingInputStream(InputStream source, DecodeState decoder, int bufferSize) throws IOException {
        this.sourceStream = source;
        this.decoder = decoder;
        this.inputBuffer = new byte[bufferSize];
    }

    public void setCloseStream(boolean closeStream) {
        this.closeStream = closeStream;
    }

    @Override
    public int available() throws IOException {
        // 1 is only a hint that more data may come, not a byte count; it becomes 0 after the end
        // or after close.
        return this.finished || this.closed ? 0 : 1;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n;
        // A 0 from the block read means no source data was ready, which a single-byte read cannot
        // report, so eager mode gives -1. Without eager, the block read fetches input itself and
        // never returns 0 here.
        while ((n = read(one, 0, 1)) == 0) {
            if (this.eager) {
                return -1;
            }
        }
        return n < 0 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (this.closed) {
            throw new IOException("Stream closed");
        }
        if (this.finished) {
            return -1;
        }
        while (true) {
            int n;
            try {
                // Output is drained from input already given before more is read, so buffered
                // input is always used first.
                n = this.decoder.inflate(b, off, len);
            } catch (ProtocolException2 e) {
                throw new IOException(e.getMessage(), e);
            }
            if (n > 0) {
                // The checksum and totalOut cover every inflated byte, ready for the trailer
                // checks in finish.
                this.checksum.update(b, off, n);
                this.totalOut += n;
                return n;
            }
            if (this.decoder.finished()) {
                this.finished = true;
                // Input the decoder read past the end of the stream is kept as leftover for finish
                // and readBytes.
                this.leftover = this.decoder.getRemaining();
                this.leftoverPos = 0;
                finish();
                return -1;
            }
            int wanted = this.inputBuffer.length;
            if (this.eager) {
                // Eager mode reads only what available reports, so it does not block; when nothing
                // is available it returns 0 to the caller.
                wanted = Math.min(wanted, this.sourceStream.available());
                if (wanted <= 0) {
                    return 0;
                }
            }
            int m = this.sourceStream.read(this.inputBuffer, 0, wanted);
            if (m <= 0) {
                if (this.eager) {
                    return 0;
                }
                // Without eager, running out of source before the end of the compressed data is an
                // error.
                throw new IOException("Unexpected end of compressed data");
            }
            this.decoder.setInput(this.inputBuffer, 0, m);
        }
    }

    // Reads count bytes that follow the compressed data.
    public byte[] readBytes(int count) throws IOException {
        byte[] out = new byte[count];
        // Leftover bytes come first and the rest is read from the source; count 8 with 3 leftover
        // bytes reads 5.
        int have = Math.min(count, this.leftover.length - this.leftoverPos);
        System.arraycopy(this.leftover, this.leftoverPos, out, 0, have);
        this.leftoverPos += have;
        while (have < count) {
            // Loops because a single read may return fewer bytes than asked.
            int n = this.sourceStream.read(out, have, count - have);
            if (n <= 0) {
                throw new IOException("Unexpected end of stream");
            }
            have += n;
        }
        return out;
    }

    // The little-endian value of length bytes at offset.
    public long assembleLittleEndian(byte[] data, int offset, int length) {
        long value = 0;
        // Starts at the highest-addressed byte so it ends up most significant: {0x78, 0x56, 0x34,
        // 0x12} gives 0x12345678. Up to 8 bytes fit in the long.
        for (int i = length - 1; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    // Called at the end of the compressed data: gives back the input read past it.
    public void finish() throws IOException {
        // Pushed-back bytes are marked as consumed, so readBytes gets them from the source instead
        // and never returns them twice. unread throws IOException when the pushback buffer has too
        // little room.
        if (this.sourceStream instanceof PushbackInputStream && this.leftoverPos < this.leftover.length) {
            ((PushbackInputStream) this.sourceStream).unread(this.leftover, this.leftoverPos, this.leftover.length - this.leftoverPos);
            this.leftoverPos = this.leftover.length;
        }
    }

    @Override
    public void close() throws IOException {
        // A second close does nothing.
        if (this.closed) {
            return;
        }
        if (this.closeStream) {
            this.sourceStream.close();
        }
        this.closed = true;
    }
}
