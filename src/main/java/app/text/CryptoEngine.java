/*
 * Implements CryptoService by forwarding each operation to the BigIntParams in cipher, which holds
 * the modulus, exponent, prime and coefficient fields. setParams swaps in a new BigIntParams
 * loaded from the KeyMaterial and keeps that KeyMaterial for getParams. reset only clears the
 * eight number fields of the current instance and leaves params as it was.
 */
package app.text;

public class CryptoEngine implements CryptoService 
{
	public BigIntParams cipher;
	public KeyMaterial params;

	public CryptoEngine()
	{
		cipher = new BigIntParams();
		params = new KeyMaterial();
	}

	public void setParams(KeyMaterial params) throws ProtocolException
	{
		cipher = new BigIntParams(false);
		cipher.setParameters(params);
		this.params = params;
	}

	public KeyMaterial getParams()
	{
		return params;
	}

	public byte[] encrypt(byte[] data, boolean padded, byte label[], String hashAlgo, String mgfAlgo) throws ProtocolException
	{
		return cipher.decode(data, padded, label, hashAlgo, mgfAlgo);
	}
	
	public void reset()
	{
		cipher.modulus = null;
		cipher.publicExponent = null;
		cipher.privateExponent = null;
		cipher.primeP = null;
		cipher.primeQ = null;
		cipher.exponentP = null;
		cipher.exponentQ = null;
		cipher.coefficient = null;
	}
	
	public byte[] decrypt(byte[] data, boolean padded, byte label[], String hashAlgo, String mgfAlgo) throws ProtocolException
	{
		return cipher.pad(data, padded, label, hashAlgo, mgfAlgo);
	}

	public byte[] process(byte[] data, String method, boolean encrypt, String hashAlgo, int mgfAlgo) throws ProtocolException
	{
		// With encrypt true the data goes through encodePss with the hash and MGF choice;
		// otherwise it is transformed with the method found by BigIntParams.resolve, and both
		// algorithm arguments are ignored.
		if (encrypt)
		{
			return cipher.encodePss(data, method, hashAlgo, mgfAlgo);
		}

		return cipher.transform(data, BigIntParams.resolve(method));
	}
	
	public boolean verify(byte[] data, byte[] sig, String method, boolean pss, String hashAlgo, int mgfAlgo, boolean padZero) throws ProtocolException
	{
		return cipher.verifyPkcs1Signature(sig, method, data, pss, hashAlgo, mgfAlgo, padZero);
	}
}
