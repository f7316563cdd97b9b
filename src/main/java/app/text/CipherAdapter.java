/*
 * Adapts a SignatureVerifier to the CryptoService interface and pairs it with the KeyMaterial last
 * installed. Every operation forwards to the current verifier, so key-dependent calls need
 * setParams to have run first.
 */
package app.text;

import nts.StringDecoder;

public class CipherAdapter implements CryptoService {

	public SignatureVerifier cipher;
	public KeyMaterial state;

	public CipherAdapter() {
		this.cipher = new SignatureVerifier(StringLookup.decodeText(0, 3, 119));
		this.state = new KeyMaterial();
	}

	@Override
	public void setParams(KeyMaterial privateKey) throws ProtocolException {
		this.cipher = new SignatureVerifier(StringDecoder.xorDecode("", 3, 3, 86));
		this.cipher.process(privateKey);
		this.state = privateKey;

	}

	@Override
	public KeyMaterial getParams() {
		return this.state;
	}

	@Override
	public byte[] encrypt(byte[] data, boolean keyData, byte[] mask, String expectedIssuer, String subject) throws ProtocolException {
		return this.cipher.decrypt(data, keyData, mask, expectedIssuer, subject);
	}

	@Override
	public void reset() {
		this.cipher.privateKey = null;
		this.cipher.publicKey = null;
	}

	@Override
	public byte[] decrypt(byte[] data, boolean keyData, byte[] mask, String expectedIssuer, String subject) throws ProtocolException {
		return this.cipher.encrypt(data, keyData, mask, expectedIssuer, subject);
	}

	@Override
	public byte[] process(byte[] data, String counter, boolean obj, String limit, int path) throws ProtocolException {
		return this.cipher.sign(data, counter, obj);
	}

	@Override
	public boolean verify(byte[] data, byte[] signature, String expectedIssuer, boolean subject, String counter, int limit, boolean path) throws ProtocolException {
		return this.cipher.verifySignature(signature, expectedIssuer, data, subject);
	}
}
