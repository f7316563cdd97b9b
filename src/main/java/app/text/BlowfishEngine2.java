/*
 * Decodes a content with a loose tag check. It starts from tag 48 and takes the tag actually read
 * once decoding ends; the stored consumer is never called here.
 */
package app.text;

/** A PKCS#7 content of a type read as a whole and kept as it is (its consumer is not used). */
public class BlowfishEngine2 extends BinaryDecoder {
    public final ByteConsumer consumer;

    public BlowfishEngine2(ByteConsumer consumer) {
        this.consumer = consumer;
        this.tag = 48;
        setStrictTag(false);
    }

    @Override
    public void onDecoded() {
        this.tag = this.rawTag;
    }
}
