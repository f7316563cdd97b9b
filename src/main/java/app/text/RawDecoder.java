/*
 * Tracks progress through a fixed-length header across calls. setWidth starts it, decodeInto
 * consumes header bytes that may arrive spread over several buffers, and update lets subclasses
 * see those bytes.
 */
package app.text;

/**
 * Reads the header in front of compressed data (StreamEncoder.process): status is non-zero while
 * header bytes are still expected; decodeInto takes what it needs from the input and returns the
 * offset where the compressed data starts. The base has a fixed-size header of width bytes (none
 * by default: raw DEFLATE); the header bytes are passed to update.
 */
public class RawDecoder {
    public int status;
    public int width;
    public int consumed;
    // Left to the subclasses (a running value over the header bytes).
    public int counter;

    public void setWidth(int width) {
        this.width = width;
        this.consumed = 0;
        // A width of 0 or less marks the header as done at once.
        this.status = width > 0 ? 1 : 0;
    }

    public int decodeInto(byte[] data, int offset, int end) {
        // Takes the smaller of the bytes offered and the header bytes still due, never negative.
        // With width 2, a call offering one byte takes 1 and status stays 1. The next call takes
        // 1, clears status and returns offset + 1, where the data begins.
        int count = Math.max(0, Math.min(end - offset, this.width - this.consumed));
        // update is called even when count is 0, for example once the header is done.
        update(data, offset, count);
        this.consumed += count;
        if (this.consumed >= this.width) {
            this.status = 0;
        }
        return offset + count;
    }

    public void update(byte[] data, int offset, int length) {
    }
}
