package app.text;

import java.security.Signature;
import java.security.SignatureException;

public class SignatureVerifier extends CryptoBase {
    
    public Signature signature;

    public String algorithm;
    public int curveId;
    public int mode = 0;
    
    /**
     * Updates the signature using the specified array of bytes, starting at the specified offset.
     * @param input the array of bytes.
     * @param offset the offset to start from in the array of bytes.
     * @param len the number of bytes to use, starting at offset.
     * @throws ProtocolException if the signature update fails
     */
    public void update(byte[] input, int offset, int len) throws ProtocolException {
        try {
            signature.update(input, offset, len);
        } catch (SignatureException e) {
            throw new ProtocolException(e.getMessage());
        }
    }
    

    /**
     * Produces the signature; for the matching algorithm in mode 0 the result is padded.
     * @return the signature bytes
     * @throws ProtocolException if signing fails
     */
    public byte[] sign() throws ProtocolException {
        try {
            byte[] sig = signature.sign();
            if (algorithm.equals(StringCodec.decode("",
                    408, 5, 95)) && mode == 0) {
                sig = KeyPairCrypt.pad(sig, curveId);
            }
            return sig;
        } catch (SignatureException e) {
            throw new ProtocolException(e.getMessage());
        }
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }
}
