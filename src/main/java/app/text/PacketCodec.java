/*
 * Encodes and decodes a tag-48 element made of three parts in order: a version INTEGER held by
 * headerStage, then bodyStage, then trailerStage. Decoding runs the stages one after another on
 * the same byte array, and encoding writes them in the same order.
 */
package app.text;

import nts.ByteWriter;

/**
 * A PKCS#7 EnvelopedData (RFC 2315 10.1): version, recipient infos (kept as read) and the
 * encrypted content info, whose content may go to a consumer.
 */
public class PacketCodec extends BinaryDecoder {
    public HeaderStage headerStage = new HeaderStage();
    public GroupNode bodyStage = new GroupNode();
    public ChainedCodec trailerStage;

    public PacketCodec(ByteConsumer consumer) {
        this.tag = 48;
        // A null consumer selects ChainedCodec's no-argument constructor instead of passing null
        // on.
        this.trailerStage = consumer == null ? new ChainedCodec() : new ChainedCodec(consumer);
    }

    @Override
    public void encodeTo(ByteWriter writer) throws ProtocolException2 {
        ByteWriter buffer = new ByteWriter();
        buffer.writeInteger(this.headerStage.value2, this.headerStage.tag);
        this.bodyStage.encodeTo(buffer);
        this.trailerStage.encodeTo(buffer);
        // The three parts go into a scratch writer first; wrapTag is then set to the element's tag
        // before the whole is encoded and copied out raw.
        buffer.wrapTag = this.tag;
        writer.writeRaw(buffer.encode());
    }

    @Override
    public int readContent(byte[] bytes, int offset) {
        // Each stage decodes from where the previous one stopped. The first stage that does not
        // complete ends the read and its position is returned, so later stages are left untouched.
        int pos = this.headerStage.decode(bytes, offset);
        if (!this.headerStage.complete) {
            return pos;
        }
        pos = this.bodyStage.decode(bytes, pos);
        if (!this.bodyStage.complete) {
            return pos;
        }
        pos = this.trailerStage.decode(bytes, pos);
        if (!this.trailerStage.complete) {
            return pos;
        }
        // The end of the element is consumed only when all three parts are complete.
        return readTrailer(bytes, pos);
    }

    // Ends the element (the end-of-contents octets of an indefinite length).
    public int readTrailer(byte[] bytes, int pos) {
        return skipEndOfContents(bytes, pos);
    }
}
