package app.text;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class SignatureVerifier extends CryptoBase {

    public PrivateKey privateKey;

    public String algorithm;

    public Cipher cipher;

    public byte[] unwrapKey(byte[] wrappedKeyBytes, boolean oaepPadding, byte[] oaepLabelBytes, Object oaep, String oaepMgf) throws ProtocolException {
        if (algorithm.equals(StringDecoder.xorDecode("", 828, 3, 108))) {
            if (oaepPadding) {
                try {
                    String transform = StringDecoder.xorDecode("", 856, 17, 3) + oaepMgf + StringDecoder.xorDecode("", 873, 14, 71);

                    // Reuse the cached cipher only when it was created for the same transformation
                    if ((this.cipher == null)||!(transform.equals(this.cipher.getAlgorithm()))) {
                        this.cipher = Cipher.getInstance(transform, StringDecoder.xorDecode("", 887, 6, 71));
                    }

                    if (oaep == null) {
                        this.cipher.init(Cipher.UNWRAP_MODE, this.privateKey);
                    } else {
                        this.cipher.init(Cipher.UNWRAP_MODE, this.privateKey, new OAEPParameterSpec(normalizeAlias(oaep.toString()), StringDecoder.xorDecode("", 893, 4, 41), new MGF1ParameterSpec(normalizeAlias(oaepMgf)), new PSource.PSpecified(oaepLabelBytes)));
                    }

                    return this.cipher.unwrap(wrappedKeyBytes, StringDecoder.xorDecode("", 897, 3, 111), Cipher.SECRET_KEY).getEncoded();
                } catch (Exception e) {
                    throw new ProtocolException(e.getMessage());
                }
            } else {
                try {
                    if (this.cipher == null) {
                        this.cipher = Cipher.getInstance(StringDecoder.xorDecode("", 900, 21, 59), StringDecoder.xorDecode("", 921, 6, 92));
                    }
                    this.cipher.init(Cipher.UNWRAP_MODE, this.privateKey);
                    return this.cipher.unwrap(wrappedKeyBytes, StringDecoder.xorDecode("", 927, 3, 87), Cipher.SECRET_KEY).getEncoded();
                } catch (Exception e) {
                    throw new ProtocolException(e.getMessage());
                }
            }
        } else {
            throw new ProtocolException(StringDecoder.xorDecode("", 831, 25, 41));
        }
    }
}
