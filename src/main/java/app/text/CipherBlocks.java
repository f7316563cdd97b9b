/*
 * Bundles a CipherSuite4 state with ByteBuf holders for key, nonce, tag and associated data.
 */
package app.text;

public class CipherBlocks {
public CipherSuite4 state;
public ByteBuf keyBuffer;
public ByteBuf nonceBuffer;
public ByteBuf tagBuffer;
public ByteBuf aadBuffer;

public CipherBlocks() {
	state = new CipherSuite4();

	keyBuffer = new ByteBuf();
	nonceBuffer = new ByteBuf();
	tagBuffer = new ByteBuf();
	aadBuffer = new ByteBuf();
}

}
