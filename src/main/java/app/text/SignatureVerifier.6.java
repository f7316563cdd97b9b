package app.text;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

public class SignatureVerifier extends SignatureBase {
	public Signature signature;
	public PublicKey publicKey;
	public PrivateKey privateKey;
	public String algorithm;

	public void initSignature(String digest, boolean sign, boolean seal,
			int sLen) throws ProtocolException {
		try {
			if (seal) {
				String name = digest + StringDecoder.xorDecode("", 374, 14, 28);
				if (signature == null || !name.equals(signature.getAlgorithm())) {
					signature = Signature.getInstance(name, StringDecoder.xorDecode("", 388, 6, 78));
				}
				// a negative salt length means: use the digest length in bytes
				if (sLen < 0) {
					sLen = Defaults.keySize(digest) / 8;
				}
				signature.setParameter(new PSSParameterSpec(digest, StringDecoder.xorDecode("", 394, 4, 108),
						new MGF1ParameterSpec(digest), sLen, 1));
			} else {
				String name = digest + StringDecoder.xorDecode("", 398, 4, 100) + algorithm;
				if (signature == null || !name.equals(signature.getAlgorithm())) {
					signature = Signature.getInstance(name, StringDecoder.xorDecode("", 402, 6, 34));
				}
			}
			if (sign)
				signature.initSign(privateKey);
			else
				signature.initVerify(publicKey);
		} catch (Exception e) {
			throw new ProtocolException(e.getMessage());
		}
	}

}
