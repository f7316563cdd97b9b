/*
 * Encodes and decodes a SEQUENCE (tag 48) holding a header integer, a payload and an optional
 * trailer. readContent returns early while the header or payload is incomplete. It decides on the
 * trailer once a byte is available, treating a next byte of 48 as the trailer's start; encodeTo
 * writes the trailer only when present is set.
 */
package app.text;

import nts.ByteWriter;

public class PacketMessage extends BinaryDecoder {
    public HeaderStage header = new HeaderStage();
    public CipherInputFilter payload = new CipherInputFilter();
    public ChainedDecoder trailer = new ChainedDecoder();

    /**
     * Set once the trailer decision is made, so later readContent calls on this object do not
     * repeat the check.
     */
    public boolean flagsChecked = false;

    public PacketMessage() {
        this.tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter tout) throws ProtocolException2 {
        ByteWriter out = new ByteWriter();
        out.writeInteger(this.header.length, this.header.tag);
        this.payload.encodeTo(out);
        if (this.trailer.present) this.trailer.encodeTo(out);
        out.wrapTag = this.tag;
        tout.writeRaw(out.encode());
    }

    @Override
    public int readContent(byte[] is, int inlen) {
        int counter = 0;
        counter = this.header.decode(is, inlen);
        if (!this.header.complete) return counter;
        counter = this.payload.decode(is, counter);
        if (!this.payload.complete) return counter;
        if (!this.flagsChecked) {
            if (counter >= is.length) return counter;
            if ((is[counter] & 255) == 48) this.trailer.present = true;
            this.flagsChecked = true;
        }
        if (this.trailer.present) {
            counter = this.trailer.decode(is, counter);
        }
        return this.skipEndOfContents(is, counter);
    }
}
