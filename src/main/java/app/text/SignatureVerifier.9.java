package app.text;

import java.security.PublicKey;
import java.security.Signature;

public class SignatureVerifier extends CryptoBase {
    public String algorithm;
    public PublicKey publicKey;
    public Signature signature;

    public boolean verifySignature(byte[] data, String digestAlgorithm, byte[] signatureBytes, boolean data_is_digest) throws ProtocolException {
        try {
            if (signature == null) signature = Signature.getInstance(StringDecoder.xorDecode("", 489, 8, 9) + algorithm, StringDecoder.xorDecode("", 497, 6, 78));
            signature.initVerify(publicKey);
            if (algorithm.equals(StringDecoder.xorDecode("", 503, 3, 121))) {
                if (data_is_digest) throw new ProtocolException(StringDecoder.xorDecode("", 506, 43, 37));
                else signature.update(bytesFor(digestAlgorithm));
            }
            byte[] sigBytes = !((algorithm.equals(StringDecoder.xorDecode("", 549, 5, 78)) || algorithm.equals(StringDecoder.xorDecode("", 554, 3, 95))) && !RandomBytes.matchesPair(signatureBytes, new ByteArrayPair())) ? signatureBytes : StringConstants4.combineHalves(signatureBytes);
            signature.update(data);
            return signature.verify(RandomBytes.convertSignature(sigBytes));
        } catch (Exception ex) {
            throw new ProtocolException(ex.getMessage());
        }
    }

}
