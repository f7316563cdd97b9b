/*
 * Generates a fresh key pair on every getKey call and returns it in a new StringConstants4 tagged
 * with the same curve code. X25519 and X448 keys keep only the public u value. The NIST curves
 * keep X and Y. The private value is added only when withPrivate is true.
 */
package app.text;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.XECPrivateKey;
import java.security.interfaces.XECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.NamedParameterSpec;

/**
 * The key-agreement key generator (SessionKeyCipher): makes a key pair on the curve of
 * params.keyLengthCode (0 P-256, 1 P-384, 2 P-521, 23 X25519, 24 X448) as a StringConstants4.
 */
public class CipherAes extends CryptoBase {
    public StringConstants4 params = new StringConstants4();

    public StringConstants4 getKey(boolean withPrivate) {
        try {
            int curve = this.params.keyLengthCode;
            StringConstants4 key = new StringConstants4();
            key.keyLengthCode = curve;
            // Codes 23 and 24 are handled before the NIST table, so they never reach the range
            // check below.
            if (curve == 23 || curve == 24) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("XDH");
                generator.initialize(curve == 23 ? NamedParameterSpec.X25519 : NamedParameterSpec.X448);
                KeyPair pair = generator.generateKeyPair();
                // 32 and 56 are the u-coordinate lengths in bytes of X25519 and X448.
                int size = curve == 23 ? 32 : 56;
                // toByteArray is big-endian and may carry an extra sign byte or drop leading
                // zeros, so transformKey first brings it to the fixed length. The result is then
                // reversed to little-endian, and CipherCore.applyKeys reverses it back.
                byte[] u = StringConstants4.transformKey(((XECPublicKey) pair.getPublic()).getU().toByteArray(), size);
                key.buffer = reverse(u);
                if (withPrivate) {
                    // If the key has no scalar, message becomes the shared empty array instead of
                    // null.
                    key.message = ((XECPrivateKey) pair.getPrivate()).getScalar().orElse(DefaultValues.EMPTY_BYTES);
                }
                return key;
            }
            String[] names = {"secp256r1", "secp384r1", "secp521r1"};
            // Any code other than 0, 1 or 2 fails here with code 278. For example, code 3 or -1
            // throws "Unsupported curve 3".
            if (curve < 0 || curve >= names.length) {
                throw new ProtocolException2(null, 278, "Unsupported curve " + curve);
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec(names[curve]));
            KeyPair pair = generator.generateKeyPair();
            int size = StringConstants4.getBitSize(curve);
            ECPublicKey pub = (ECPublicKey) pair.getPublic();
            // X goes into left and Y into macKey, both brought to the same fixed length, which is
            // the layout applyKeys reads.
            key.left = StringConstants4.transformKey(pub.getW().getAffineX().toByteArray(), size);
            key.macKey = StringConstants4.transformKey(pub.getW().getAffineY().toByteArray(), size);
            if (withPrivate) {
                BigInteger s = ((ECPrivateKey) pair.getPrivate()).getS();
                key.message = StringConstants4.transformKey(s.toByteArray(), size);
            }
            return key;
        } catch (ProtocolException2 e) {
            // Rethrown as is, so the curve error keeps its code instead of being wrapped by the
            // generic handler below.
            throw e;
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    /**
     * Returns a reversed copy and leaves the input untouched. For example, {1, 2, 3} gives {3, 2,
     * 1}.
     */
    private static byte[] reverse(byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = data[data.length - 1 - i];
        }
        return out;
    }
}
