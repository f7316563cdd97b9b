/*
 * An Hmac subclass that passes a fixed algorithm name from StringLookup and the caller's key to
 * its parent.
 */
package app.text;

public class IdentifierBlock extends Hmac {

	public IdentifierBlock(byte[] key) throws ProtocolException {
		super(StringLookup.decodePrompt(0, 3, 47), key);
	}

}
