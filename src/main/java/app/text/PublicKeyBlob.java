/*
 * Hmac built from the given password and a constant from StringLookup.decodeKey.
 */
package app.text;

public class PublicKeyBlob extends Hmac{
	public PublicKeyBlob(byte[] password) throws BerException
	{
		super(StringLookup.decodeKey(0, 6, 81), password);
	}

}
/* END CLASS PublicKeyBlob */
