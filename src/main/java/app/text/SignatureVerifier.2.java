package app.text;

import java.math.BigInteger;
import java.security.Signature;
import java.security.SignatureException;

public class SignatureVerifier extends CryptoBase {
    public static final byte[] EMPTY_BYTES = {};
    public Signature signature;
    public String algorithm;

    public boolean verify(byte[] signature) throws ProtocolException {
        try {
            // for two specific algorithms, a signature not already in the expected encoding is converted first
            boolean prefixSplit = (algorithm.equals(StringDecoder.xorDecode("", 413, 5, 54)) || algorithm.equals(StringDecoder.xorDecode("", 418, 3, 61)))
                    && !SignatureFormat.isEncodedPair(signature, new ByteArrayPair());

            return this.signature.verify(prefixSplit ? StringConstants4.combineHalves(signature) : signature);
        }
        catch (SignatureException ex) {
            throw new ProtocolException(ex.getMessage());
        }
    }

    public void process(Object key) throws ProtocolException {
        try {
            importKey(key);
        }
        catch (Exception ex) {
            throw new ProtocolException(ex.getMessage());
        }
    }

    public static BigInteger toBigInteger(byte[] bytes) {
        if (isEmpty(bytes))
            return null;

        return new BigInteger(1, bytes);
    }
}
