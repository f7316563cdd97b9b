/*
 * Runs the decoder as a state machine in mode, with code, copyLength, copyDistance, storedLength
 * and storedRemaining carrying a half-finished step. inflate can therefore return as soon as
 * readBits or a table decode reports -1, and resume at the same step on the next call. Input
 * arrives through setInput; every output byte passes through put, which also records it in the 32
 * KiB window and counts totalOut. finished becomes true only after the end of the final block, and
 * getRemaining then hands back the unused input.
 */
package app.text;

/**
 * A raw DEFLATE decoder (RFC 1951) that can stop and resume anywhere: setInput gives it more
 * compressed bytes, inflate produces as much output as the input allows. Dynamic block headers
 * are read by StreamInflater, codes decoded with HuffmanTable, the last 32 KiB of output are
 * kept for the back references.
 */
public class DecodeState {
    /**
     * Decoder steps. A step that lacks input returns without changing mode, so the next inflate
     * call retries it.
     */
    private static final int HEADER = 0;
    private static final int STORED_LENGTH = 1;
    private static final int STORED_COPY = 2;
    private static final int DYNAMIC_HEADER = 3;
    private static final int SYMBOL = 4;
    private static final int DONE = 5;
    private static final int LENGTH_EXTRA = 6;
    private static final int DISTANCE = 7;
    private static final int DISTANCE_EXTRA = 8;
    private static final int COPY = 9;

    public final BitReader bits = new BitReader();
    /**
     * Circular history. 32768 is the largest distance DEFLATE can code (24577 + 2^13 - 1), and the
     * power-of-two size lets indices wrap with & 32767.
     */
    public final byte[] window = new byte[32768];
    public int windowPos;
    public int mode = HEADER;
    public boolean lastBlock;
    public long totalOut;
    private StreamInflater header;
    private HuffmanTable literals;
    private HuffmanTable distances;
    /**
     * -1 until a stored block's LEN is read, so a retry after a missing NLEN does not read LEN
     * again.
     */
    private int storedLength = -1;
    private int storedRemaining;
    private int code;
    private int copyLength;
    private int copyDistance;

    public DecodeState() {
        // Starts with an empty buffer, so setInput and getRemaining can copy from it before any
        // input has arrived.
        this.bits.buffer = new byte[0];
    }

    // Adds compressed bytes after those not yet used.
    public void setInput(byte[] data, int offset, int length) {
        // Bytes from bytePos to endPos have not been pulled by the reader yet, so they go first
        // and nothing is lost; the buffer then restarts at position 0. Bits already held by the
        // reader (bitCount) are left alone.
        int left = this.bits.endPos - this.bits.bytePos;
        byte[] merged = new byte[left + length];
        System.arraycopy(this.bits.buffer, this.bits.bytePos, merged, 0, left);
        System.arraycopy(data, offset, merged, left, length);
        this.bits.buffer = merged;
        this.bits.bytePos = 0;
        this.bits.endPos = merged.length;
    }

    public boolean finished() {
        return this.mode == DONE;
    }

    // The whole bytes of input not used (after the end of the stream: what follows it).
    public byte[] getRemaining() {
        // Drops the partial byte so the held bits line up on a byte boundary. Whole held bytes
        // then come out first, in input order, followed by the unread buffer bytes; for example,
        // 19 held bits drop 3 and give 2 bytes.
        this.bits.skipBits(this.bits.bitCount & 7);
        int held = this.bits.bitCount / 8;
        int left = this.bits.endPos - this.bits.bytePos;
        byte[] rest = new byte[held + left];
        for (int i = 0; i < held; i++) {
            rest[i] = (byte) this.bits.takeBits(8);
        }
        System.arraycopy(this.bits.buffer, this.bits.bytePos, rest, held, left);
        // Marks every buffer byte as consumed, so none is returned again.
        this.bits.bytePos = this.bits.endPos;
        return rest;
    }

    private void put(byte[] out, int index, int value) {
        out[index] = (byte) value;
        this.window[this.windowPos] = (byte) value;
        // Wraps from 32767 back to 0.
        this.windowPos = (this.windowPos + 1) & 32767;
        this.totalOut++;
    }

    /** Decodes into out; returns the number of bytes written (0 when more input is needed or at the end). */
    public int inflate(byte[] out, int offset, int length) throws ProtocolException2 {
        int produced = 0;
        while (produced < length) {
            switch (this.mode) {
                case HEADER: {
                    // Three header bits: bit 0 is BFINAL and bits 1-2 are BTYPE. For example, v =
                    // 5 means a final block of type 2 (dynamic).
                    int v = this.bits.readBits(3);
                    if (v == -1) {
                        return produced;
                    }
                    this.lastBlock = (v & 1) != 0;
                    int type = v >> 1;
                    if (type == 0) {
                        this.storedLength = -1;
                        // Stored data starts on a byte boundary, so the rest of the current byte
                        // is dropped.
                        this.bits.skipBits(this.bits.bitCount & 7);
                        this.mode = STORED_LENGTH;
                    } else if (type == 1) {
                        this.literals = new HuffmanTable(DeflateHuffman.fixedLiteralLengths());
                        // In the fixed code, all 30 distance symbols are 5 bits long.
                        byte[] fixedDistances = new byte[30];
                        java.util.Arrays.fill(fixedDistances, (byte) 5);
                        this.distances = new HuffmanTable(fixedDistances);
                        this.mode = SYMBOL;
                    } else if (type == 2) {
                        this.header = new StreamInflater();
                        this.mode = DYNAMIC_HEADER;
                    } else {
                        // Type 3 is reserved.
                        throw new ProtocolException2(null, 101, "Invalid block type");
                    }
                    break;
                }
                case STORED_LENGTH: {
                    if (this.storedLength < 0) {
                        int len = this.bits.readBits(16);
                        if (len == -1) {
                            return produced;
                        }
                        this.storedLength = len;
                    }
                    int nlen = this.bits.readBits(16);
                    if (nlen == -1) {
                        return produced;
                    }
                    // NLEN must be the ones' complement of LEN: LEN 5 needs NLEN 0xFFFA, since
                    // 0xFFFA ^ 0xFFFF = 5.
                    if ((nlen ^ 0xFFFF) != this.storedLength) {
                        throw new ProtocolException2(null, 101, "Invalid stored block length");
                    }
                    this.storedRemaining = this.storedLength;
                    this.mode = STORED_COPY;
                    break;
                }
                case STORED_COPY: {
                    // Copies byte by byte until the block or the caller's space runs out;
                    // storedRemaining lets a later call resume the copy.
                    while (this.storedRemaining > 0 && produced < length) {
                        int b = this.bits.readBits(8);
                        if (b == -1) {
                            return produced;
                        }
                        put(out, offset + produced++, b);
                        this.storedRemaining--;
                    }
                    if (this.storedRemaining == 0) {
                        this.mode = this.lastBlock ? DONE : HEADER;
                    }
                    break;
                }
                case DYNAMIC_HEADER: {
                    // The header decoder keeps its own progress, so a false return just waits for
                    // more input and re-enters this step.
                    if (!this.header.inflate(this.bits)) {
                        return produced;
                    }
                    this.literals = new HuffmanTable(this.header.constants);
                    this.distances = new HuffmanTable(this.header.stack);
                    this.mode = SYMBOL;
                    break;
                }
                case SYMBOL: {
                    int symbol = this.literals.decode(this.bits);
                    if (symbol == -1) {
                        return produced;
                    }
                    if (symbol < 256) {
                        put(out, offset + produced++, symbol);
                    } else if (symbol == 256) {
                        this.mode = this.lastBlock ? DONE : HEADER;
                    } else {
                        this.code = symbol - 257;
                        // Symbols 257..285 map to codes 0..28. Symbols 286 and 287 can be decoded
                        // with the fixed code, but they are not valid lengths.
                        if (this.code > 28) {
                            throw new ProtocolException2(null, 101, "Invalid length code");
                        }
                        this.mode = LENGTH_EXTRA;
                    }
                    break;
                }
                case LENGTH_EXTRA: {
                    int extra = DeflateHuffman.LENGTH_EXTRA[this.code];
                    int v = extra > 0 ? this.bits.readBits(extra) : 0;
                    if (v == -1) {
                        return produced;
                    }
                    // For example, symbol 265 gives code 8: base 11 plus one extra bit, so the
                    // length is 11 or 12.
                    this.copyLength = DeflateHuffman.LENGTH_BASE[this.code] + v;
                    this.mode = DISTANCE;
                    break;
                }
                case DISTANCE: {
                    int symbol = this.distances.decode(this.bits);
                    if (symbol == -1) {
                        return produced;
                    }
                    // Distance symbols 30 and 31 can be decoded but have no assigned distance.
                    if (symbol > 29) {
                        throw new ProtocolException2(null, 101, "Invalid distance code");
                    }
                    this.code = symbol;
                    this.mode = DISTANCE_EXTRA;
                    break;
                }
                case DISTANCE_EXTRA: {
                    int extra = DeflateHuffman.DIST_EXTRA[this.code];
                    int v = extra > 0 ? this.bits.readBits(extra) : 0;
                    if (v == -1) {
                        return produced;
                    }
                    this.copyDistance = DeflateHuffman.DIST_BASE[this.code] + v;
                    // A distance reaching before the first output byte has nothing to copy;
                    // totalOut, not the fill level of the window, bounds it.
                    if (this.copyDistance > this.totalOut) {
                        throw new ProtocolException2(null, 101, "Invalid distance");
                    }
                    this.mode = COPY;
                    break;
                }
                case COPY: {
                    while (this.copyLength > 0 && produced < length) {
                        // The source index trails windowPos by copyDistance. Because put advances
                        // windowPos for each byte, a copy longer than its distance repeats what it
                        // has just written: distance 1 with length 4 repeats the last byte four
                        // times. The mask also wraps negative values: windowPos 2 with distance 5
                        // gives 32765.
                        put(out, offset + produced++, this.window[(this.windowPos - this.copyDistance) & 32767]);
                        this.copyLength--;
                    }
                    if (this.copyLength == 0) {
                        this.mode = SYMBOL;
                    }
                    break;
                }
                // DONE lands here, so after the end inflate returns 0 without reading anything.
                default:
                    return produced;
            }
        }
        return produced;
    }
}
