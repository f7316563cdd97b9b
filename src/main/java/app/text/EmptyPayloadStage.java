/*
 * Presets the tag to 4, the ASN.1 universal OCTET STRING tag number.
 */
package app.text;

/** An OCTET STRING element (the private key of a PrivateKeyInfo). */
public class EmptyPayloadStage extends BinaryDecoder {
    public EmptyPayloadStage() {
        this.tag = 4;
    }
}
