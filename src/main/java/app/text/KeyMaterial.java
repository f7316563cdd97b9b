/*
 * Groups eight optional byte-array fields, each null until a caller assigns it.
 */
package app.text;

public class KeyMaterial {

	public byte[] secret = null;
	public byte[] salt = null;
	public byte[] iv = null;
	public byte[] mac = null;
	public byte[] nonce = null;
	public byte[] tag = null;
	public byte[] ciphertext = null;
	public byte[] plaintext = null;
}
