/*
 * Static helpers only; the private constructor blocks instances. initKeys and processBlock pass
 * the key, subkey and S-box arrays straight to FlacCodec, so the two share those arrays: initKeys
 * must fill them before processBlock encrypts a block in place. applyKeys rebuilds both keys from
 * raw bytes through the standard KeyFactory and KeyAgreement APIs and returns the provider's
 * secret.
 */
package app.text;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import javax.crypto.KeyAgreement;

/**
 * Helpers of the key-agreement and Twofish code: initKeys/processBlock are the Twofish key
 * schedule and block encryption (FlacCodec); applyKeys computes an (EC)DH shared secret.
 */
public final class CipherCore {
    private CipherCore() {
    }

    public static void initKeys(byte[] key, int[] subKeys, int[] sBox) {
        FlacCodec.expandKey(key, subKeys, sBox);
    }

    public static void processBlock(byte[] block, int[] subKeys, int[] sBox) {
        FlacCodec.processBlock(block, subKeys, sBox);
    }

    /**
     * The shared secret of our private value with the peer's public key, on the peer key's curve
     * (0 P-256, 1 P-384, 2 P-521, 23 X25519, 24 X448). For the NIST curves the secret is the X
     * coordinate of the product; compressed peer points are not accepted.
     */
    public static byte[] applyKeys(byte[] privateValue, StringConstants4 peer, boolean compressed) {
        try {
            // The curve comes only from the peer key; the private value is assumed to belong to
            // the same curve.
            int curve = peer.keyLengthCode;
            PrivateKey privateKey;
            PublicKey publicKey;
            String algorithm;
            if (curve == 23 || curve == 24) {
                NamedParameterSpec spec = curve == 23 ? NamedParameterSpec.X25519 : NamedParameterSpec.X448;
                KeyFactory factory = KeyFactory.getInstance("XDH");
                privateKey = factory.generatePrivate(new XECPrivateKeySpec(spec, privateValue));
                // The peer u value is stored little-endian, as CipherAes writes it. A clone is
                // reversed so the peer's buffer stays untouched.
                byte[] u = peer.buffer.clone();
                // Swapping up to half the length reverses the array. For 32 bytes, bytes 0 to 15
                // swap with 31 to 16; in an odd length the middle byte stays where it is.
                for (int i = 0; i < u.length / 2; i++) {
                    byte t = u[i];
                    u[i] = u[u.length - 1 - i];
                    u[u.length - 1 - i] = t;
                }
                // The signum of 1 reads u as unsigned, so a high top byte does not make it
                // negative.
                publicKey = factory.generatePublic(new XECPublicKeySpec(spec, new BigInteger(1, u)));
                algorithm = "XDH";
            } else {
                // Same table as in CipherAes, so codes 0 to 2 mean the same curve when generating
                // and when agreeing.
                String[] names = {"secp256r1", "secp384r1", "secp521r1"};
                if (curve < 0 || curve >= names.length) {
                    throw new ProtocolException2(null, 278, "Unsupported curve " + curve);
                }
                AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
                parameters.init(new ECGenParameterSpec(names[curve]));
                // The full curve parameters are looked up by name, because the spec classes need
                // them rather than the name.
                ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
                KeyFactory factory = KeyFactory.getInstance("EC");
                privateKey = factory.generatePrivate(new ECPrivateKeySpec(new BigInteger(1, privateValue), spec));
                // The point is rebuilt from left (X) and macKey (Y), both read as unsigned.
                ECPoint point = new ECPoint(new BigInteger(1, peer.left), new BigInteger(1, peer.macKey));
                publicKey = factory.generatePublic(new ECPublicKeySpec(point, spec));
                algorithm = "ECDH";
            }
            KeyAgreement agreement = KeyAgreement.getInstance(algorithm);
            agreement.init(privateKey);
            // True marks this as the last phase; a two-party agreement has only one.
            agreement.doPhase(publicKey, true);
            return agreement.generateSecret();
        } catch (ProtocolException2 e) {
            // Rethrown so the curve error keeps code 278 instead of being wrapped.
            throw e;
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }
}
