/*
 * Decodes and encodes a tag-48 SEQUENCE of an AlgorithmIdentifier followed by the key's BIT
 * STRING, with KeyBits exposing the key octets once decoding completes.
 */
package app.text;

import nts.ByteWriter;

/** A SubjectPublicKeyInfo: the key's algorithm and the key as a BIT STRING. */
public class PublicKeyInfo extends BinaryDecoder {
    /** The subject public key; bytes is its content without the unused-bits octet. */
    public static class KeyBits extends Base64Decoder {
        public byte[] bytes = new byte[0];

        @Override
        public void onDecoded() {
            // The first content octet counts the unused bits and is dropped, so 00 04 AB CD gives
            // 04 AB CD; an empty value gives an empty array.
            this.bytes = this.value.length > 0 ? ByteUtils.copyRange(this.value, 1, this.value.length - 1) : new byte[0];
        }
    }

    public AlgorithmIdentifier algorithm = new AlgorithmIdentifier();
    public KeyBits key = new KeyBits();

    public PublicKeyInfo() {
        this.tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter content = new ByteWriter();
        this.algorithm.encodeTo(content);
        this.key.encodeTo(content);
        // The two children are written into a scratch writer whose wrapTag is then set to 48
        // before its encoding is copied out.
        content.wrapTag = this.tag;
        out.writeRaw(content.encode());
    }

    @Override
    public int readContent(byte[] in, int pos) {
        int start = pos;
        pos = this.algorithm.decode(in, pos);
        if (!this.algorithm.complete) {
            return pos;
        }
        // The identifier's parameters are skipped whatever their kind.
        pos = start + this.algorithm.headerLength + this.algorithm.length;
        pos = this.key.decode(in, pos);
        if (!this.key.complete) {
            return pos;
        }
        // Both children are complete, so any end-of-contents octets are consumed last.
        return skipEndOfContents(in, pos);
    }
}
