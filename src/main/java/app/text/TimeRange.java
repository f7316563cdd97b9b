/*
 * Encodes and decodes a pair of times as one tagged element, always notBefore first and notAfter
 * second. Decoding can stop part way and returns the position it reached.
 */
package app.text;

import nts.ByteWriter;

/** The Validity of a certificate: notBefore and notAfter. */
public class TimeRange extends BinaryDecoder {
    public ValidityPeriod notBefore = new ValidityPeriod();
    public ValidityPeriod notAfter = new ValidityPeriod();

    public TimeRange() {
        this.tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter content = new ByteWriter();
        this.notBefore.encodeTo(content);
        this.notAfter.encodeTo(content);
        // Both times go into their own buffer first, so they can be tagged and written to out as a
        // single unit.
        content.wrapTag = this.tag;
        out.writeRaw(content.encode());
    }

    @Override
    public int readContent(byte[] in, int pos) {
        pos = this.notBefore.decode(in, pos);
        // While notBefore is still incomplete, notAfter is not touched and the position reached so
        // far is returned.
        if (!this.notBefore.complete) {
            return pos;
        }
        pos = this.notAfter.decode(in, pos);
        if (!this.notAfter.complete) {
            return pos;
        }
        return skipEndOfContents(in, pos);
    }
}
