/*
 * Encodes and decodes a DER SEQUENCE made of three parts read in a fixed order. encodeTo writes
 * the integer, the nested session and the tagged flag into a scratch writer and then wraps them
 * under this tag. readContent decodes the parts one after another from the same buffer offset.
 */
package app.text;

import nts.ByteWriter;

public class SequenceCodec extends BinaryDecoder {

    public HeaderStage stageOne = new HeaderStage();
    public SigningSession stageTwo = new SigningSession();
    public ResettableFlag stageThree = new ResettableFlag();

    public SequenceCodec() {
        // 48 is the DER tag of a constructed SEQUENCE.
        tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        // The parts go to a separate writer first, so the outer length covers exactly the three
        // encoded parts.
        ByteWriter writer = new ByteWriter();
        writer.writeInteger(stageOne.value2, stageOne.tag);
        stageTwo.encodeTo(writer);
        writer.writeTagged(stageThree.value, stageThree.tag);
        writer.wrapTag = tag;
        out.writeRaw(writer.encode());
    }

    @Override
    public int readContent(byte[] bArr, int offset) {
        int n = stageOne.decode(bArr, offset);
        // If a part is not complete, decoding stops and returns the offset reached, and the later
        // parts are not attempted.
        if (!stageOne.complete) {
            return n;
        }
        int n2 = stageTwo.decode(bArr, n);
        if (!stageTwo.complete) {
            return n2;
        }
        n = stageThree.decode(bArr, n2);
        if (!stageThree.complete) {
            return n;
        }
        // Once all three parts are complete, any end-of-contents marker after them is consumed as
        // well.
        return skipEndOfContents(bArr, n);
    }
}
