package app.text;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPublicKey;

public class CipherMode {
    public static KeyMaterial cachedParams2;
    public static boolean initialized;

    public boolean enabled = true;

    /**
     * Verify a peer's signature over the given data.
     */
    public final boolean verify(final Peer peer, final byte[] signature,
            final byte[] data, final String blocklist, final boolean binaryMode)
            throws Exception {
        if (peer.getType() == 1) {
            final AlgorithmSelector factory2 = new AlgorithmSelector();
            factory2.init(getPublicKeyParams(peer));

            if (FipsState.fipsMode && binaryMode) {
                return factory2.processStream(data, new
                        ByteArrayInputStream(signature), blocklist,
                        binaryMode, -1);
            }
            return factory2.transform(data, signature, blocklist,
                    binaryMode, blocklist, -1, true);
        }
        if (peer.getType() == 3) {
            return RandomBytes.verifySignature(getKeyData(peer), data, signature, blocklist, false, blocklist, -1, true);
        }
        if (peer.getType() == 4) {
            return RandomBytes.verifySignature(getKeyData(peer), data, signature, "", false);
        }
        if (peer.getType() == 2) {
            final DSAPublicKey pub = ((DSAPublicKey)
                    peer.getPublicKey());
            if (pub != null) {
                // y goes to tag, p to key, g to salt, q to iv
                final CipherParams cparams = new CipherParams();
                cparams.tag = toUnsignedBytes(pub.getY());
                final DSAParams dsap = pub.getParams();

                if (dsap != null) {
                    cparams.key = toUnsignedBytes(dsap.getP());
                    cparams.salt = toUnsignedBytes(dsap.getG());
                    cparams.iv = toUnsignedBytes(dsap.getQ());
                }

                return RandomBytes.verifySignature(cparams, data, signature, blocklist,
                        false, blocklist, -1, true);
            }
        }

        throw new ProtocolException(null, 278,
                StringDecoder.decode("",
                319, 27, 106));
    }

    /**
     * Get the appropriate key data for a peer.
     */
    public final StringConstants4 getKeyData(final Peer peer) {
        if (peer.getType() == 4) {
            return (StringConstants4)
                    ByteUtils2.extractAltKey(peer);
        }

        return (StringConstants4)
                ByteUtils2.extractKey(peer);
    }

    /**
     * Convert a BigInteger to an unsigned byte array without a leading zero byte.
     */
    public final byte[] toUnsignedBytes(BigInteger value) {
        if (value == null) {
            return null;
        }

        // Reinterpret the two's-complement bytes as an unsigned magnitude
        BigInteger absValue = new BigInteger(1, value.toByteArray());
        byte[] bytes = absValue.toByteArray();
        return stripLeadingZero(bytes);
    }
}
