/*
 * Encodes and incrementally decodes an element tagged 0x30 that holds a header, a body and an
 * optional trailing integer. Decoding can resume across calls. Each child keeps its own complete
 * flag, and readContent returns the position reached whenever a child is still incomplete.
 */
package app.text;

import nts.ByteWriter;

public class ChainedDecoder extends BinaryDecoder {
    public HeaderReader headerReader = new HeaderReader();
    public ExtRecord bodyReader = new ExtRecord();
    public BigEndianInt flags = new BigEndianInt();
    /**
     * Set once the presence test for the optional integer has run, so a resumed call does not
     * retest a byte that now belongs to its content.
     */
    public boolean flagsRead = false;

    public ChainedDecoder() {
        this.tag = 0x30;
    }

    @Override
    public void encodeTo(ByteWriter out) throws EncodeException {
        ByteWriter content = new ByteWriter();
        headerReader.encodeTo(content);
        bodyReader.encodeTo(content);
        if (flags.present) {
            content.writeInteger(flags.value2, flags.tag);
        }
        content.wrapTag = tag;
        out.writeRaw(content.encode());
    }

    @Override
    public int readContent(byte[] data, int pos) {
        pos = headerReader.decode(data, pos);
        if (!headerReader.complete) return pos;
        pos = bodyReader.decode(data, pos);
        if (!bodyReader.complete) return pos;
        if (!flagsRead) {
            // With no byte left, the presence test is deferred to a later call rather than treated
            // as absent.
            if (pos >= data.length) return pos;
            // the optional element is present when the next tag is an INTEGER
            flags.present = (data[pos] & 0xFF) == 0x02;
            flagsRead = true;
        }
        if (flags.present) {
            pos = flags.decode(data, pos);
        }
        return skipEndOfContents(data, pos);
    }
}
