/*
 * Resolves the digest name through BigIntParams.resolve and multiplies its byte length by 8; any
 * exception, including an unknown name, yields 0.
 */
package app.text;

public final class Defaults {
    private Defaults() {
    }

    // The output size in bits of the named digest (0 when unknown).
    public static int keySize(String digest) {
        try {
            return java.security.MessageDigest.getInstance(BigIntParams.resolve(digest)).getDigestLength() * 8;
        } catch (Exception e) {
            return 0;
        }
    }
}
