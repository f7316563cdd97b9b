/*
 * Hmac built from the given password and a constant from StringLookup.decodeStatus.
 */
package app.text;

public class PrivateKeyBlob extends Hmac 
{
	public PrivateKeyBlob(byte[] password) throws BerException
	{
		super(StringLookup.decodeStatus(0, 6, 44), password);
	}

}
/* END CLASS PrivateKeyBlob */
