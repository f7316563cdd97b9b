package app.text;

/**
 * Decrypts data with the session password, either from a PBES2-style container or with a
 * cipher picked from the algorithm label and a key and IV derived from the handshake.
 */
public class CryptoCodec extends CertificateSession {

    /**
     * Generic handshake-key encrypt/decrypt entry point.
     *
     * <p>If {@code algorithm} matches the PBES2-style label, the input is interpreted
     * as a PBES2-style container; otherwise the algorithm label is mapped to a cipher
     * family and the handshake-derived key+IV is used directly.
     */
    public final byte[] transform(byte[] data, String algorithm, BinaryDecoder decoder) {
        if (algorithm.equals(StringDecoder.xorDecode("", 95, 21, 71))) {
            ByteWriter root      = new ByteWriter(decoder.value);
            ByteWriter kdfTag    = root.elementAt(0);
            ByteWriter kdfParams = kdfTag.elementAt(1);

            byte[] salt = kdfParams.readValue();
            int iterCount = kdfParams.readInteger();

            // Optional keyLen (ASN.1 INTEGER). Skipped here.
            if (kdfParams.peekByte() == 2) {
                kdfParams.readInteger();
            }
            // Identifier of the key derivation's pseudo-random function
            String kdfOid = kdfParams.readContentElement().readOid();

            ByteWriter encScheme = root.elementAt(1);
            String    encOid     = encScheme.readOid();
            byte[]    iv         = encScheme.readValue();

            if (kdfOid.equals(StringDecoder.xorDecode("", 116, 18, 115))) {
                String cipherAlg;
                String mdAlg  = StringDecoder.xorDecode("", 134, 10, 0);
                // Cipher slot
                if (encOid.equals(StringDecoder.xorDecode("", 236, 23, 63))) {
                    cipherAlg = StringDecoder.xorDecode("", 259, 11, 79);
                } else if (encOid.equals(StringDecoder.xorDecode("", 270, 22, 36))) {
                    cipherAlg = StringDecoder.xorDecode("", 292, 11, 3);
                } else if (encOid.equals(StringDecoder.xorDecode("", 303, 18, 102))) {
                    cipherAlg = StringDecoder.xorDecode("", 321, 12, 36);
                } else {
                    throw new ProtocolException2(null, 271, StringDecoder.xorDecode("", 333, 98, 84)
                                                                    + encOid);
                }
                return ByteUtils2.decryptWithParams(data, password, cipherAlg, salt, false, mdAlg,
                                                   iterCount, iv);
            } else {
                throw new ProtocolException2(null, 271, StringDecoder.xorDecode("", 144, 92, 37) + kdfOid);
            }
        } else {
            int keyLen;
            if (algorithm.equals(CertAttr.stringConstant34)) {
                keyLen = 128;
            } else if (algorithm.equals(CertAttr.stringConstant35)) {
                keyLen = 40;
            } else if (algorithm.equals(CertAttr.stringConstant36)) {
                keyLen = 192;
            } else if (algorithm.equals(CertAttr.stringConstant37) ||
                       algorithm.equals(CertAttr.stringConstant38)) {
                keyLen = 128;
            } else if (algorithm.equals(CertAttr.stringConstant39)) {
                keyLen = 40;
            } else {
                keyLen = 0;
            }
            byte[] enc = decoder.toBytes();
            HandshakeMessage3 msg = new HandshakeMessage3();
            msg.parse(enc);
            KeyDeriver prfConfig = new KeyDeriver();
            prfConfig.salt      = msg.header.value;
            prfConfig.algorithm = StringDecoder.xorDecode("", 431, 4, 85);
            prfConfig.password  = password;
            try {
                byte[] key = prfConfig.deriveWithFill1(msg.body.payload, keyLen / 8);
                byte[] iv  = prfConfig.deriveWithFill2(msg.body.payload, 8);
                if (algorithm.equals(CertAttr.stringConstant34) ||
                                        algorithm.equals(CertAttr.stringConstant35)) {
                    if (CommonUtil.fipsMode) {
                        throw new ProtocolException2(null, 4001, StringDecoder.xorDecode("", 435, 63, 0));
                    }
                    return StringDecoder.decryptAes(data, key);
                } else if (algorithm.equals(CertAttr.stringConstant36) ||
                                            algorithm.equals(CertAttr.stringConstant37)) {
                    CipherConfig aes = RandomBytes.createCipherConfig(StringDecoder.xorDecode("", 498, 4, 57));
                    aes.paddingMode = 2;
                    aes.keySize     = 1;
                    return aes.newCipher(key, iv).doFinal(data, 0, data.length);
                } else if (algorithm.equals(CertAttr.stringConstant38) ||
                           algorithm.equals(CertAttr.stringConstant39)) {
                    if (CommonUtil.fipsMode) {
                        throw new ProtocolException2(null, 4001, StringDecoder.xorDecode("",
                                                                                502, 63, 0));
                    }
                    CipherConfig des = RandomBytes.createCipherConfig(StringDecoder.xorDecode("", 565, 3, 94));
                    des.paddingMode = 2;
                    des.keySize     = 1;
                    des.setModeChecked(keyLen);
                    return des.newCipher(key, iv).doFinal(data, 0, data.length);
                } else {
                    return CommonUtil.EMPTY_BYTES;
                }
            } catch (Exception e) {
                if (e instanceof ProtocolException2 &&
                    ((ProtocolException2) (e)).code == 4001) {
                    throw (ProtocolException2) e;
                }
                throw new ProtocolException2(e, 271,
                    StringDecoder.xorDecode("", 568, 69, 48));
            }
        }
    }

}
