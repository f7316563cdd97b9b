/*
 * Reads and writes a SEQUENCE (tag 48) of two child elements, header then body, always in that
 * order. Reading stops at the first child that is not yet complete and returns the position
 * reached. Writing puts both children into a scratch writer and then emits that content under this
 * element's tag.
 */
package app.text;

import nts.ByteWriter;

/** A PKCS#12 PBEParameter: SEQUENCE { salt OCTET STRING, iterations INTEGER }. */
public class HandshakeMessage3 extends BinaryDecoder {
    public ExtRecord header = new ExtRecord();
    public Iterations body = new Iterations();

    /** The iteration count, kept as an int in payload. */
    public static class Iterations extends BigEndianInt {
        public int payload;

        @Override
        public void onDecoded() {
            super.onDecoded();
            // super.onDecoded runs before value2 is copied into payload. encodeTo writes payload,
            // so changing payload after decoding changes what gets encoded.
            this.payload = this.value2;
        }

        @Override
        public void encodeTo(ByteWriter writer) throws ProtocolException2 {
            writer.writeInteger(this.payload, this.tag);
        }
    }

    public HandshakeMessage3() {
        this.tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter content = new ByteWriter();
        this.header.encodeTo(content);
        this.body.encodeTo(content);
        content.wrapTag = this.tag;
        out.writeRaw(content.encode());
    }

    @Override
    public int readContent(byte[] in, int pos) {
        pos = this.header.decode(in, pos);
        if (!this.header.complete) {
            return pos;
        }
        pos = this.body.decode(in, pos);
        if (!this.body.complete) {
            return pos;
        }
        return skipEndOfContents(in, pos);
    }
}
