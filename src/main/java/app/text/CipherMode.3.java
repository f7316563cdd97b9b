package app.text;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;

public class CipherMode {
    public static KeyMaterial cachedParams2;
    public boolean authenticated = false;
    public static Object lock = new Object();
    public static boolean initialized;
    public boolean enabled = true;
    public int encryptCipherId;
    public int decryptCipherId;
    public boolean compressed = false;
    public short protocolVersion;
    public short cipherSuite;
    public Peer keyInfo;
    public Peer localCertificate = null;
    public byte[] exchangeHash;
    public byte[] sessionId;
    public int cipherMode = 0;
    public byte[] keyBlock;
    public byte[] handshakeMessages;
    public KeyMaterial cachedParams;

    public byte[] buildPacket(byte[] data, boolean write) throws ProtocolException {
        byte[] encryptedData = encryptRecord(data);
        ChunkBuffer o = new ChunkBuffer(256);
        // 64 bytes of 0x20 padding, then the label, a zero byte and the data
        for (int i = 0; i < 64; i++) {
            o.append((byte) 32);
        }
        if (this.enabled) {
            if (write) {
                o.append(CodeMessages.CLIENT_LABEL);
            } else {
                o.append(CodeMessages.SERVER_LABEL);
            }
        } else if (write) {
            o.append(CodeMessages.SERVER_LABEL);
        } else {
            o.append(CodeMessages.CLIENT_LABEL);
        }
        o.append((byte) 0);
        o.append(encryptedData);
        int selectedCipher = write ? this.encryptCipherId : this.decryptCipherId;
        if (selectedCipher == 2055 || selectedCipher == 2056 || (CryptoFlags.fipsMode && isSuiteOfType(selectedCipher))) {
            return o.toByteArray();
        }
        String cipherName = CodeMessages.getMessage(selectedCipher);
        PatternMatcher matcher = RandomBytes.DEFAULT_PATTERN;
        IStringDecoder decoder = DataProvider.instance.getLogReader(cipherName);
        return decoder.decode(o.toByteArray());
    }

    public final KeyMaterial extractRsaParams(Peer peer) throws ProtocolException2, ProtocolException {
        if (peer != null) {
            KeyMaterial params = new KeyMaterial();
            RSAPrivateKey privateKey = (RSAPrivateKey) peer.getPrivateKey();
            params.salt = toUnsignedBytes(privateKey.getModulus());
            params.plaintext = toUnsignedBytes(privateKey.getPrivateExponent());
            if (privateKey instanceof RSAPrivateCrtKey) {
                RSAPrivateCrtKey crtKey = (RSAPrivateCrtKey) privateKey;
                params.secret = toUnsignedBytes(crtKey.getPublicExponent());
                params.iv = toUnsignedBytes(crtKey.getPrimeP());
                params.mac = toUnsignedBytes(crtKey.getPrimeQ());
                params.nonce = toUnsignedBytes(crtKey.getPrimeExponentP());
                params.tag = toUnsignedBytes(crtKey.getPrimeExponentQ());
                params.ciphertext = toUnsignedBytes(crtKey.getCrtCoefficient());
            }
            return params;
        }
        throw new ProtocolException2(null, 278, StringDecoder.xorDecode("", 204, 44, 85));
    }

    public byte[] selectConstant(boolean useClientKey) {
        if (useClientKey) {
            if (isSsl3()) {
                return this.enabled ? CodeMessages.CLIENT_WRITE_KEY : CodeMessages.SERVER_WRITE_KEY;
            }
            return this.enabled ? CodeMessages.CLIENT_WRITE_IV : CodeMessages.SERVER_WRITE_IV;
        } else if (isSsl3()) {
            return this.enabled ? CodeMessages.SERVER_WRITE_KEY : CodeMessages.CLIENT_WRITE_KEY;
        } else {
            return this.enabled ? CodeMessages.SERVER_WRITE_IV : CodeMessages.CLIENT_WRITE_IV;
        }
    }

    public void copyFrom(CipherMode source) {
        this.exchangeHash = source.exchangeHash;
        this.cipherSuite = source.cipherSuite;
        this.compressed = source.compressed;
        this.keyBlock = source.keyBlock;
        this.cachedParams = source.cachedParams;
        this.authenticated = source.authenticated;
        this.keyInfo = source.keyInfo;
        this.localCertificate = source.localCertificate;
        this.protocolVersion = source.protocolVersion;
        this.sessionId = source.sessionId;
        this.handshakeMessages = source.handshakeMessages;
        this.cipherMode = source.cipherMode;
    }

    public byte[] encryptWithKeys(byte[] macSecret, byte[] iv, byte[] data, int signingMode) throws Exception {
        return transform(macSecret, iv.length > 0 ? CodeMessages.concatBytes(iv, data) : data, signingMode);
    }
}
