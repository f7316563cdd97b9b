/*
 * Encodes and decodes a tag 0x30 sequence of a null element followed by an ExtRecord, writing both
 * into a temporary buffer that is wrapped with the tag.
 */
package app.text;

import nts.ByteWriter;

public class SimpleSequence extends BinaryDecoder {

    public NullElement first = new NullElement();
    public ExtRecord second = new ExtRecord();

    public SimpleSequence() {
        tag = 0x30;
    }

    @Override
    public void encodeTo(ByteWriter byteWriter) {
        ByteWriter content = new ByteWriter();
        first.encodeTo(content);
        second.encodeTo(content);
        content.wrapTag = tag;
        byteWriter.writeRaw(content.encode());
    }

    @Override
    public int readContent(byte abyte0[], int i) {
        // first is decoded on every call, with no complete check before it; decoding stops at the
        // first incomplete element and returns the position reached.
        i = first.decode(abyte0, i);
        if(!first.complete)
            return i;
        i = second.decode(abyte0, i);
        if(!second.complete)
            return i;
        else
            return skipEndOfContents(abyte0, i);
    }
}
