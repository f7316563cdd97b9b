/*
 * Consumes a gzip header from successive chunks, keeping its place in stage between calls. It
 * returns the position where its consumption stopped, so the caller can pass the remaining bytes
 * on. status stays 1 while header bytes remain and becomes 0 once every part announced by the flag
 * byte has been passed. next chooses the following part in the fixed order extra, name/comment,
 * header CRC, and each flag bit is cleared once its part is done.
 */
package app.text;

/**
 * Reads a gzip member header (RFC 1952 2.3): the fixed ten bytes, then the optional extra field,
 * file name, comment and header CRC that its flags announce.
 */
public class AdaptiveDecoder extends RawDecoder {
    private static final int FHCRC = 2;
    private static final int FEXTRA = 4;
    private static final int FNAME = 8;
    private static final int FCOMMENT = 16;

    /**
     * Collects the ten fixed header bytes, which may be split across calls. consumed counts how
     * many have arrived.
     */
    private final byte[] fixed = new byte[10];
    private int stage;
    private int remaining;
    private int flags;

    public AdaptiveDecoder() {
        this.status = 1;
    }

    @Override
    public int decodeInto(byte[] data, int offset, int end) {
        int pos = offset;
        // Stops at the end of the input or as soon as the header is complete, leaving any later
        // bytes untouched for the caller.
        while (this.status != 0 && pos < end) {
            int b = data[pos] & 0xFF;
            switch (this.stage) {
                case 0:
                    this.fixed[this.consumed++] = (byte) b;
                    pos++;
                    if (this.consumed == 10) {
                        // Checks the two magic bytes and that the method byte is 8 (deflate). The
                        // time, extra-flags and OS bytes are not examined.
                        if ((this.fixed[0] & 0xFF) != 0x1F || (this.fixed[1] & 0xFF) != 0x8B || this.fixed[2] != 8) {
                            throw new ProtocolException2(null, 1, "Not a gzip stream");
                        }
                        this.flags = this.fixed[3] & 0xFF;
                        this.stage = 5;
                        next();
                    }
                    break;
                case 1:
                    // Builds the two-byte little-endian XLEN. With remaining at 2, the first byte
                    // goes in at shift 0 and the second at shift 8, e.g. bytes 0x05 0x01 give 261.
                    this.counter |= b << (8 * (2 - this.remaining));
                    pos++;
                    if (--this.remaining == 0) {
                        this.remaining = this.counter;
                        this.stage = 2;
                        if (this.remaining == 0) {
                            this.flags &= ~FEXTRA;
                            next();
                        }
                    }
                    break;
                case 2:
                    // Skips as much of the extra field as this chunk holds, so a long field can
                    // span several calls.
                    int skip = Math.min(this.remaining, end - pos);
                    pos += skip;
                    this.remaining -= skip;
                    if (this.remaining == 0) {
                        this.flags &= ~FEXTRA;
                        next();
                    }
                    break;
                case 3:
                    pos++;
                    if (b == 0) {
                        // Reads one zero-terminated string at a time. The name is cleared first if
                        // it was announced, then the comment, each at its terminating zero.
                        this.flags &= (this.flags & FNAME) != 0 ? ~FNAME : ~FCOMMENT;
                        next();
                    }
                    break;
                default:
                    // Passes over the two header CRC bytes.
                    pos++;
                    if (--this.remaining == 0) {
                        this.flags &= ~FHCRC;
                        next();
                    }
                    break;
            }
        }
        return pos;
    }

    // Moves to the next optional part the flags announce, or ends the header.
    private void next() {
        if ((this.flags & FEXTRA) != 0) {
            this.stage = 1;
            this.remaining = 2;
            this.counter = 0;
        } else if ((this.flags & (FNAME | FCOMMENT)) != 0) {
            this.stage = 3;
        } else if ((this.flags & FHCRC) != 0) {
            this.stage = 4;
            this.remaining = 2;
        } else {
            this.status = 0;
        }
    }
}
