/*
 * Contract for key-based operations: padded encrypt and decrypt that take a label and hash and MGF
 * names, a process call whose encrypt flag picks between two operations, signature checks, and
 * KeyMaterial that can be set, read and reset.
 */
package app.text;

public interface CryptoService 
{
	byte[] encrypt(byte[] data, boolean padded, byte label[], String hashAlgo, String mgfAlgo) throws ProtocolException;
	
	byte[] decrypt(byte[] data, boolean padded, byte label[], String hashAlgo, String mgfAlgo) throws ProtocolException;

	byte[] process(byte[] data, String method, boolean encrypt, String hashAlgo, int mgfAlgo) throws ProtocolException;

	boolean verify(byte[] data, byte[] sig, String method, boolean pss, String hashAlgo, int mgfAlgo, boolean padZero) throws ProtocolException;
	
	void setParams(KeyMaterial params) throws ProtocolException;
	
	KeyMaterial getParams();
	
	void reset();
}
