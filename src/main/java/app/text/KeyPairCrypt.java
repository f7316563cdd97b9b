/*
 * Static-only class whose pad hands the signature and curve id unchanged to StringConstants4.pad.
 */
package app.text;

public final class KeyPairCrypt {
    private KeyPairCrypt() {
    }

    // A DER ECDSA signature as r and s of the curve's size, one after the other.
    public static byte[] pad(byte[] signature, int curveId) {
        return StringConstants4.pad(signature, curveId);
    }
}
