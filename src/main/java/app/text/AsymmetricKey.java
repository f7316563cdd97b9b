/*
 * Base for asymmetric key types, holding the key pair and its size, plus a helper that looks up a
 * JCA KeyFactory.
 */
package app.text;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;

public abstract class AsymmetricKey {
    public abstract int getTag();

    public PrivateKey privateKey = null;
    public PublicKey publicKey = null;
    public int keySize = 0;

    public static KeyFactory getKeyFactory(String s, String s1)
            throws Exception {
        // FIPS mode overrides s1; a null or empty provider name falls back to the default provider
        // lookup.
        if(CryptoSettings.fipsMode)
            s1 = StringTable.BANNER;
        if(s1 != null && s1.length() > 0)
            return KeyFactory.getInstance(s, s1);
        else
            return KeyFactory.getInstance(s);
    }

}
