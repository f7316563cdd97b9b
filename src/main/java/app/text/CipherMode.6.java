package app.text;

import java.io.ByteArrayInputStream;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public class CipherMode {
    public static KeyMaterial cachedParams2;
    public static boolean initialized;
    public static Object lock = new Object();

    public KeyMaterial cachedParams;
    public int encryptCipherId;
    public Peer keyInfo;
    public short protocolVersion;
    public int cipherMode = 0;
    public boolean authenticated = false;

    public byte[] process(byte[] data) throws ProtocolException {
        if (keyInfo.getKeyType() == 1) {
            String modeStr = StringDecoder.xorDecode("", 162, 7, 16);
            if (cipherMode == 1) {
                modeStr = StringDecoder.xorDecode("", 169, 6, 21);
            }
            if (cipherMode == 2) {
                modeStr = StringDecoder.xorDecode("", 175, 6, 93);
            }
            String alg = modeStr;
            if (isTls13(protocolVersion)) {
                alg = CodeMessages.getMessage(encryptCipherId);
            }
            AlgorithmSelector c = new AlgorithmSelector();
            c.init(extractRsaParamsOf(keyInfo));
            return (CryptoConfig.fipsMode && isSuiteOfType(encryptCipherId))
                    ? c.processStream(new ByteArrayInputStream(data), alg, isSuiteOfType(encryptCipherId), -1)
                    : c.transform(data, alg, isSuiteOfType(encryptCipherId), alg, -1);
        }

        if (keyInfo.getKeyType() == 3) {
            String modeStr = StringDecoder.xorDecode("", 181, 7, 102);
            if (cipherMode == 1) {
                modeStr = StringDecoder.xorDecode("", 188, 6, 102);
            }
            if (cipherMode == 2) {
                modeStr = StringDecoder.xorDecode("", 194, 6, 17);
            }
            String alg = modeStr;
            if (isTls13(protocolVersion)) {
                alg = CodeMessages.getMessage(encryptCipherId);
            }
            return RandomBytes.transform(
                    getKeyData(keyInfo),
                    data, alg, false, null, 0, true, true);
        }

        if (isTls13(protocolVersion) && keyInfo.getKeyType() == 4) {
            return RandomBytes.transform(getKeyData(keyInfo), data, "");
        }

        // Fall back to a DSA key
        DSAPrivateKey keyInfo2 = (DSAPrivateKey) keyInfo.getPrivateKey();
        KeyParams keyParams = new KeyParams();
        DSAParams dsaParams = null;
        if (keyInfo2 != null) {
            keyParams.extra = toUnsignedBytes(keyInfo2.getX());
            dsaParams = keyInfo2.getParams();
        }
        if (dsaParams != null) {
            keyParams.key = toUnsignedBytes(dsaParams.getP());
            keyParams.salt = toUnsignedBytes(dsaParams.getG());
            keyParams.iv = toUnsignedBytes(dsaParams.getQ());
        }

        String alg = StringDecoder.xorDecode("", 200, 4, 117);
        byte[] encrypted = RandomBytes.transform(keyParams, data, alg, false, alg, -1, false, true);
        // Split the raw result into its first 20 bytes and the rest before combining
        byte[] s = new byte[20];
        byte[] r = new byte[encrypted.length - 20];
        System.arraycopy(encrypted, 0, s, 0, 20);
        System.arraycopy(encrypted, 20, r, 0, r.length);

        return RandomBytes.combine(s, r);
    }

    public final KeyMaterial getPublicKeyParams(Peer p) throws ProtocolException2 {
        if (p == null || p.getKeyType() != 1) {
            throw new ProtocolException2(null, 278, StringDecoder.xorDecode("", 248, 27, 112));
        }
        if (authenticated) {
            return cachedParams;
        }

        RSAPublicKey pubKey = (RSAPublicKey) p.getPublicKey();
        KeyMaterial keyParams = new KeyMaterial();

        if (pubKey != null) {
            keyParams.salt = toUnsignedBytes(pubKey.getModulus());
            keyParams.secret = toUnsignedBytes(pubKey.getPublicExponent());
        }
        return keyParams;
    }

    // 772 is 0x0304, the TLS 1.3 protocol version
    public static boolean isTls13(int version) {
        return version == 772;
    }
}
