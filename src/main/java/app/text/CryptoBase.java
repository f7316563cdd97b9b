/*
 * Holds a key size and version list, and builds a KeyPair from a private and public key.
 */
package app.text;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

// Base of the public-key operations: the key size and the supported size ranges.
public class CryptoBase {
    public int keySize;
    public Version[] versions;

    public Object keyPairObject(PrivateKey privateKey, PublicKey publicKey) {
        // KeyPair takes the public key first, the reverse of this method's parameter order.
        return new KeyPair(publicKey, privateKey);
    }
}
