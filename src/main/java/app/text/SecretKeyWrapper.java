/*
 * Builds an Hmac from a name returned by StringLookup.decodeTitle and the given key.
 */
package app.text;

public class SecretKeyWrapper extends Hmac {

    public SecretKeyWrapper(byte[] key) throws ProtocolException {
        super(StringLookup.decodeTitle(0, 9, 26), key);
    }
}
