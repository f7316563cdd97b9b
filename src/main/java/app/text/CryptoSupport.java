/*
 * Works with KeyPairGenerator objects that arrive typed as Object. hasMinimumSize probes a
 * generator by initializing it, and reportInvalid always throws. generate initializes the
 * generator in spec.data to spec.bitLength and returns either the KeyPair or, for RSA, the key's
 * numbers as unsigned big-endian byte arrays in a KeyMaterial. Any failure other than a
 * ProtocolException2 is wrapped in one.
 */
package app.text;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;

/** Generation of temporary keys (CipherMode.getDhParameters). */
public class CryptoSupport {
    public static CryptoProvider provider = new CryptoProvider();

    // Whether the generator can make keys of at least the given size.
    public static boolean hasMinimumSize(Object generator, int bits) {
        if (!(generator instanceof KeyPairGenerator)) {
            return false;
        }
        try {
            ((KeyPairGenerator) generator).initialize(bits);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void reportInvalid(Object generator) {
        // The message names the algorithm only when the object really is a KeyPairGenerator.
        String name = generator instanceof KeyPairGenerator ? ((KeyPairGenerator) generator).getAlgorithm() : "";
        throw new ProtocolException2(null, 278, "No key generator of the required size: " + name);
    }

    /**
     * Generates a key pair of spec's size; an RSA key comes back as a KeyMaterial laid out as
     * CipherMode.extractRsaParams does (salt modulus, secret public exponent, plaintext private
     * exponent, iv/mac primes, nonce/tag prime exponents, ciphertext coefficient). Other keys come
     * back as the KeyPair.
     */
    public static Object generate(ParameterSpec spec, boolean withPrivate) {
        try {
            // spec.data must hold a KeyPairGenerator; anything else fails this cast and surfaces
            // as a wrapped ProtocolException2.
            KeyPairGenerator generator = (KeyPairGenerator) spec.data;
            generator.initialize(spec.bitLength);
            KeyPair pair = generator.generateKeyPair();
            if (!(pair.getPublic() instanceof RSAPublicKey)) {
                return pair;
            }
            RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
            KeyMaterial material = new KeyMaterial();
            material.salt = unsigned(pub.getModulus());
            material.secret = unsigned(pub.getPublicExponent());
            // Private parts are filled only when asked for and when the key exposes its CRT
            // numbers; otherwise those fields keep their defaults.
            if (withPrivate && pair.getPrivate() instanceof RSAPrivateCrtKey) {
                RSAPrivateCrtKey key = (RSAPrivateCrtKey) pair.getPrivate();
                material.plaintext = unsigned(key.getPrivateExponent());
                material.iv = unsigned(key.getPrimeP());
                material.mac = unsigned(key.getPrimeQ());
                material.nonce = unsigned(key.getPrimeExponentP());
                material.tag = unsigned(key.getPrimeExponentQ());
                material.ciphertext = unsigned(key.getCrtCoefficient());
            }
            return material;
        } catch (ProtocolException2 e) {
            // Rethrown as is, so an exception of this type is not wrapped a second time.
            throw e;
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    static byte[] unsigned(BigInteger value) {
        // toByteArray is two's-complement, so a value whose top bit is set gets a leading 0x00
        // sign byte: 255 gives {0x00, 0xFF}, trimmed to {0xFF}. A lone zero byte (value 0) is
        // kept.
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] trimmed = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, trimmed, 0, trimmed.length);
            return trimmed;
        }
        return bytes;
    }
}
