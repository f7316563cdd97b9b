/*
 * Accepts any tag while decoding, then takes the tag it actually read as its own.
 */
package app.text;

/** An element of a CertificateChain kept as it was read: its tag and content. */
public class EncodableItem extends BinaryDecoder {
    public EncodableItem() {
        setStrictTag(false);
    }

    @Override
    public void onDecoded() {
        this.tag = this.rawTag;
    }
}
