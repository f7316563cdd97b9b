/*
 * A non-instantiable holder whose one check passes both arguments to RandomBytes.matchesPair and
 * returns its answer unchanged.
 */
package app.text;

public final class SignatureFormat {
    private SignatureFormat() {
    }

    // Whether the signature is DER encoded (a SEQUENCE of two INTEGERs, put into pair).
    public static boolean isEncodedPair(byte[] signature, ByteArrayPair pair) {
        return RandomBytes.matchesPair(signature, pair);
    }
}
