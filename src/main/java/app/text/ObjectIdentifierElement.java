/*
 * Passes the given bytes and a StringPool-decoded name to the Hmac constructor.
 */
package app.text;

public class ObjectIdentifierElement extends Hmac {
  public ObjectIdentifierElement(byte[] bArr) throws ProtocolException {
    super(StringPool.decode(0, 6, 35), bArr);
  }
}
