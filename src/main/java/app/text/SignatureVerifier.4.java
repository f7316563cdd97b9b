package app.text;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

public class SignatureVerifier extends CryptoBase {

    public PublicKey publicKey;
    public int curveId;
    public String algorithm;
    public Cipher cipher;

    /**
     * Wraps the given secret key bytes with the public key, optionally using OAEP padding.
     */
    public byte[] wrapKey(byte[] keyBytes, boolean useOAEP, byte[] label, Object oaepSpec, String digestName) throws ProtocolException {
        if (!algorithm.equals(StringDecoder.xorDecode("",726,3,17))) {
            throw new ProtocolException(StringDecoder.xorDecode("",729,25,51));
        }

        if (useOAEP) {
            try {
                StringBuilder transformationName = new StringBuilder();
                transformationName.append(StringDecoder.xorDecode("",754,17,95));
                transformationName.append(digestName);
                transformationName.append(StringDecoder.xorDecode("",771,14,98));

                if (cipher == null || !transformationName.toString().equals(cipher.getAlgorithm())) {
                    cipher = Cipher.getInstance(transformationName.toString(), StringDecoder.xorDecode("",785,6,49));
                }

                if (oaepSpec == null) {
                    cipher.init(3, publicKey);
                } else {
                    cipher.init(3, publicKey, new OAEPParameterSpec(normalizeAlias(oaepSpec.toString()), StringDecoder.xorDecode("",791,4,70),
                            new MGF1ParameterSpec(normalizeAlias(digestName)), new PSource.PSpecified(label)));
                }

                return cipher.wrap(new SecretKeySpec(keyBytes, StringDecoder.xorDecode("",795,3,40)));

            } catch (Exception ex) {
                throw new ProtocolException(ex.getMessage());
            }
        } else {
            try {
                if (cipher == null) {
                    cipher = Cipher.getInstance(StringDecoder.xorDecode("",798,21,46), StringDecoder.xorDecode("",819,6,32));
                }
                cipher.init(3, publicKey);
                return cipher.wrap(new SecretKeySpec(keyBytes, StringDecoder.xorDecode("",825,3,8)));
            } catch (Exception e) {
                throw new ProtocolException(e.getMessage());
            }
        }
    }

    /**
     * Copies the components of an EC, RSA or DSA key pair into the matching parameter holder.
     */
    public final Object toKeyParams(PrivateKey privateKey, PublicKey publicKey) {
        if (privateKey == null && publicKey == null) {
            return null;
        }

        if (publicKey instanceof ECPublicKey) {
            StringConstants4 ecKey = new StringConstants4();
            if (privateKey != null) {
                ecKey.message = StringConstants4.transformKey(((ECPrivateKey) privateKey).getS().toByteArray(), StringConstants4.getBitSize(curveId));
            }
            ECPublicKey ecPublic = (ECPublicKey) publicKey;
            ecKey.left = StringConstants4.transformKey(ecPublic.getW().getAffineX().toByteArray(), StringConstants4.getBitSize(curveId));
            ecKey.macKey = StringConstants4.transformKey(ecPublic.getW().getAffineY().toByteArray(), StringConstants4.getBitSize(curveId));
            ecKey.keyLengthCode = curveId;
            return ecKey;
        } else if (publicKey instanceof RSAPublicKey) {
            KeyMaterial rsaKey = new KeyMaterial();
            if (privateKey != null) {
                rsaKey.plaintext = ((RSAPrivateKey) privateKey).getPrivateExponent().toByteArray();
                if (privateKey instanceof RSAPrivateCrtKey) {
                    RSAPrivateCrtKey rsaCrt = (RSAPrivateCrtKey) privateKey;
                    rsaKey.iv = rsaCrt.getPrimeP().toByteArray();
                    rsaKey.mac = rsaCrt.getPrimeQ().toByteArray();
                    rsaKey.nonce = rsaCrt.getPrimeExponentP().toByteArray();
                    rsaKey.tag = rsaCrt.getPrimeExponentQ().toByteArray();
                    rsaKey.ciphertext = rsaCrt.getCrtCoefficient().toByteArray();
                }
            }
            RSAPublicKey rsaPublic = (RSAPublicKey) publicKey;
            rsaKey.secret = rsaPublic.getPublicExponent().toByteArray();
            rsaKey.salt = rsaPublic.getModulus().toByteArray();
            return rsaKey;
        }

        KeyParams dsaKey = null;
        if (publicKey instanceof DSAPublicKey) {
            dsaKey = new KeyParams();
            DSAPublicKey dsaPublic = (DSAPublicKey) publicKey;
            DSAParams dsaParams = dsaPublic.getParams();
            dsaKey.key = dsaParams.getP().toByteArray();
            dsaKey.iv = dsaParams.getQ().toByteArray();
            dsaKey.salt = dsaParams.getG().toByteArray();
            dsaKey.tag = dsaPublic.getY().toByteArray();
            if (privateKey != null) {
                dsaKey.extra = ((DSAPrivateKey) privateKey).getX().toByteArray();
            }
        }
        return dsaKey;
    }

}
