/*
 * Encodes and decodes an OCTET STRING (tag 4), keeping content in value or, when sink is set,
 * passing it to sink.consume instead. An empty value is encoded as a constructed,
 * indefinite-length element with no chunks. readContent() can be called repeatedly as bytes arrive
 * and returns the position to resume from. It reads each chunk header with parseHeader() and then
 * uses the inherited length and rawTag fields as that chunk's values.
 */
package app.text;

import nts.ByteWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * OctetString variant that can pass its content to a sink instead of
 * keeping it in value.
 */
public class ConstructedOctetString extends ExtRecord {
    /**
     * When non-null, content bytes go to consume(buf, offset, count) and value is not grown.
     */
    public ByteConsumer sink = null;
    /**
     * Counts bytes already passed to sink while a definite-length primitive element arrives over
     * several calls.
     */
    public int sinkWritten = 0;

    public ConstructedOctetString() {
        tag = 4;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        byte[] current = value;
        if (current.length == 0) {
            byte[] defaults = RuntimeState.defaultBytes;
            new Vector<>();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            int constructedTag = tag | 0x20;
            EncodedBlock block = new EncodedBlock();
            // Empty value: write a constructed, indefinite-length element
            if (constructedTag != 0) {
                ByteArrayOutputStream encoded = new ByteArrayOutputStream();
                try {
                    // The output is 0x24, then 0x80 for indefinite length, the empty content, and
                    // two zero end-of-contents bytes: four bytes in all.
                    encoded.write(constructedTag);
                    encoded.write(128);
                    block.trailerLength = 2;
                    encoded.write(content.toByteArray());
                    if (block.trailerLength != 0) {
                        encoded.write(new byte[2]);
                    }
                    block.data = encoded.toByteArray();
                } catch (IOException e) {
                    throw new ProtocolException2(e, ProtocolException2.describe(e));
                }
            } else {
                block.data = content.toByteArray();
                block.trailerLength = 0;
            }
            out.writeRaw(block);
        } else {
            out.writeTagged(current, tag);
        }
    }

    // Reads primitive, constructed and indefinite-length content; the data
    // goes to the sink when one is set, otherwise it is kept in value.
    @Override
    public int readContent(byte[] buf, int pos) {
        if (indefinite) {
            // Each pass reads one chunk header, takes that chunk's bytes and moves pos past them,
            // until parseHeader() sets complete.
            while (!complete) {
                partial = false;
                int contentStart = parseHeader(buf, pos);
                indefinite = true;
                boolean done = complete;
                if (done) break;
                // If partial is still false after parseHeader(), it is set and the chunk's start
                // is returned so the next call parses that chunk again.
                if (!partial) {
                    partial = true;
                    return pos;
                }
                if (done) break;
                if (rawTag <= 0) return pos;
                int chunkLength = length;
                // A chunk is taken only when buf extends past its last byte; otherwise pos stays
                // at the chunk start.
                if (contentStart + chunkLength >= buf.length) return pos;
                if (sink != null) {
                    sink.consume(buf, contentStart, chunkLength);
                } else {
                    // Appending copies the old value into a new array one chunk longer, e.g. 3
                    // bytes plus a 5-byte chunk give 8 bytes, with the chunk at 3 to 7.
                    byte[] tmp = ByteUtils.copy(value);
                    System.arraycopy(tmp, 0, value = new byte[tmp.length + length], 0, tmp.length);
                    System.arraycopy(buf, contentStart, value, tmp.length, length);
                }
                pos = length + contentStart;
            }
        } else {
            boolean headerDone = partial;
            if (headerDone) {
                int contentLength = length;
                // dataEnd is fixed from the outer length before the child loop, because the loop
                // overwrites length with each chunk's length.
                int dataEnd = pos + contentLength;
                if (dataEnd <= buf.length) {
                    // Constructed encoding — children hold the real value
                    if ((rawTag & 0x20) == 32) {
                        int contentStart;
                        for (; !complete && pos < dataEnd; pos = contentStart + length) {
                            partial = false;
                            contentStart = parseHeader(buf, pos);
                            if (complete || contentStart > dataEnd) break;
                            if (!partial) {
                                partial = true;
                                break;
                            }
                            if (rawTag <= 0) break;
                            int chunkLength = length;
                            if (contentStart + chunkLength > buf.length) break;
                            if (sink != null) {
                                sink.consume(buf, contentStart, chunkLength);
                            } else {
                                byte[] tmp = ByteUtils.copy(value);
                                System.arraycopy(tmp, 0, value = new byte[tmp.length + length], 0, tmp.length);
                                System.arraycopy(buf, contentStart, value, tmp.length, length);
                            }
                        }
                        // The element counts as complete, and the content as consumed up to
                        // dataEnd, even when the loop stopped early.
                        complete = true;
                        return dataEnd;
                    }
                    if (sink != null) {
                        sink.consume(buf, pos, contentLength);
                    } else {
                        value = ByteUtils.copyRange(buf, pos, contentLength);
                    }
                    pos += length;
                    return skipEndOfContents(buf, pos);
                }
            }
            // Without the full content, only a sink can take bytes early; otherwise pos is
            // returned unchanged until more data arrives.
            if (!headerDone || sink == null) return pos;
            // E.g. length 100, sinkWritten 40 and 30 bytes left in buf: 30 are passed on,
            // sinkWritten becomes 70, and the call returns before the end-of-contents check.
            int copy = Math.min(length - sinkWritten, buf.length - pos);
            sink.consume(buf, pos, copy);
            pos += copy;
            if ((sinkWritten += copy) < length) return pos;
        }
        return skipEndOfContents(buf, pos);
    }

    public ConstructedOctetString(ByteConsumer sink) {
        tag = 4;
        this.sink = sink;
        sinkWritten = 0;
    }
    // Set while a chunk of constructed content is being read.
    public boolean partial;

    // A hint of the expected content size; the value grows as needed.
    public void setCapacity(int capacity) {
    }
}
