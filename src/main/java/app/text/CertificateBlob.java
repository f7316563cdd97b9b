/*
 * Passes a fixed digest name and the caller's key to the Hmac constructor, which may throw
 * BerException.
 */
package app.text;

/** An HMAC preset (CipherSelector); the digest name is encoded text whose data is not in this tree. */
public class CertificateBlob extends Hmac {
    public CertificateBlob(byte[] key) throws BerException {
        super("", key);
    }
}
