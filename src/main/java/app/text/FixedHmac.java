/*
 * An HMAC whose algorithm name is fixed, so callers supply only the key.
 */
package app.text;

public class FixedHmac extends Hmac {
   public FixedHmac(byte[] key) throws BerException {
      super(SignatureAlgorithm.b64decode(0, 4, 126), key);
   }
}
