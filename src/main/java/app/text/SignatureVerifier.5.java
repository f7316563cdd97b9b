package app.text;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.KeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

public class SignatureVerifier extends CryptoBase {
    public PublicKey publicKey;
    public PrivateKey privateKey;
    public int curveId;

    // Builds the public and/or private key from RSA, EC or DSA key material.
    public final void importKey(Object keyData) throws Exception {
        KeyFactory keyFactory;
        KeySpec publicSpec;
        KeySpec privateSpec;
        if (keyData == null) {
            return;
        }
        if (keyData instanceof KeyMaterial) {
            KeyMaterial keyMaterial = (KeyMaterial) keyData;
            keyFactory = KeyFactory.getInstance(
                    StringDecoder.xorDecode("", 197, 3, 30),
                    StringDecoder.xorDecode("", 200, 6, 126));
            if (!isEmpty(keyMaterial.secret)) {
                publicSpec = new RSAPublicKeySpec(toBigInteger(keyMaterial.mac), toBigInteger(keyMaterial.secret));
            } else {
                publicSpec = null;
            }
            if (!isEmpty(keyMaterial.plaintext)) {
                if (isEmpty(keyMaterial.secret) || isEmpty(keyMaterial.iv) || isEmpty(keyMaterial.primeQ)) {
                    privateSpec = new RSAPrivateKeySpec(toBigInteger(keyMaterial.mac), toBigInteger(keyMaterial.plaintext));
                } else {
                    BigInteger privateExponent = toBigInteger(keyMaterial.plaintext);
                    BigInteger primeP = toBigInteger(keyMaterial.iv);
                    BigInteger primeQ = toBigInteger(keyMaterial.primeQ);
                    BigInteger primeExponentP;
                    if (!isEmpty(keyMaterial.nonce)) {
                        primeExponentP = toBigInteger(keyMaterial.nonce);
                    } else {
                        primeExponentP = privateExponent.mod(primeP.subtract(BigInteger.ONE));
                    }
                    BigInteger primeExponentQ = !isEmpty(keyMaterial.tag) ? toBigInteger(keyMaterial.tag) : privateExponent.mod(primeQ.subtract(BigInteger.ONE));
                    BigInteger crtCoefficient = !isEmpty(keyMaterial.ciphertext) ? toBigInteger(keyMaterial.ciphertext) : primeQ.modInverse(primeP);
                    privateSpec = new RSAPrivateCrtKeySpec(toBigInteger(keyMaterial.mac), toBigInteger(keyMaterial.secret), privateExponent, primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient);
                }
            } else {
                privateSpec = null;
            }
        } else if (keyData instanceof StringConstants4) {
            StringConstants4 ecKey = (StringConstants4) keyData;
            keyFactory = KeyFactory.getInstance(
                    StringDecoder.xorDecode("", 206, 5, 29),
                    StringDecoder.xorDecode("", 211, 6, 43));
            BigInteger pointX;
            BigInteger pointY;
            if (!isEmpty(ecKey.left) && !isEmpty(ecKey.macKey)) {
                pointX = toBigInteger(ecKey.left);
                pointY = toBigInteger(ecKey.macKey);
            } else {
                pointX = null;
                pointY = null;
            }
            BigInteger privateValue;
            if (!isEmpty(ecKey.message)) {
                privateValue = toBigInteger(ecKey.message);
            } else {
                privateValue = null;
            }
            if ((pointX == null || pointY == null) && privateValue == null) {
                throw new ProtocolException(
                        StringDecoder.xorDecode("", 217, 50, 89));
            }
            ECParameterSpec curveSpec = ECCurveConverter.getCurveSpec(ecKey.keyLengthCode);
            if (pointX == null || pointY == null) {
                publicSpec = null;
            } else {
                publicSpec = new ECPublicKeySpec(new ECPoint(pointX, pointY), curveSpec);
            }
            if (privateValue != null) {
                privateSpec = new ECPrivateKeySpec(privateValue, curveSpec);
            } else {
                privateSpec = null;
            }
            this.curveId = ecKey.keyLengthCode;
        } else if (keyData instanceof KeyBundle) {
            KeyBundle keyBundle = (KeyBundle) keyData;
            BigInteger prime = !isEmpty(keyBundle.key) ? toBigInteger(keyBundle.key) : null;
            BigInteger subPrime = !isEmpty(keyBundle.iv) ? toBigInteger(keyBundle.iv) : null;
            BigInteger base = !isEmpty(keyBundle.salt) ? toBigInteger(keyBundle.salt) : null;
            BigInteger publicValue = !isEmpty(keyBundle.tag) ? toBigInteger(keyBundle.tag) : null;
            BigInteger privateValue = !isEmpty(keyBundle.extra) ? toBigInteger(keyBundle.extra) : null;
            if (prime == null || subPrime == null || base == null) {
                throw new ProtocolException(StringDecoder.xorDecode("", 267, 47, 127));
            }
            if (publicValue == null && privateValue == null) {
                throw new ProtocolException(StringDecoder.xorDecode("", 314, 51, 40));
            }
            if (publicValue == null) {
                publicValue = base.modPow(privateValue, prime);
            }
            keyFactory = KeyFactory.getInstance(
                    StringDecoder.xorDecode("", 365, 3, 99),
                    StringDecoder.xorDecode("", 368, 6, 51));
            publicSpec = new DSAPublicKeySpec(publicValue, prime, subPrime, base);
            if (privateValue != null) {
                privateSpec = new DSAPrivateKeySpec(privateValue, prime, subPrime, base);
            } else {
                privateSpec = null;
            }
        } else {
            keyFactory = null;
            publicSpec = null;
            privateSpec = null;
        }
        if (publicSpec != null) {
            this.publicKey = keyFactory.generatePublic(publicSpec);
        }
        if (privateSpec != null) {
            this.privateKey = keyFactory.generatePrivate(privateSpec);
        }
    }
}
