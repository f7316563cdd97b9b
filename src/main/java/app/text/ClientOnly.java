/*
 * process must store the key before decode; decode reads its fields on every call and builds a new
 * private key and Cipher each time.
 */
package app.text;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.RSAPrivateKeySpec;
import javax.crypto.Cipher;

/**
 * An RSA key-transport decryptor (PKCS#1 v1.5): process gives it the private key as CipherMode
 * lays it out in a KeyMaterial (salt modulus, plaintext private exponent), decode unwraps.
 */
public class ClientOnly extends CryptoBase {
    public KeyMaterial key;

    public void process(KeyMaterial key) {
        this.key = key;
    }

    public byte[] decode(byte[] data, boolean oaep, Object label, Object digest, Object mgf) {
        try {
            // The modulus is read from salt and the private exponent from plaintext, both as
            // unsigned big-endian numbers.
            RSAPrivateKeySpec spec = new RSAPrivateKeySpec(new BigInteger(1, this.key.salt), new BigInteger(1, this.key.plaintext));
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(spec);
            // oaep picks OAEP padding; otherwise PKCS#1 v1.5 is used.
            Cipher cipher = Cipher.getInstance(oaep ? "RSA/ECB/OAEPPadding" : "RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Any failure, including bad padding or a missing key, comes out as a CryptoException
            // with the cause's description.
            throw new CryptoException(ProtocolException2.describe(e));
        }
    }
}
