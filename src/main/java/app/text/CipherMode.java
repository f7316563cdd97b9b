package app.text;
import java.math.BigInteger;

public class CipherMode {

    public static Object lock = new Object();

    public static boolean initialized = false;

    public KeyMaterial cachedParams;
    public static KeyMaterial defaultParams;

    public short protocolVersion;
    public short cipherSuite;

    public int fragmentLength;

    public Peer keyInfo;
    public Peer localCertificate = null;

    public CipherBase sessionParams;

    public boolean resumed;
    public boolean enabled = true;
    public boolean compressed = false;
    public boolean authenticated = false;

    public int cipherMode = 0;

    public byte[] masterSecret;
    public byte[] sessionId;
    public byte[] clientRandom;
    public byte[] keyBlock;
    public byte[] serverIv, clientWriteKey, serverWriteKey;
    public byte[] clientIv;
    public byte[] serverWriteMac;
    public byte[] clientWriteMac;
    public byte[] handshakeMessages;
    public byte[] extraKey;
    public byte[] exchangeHash;

    public CodecCursor writeState = new CodecCursor();
    public CodecCursor readState = new CodecCursor();

    public int encryptCipherId, decryptCipherId;

    public boolean isSsl3() {
        return protocolVersion == 0x0300;
    }
    public boolean isTls10OrLater() {
        return protocolVersion >= 0x0301;
    }
    public boolean isHandshakeComplete() {
        return protocolVersion == 0x0303;
    }

    public int getKeySize() {
        if (sessionParams != null) return sessionParams.keyBits;
        if (isLargeRsaKey()) return 512;
        try {
            KeyMaterial pp = enabled ? getPublicKeyParams(localCertificate)
                    : extractRsaParams(keyInfo);
            return new BigInteger(1, pp.value).bitLength();
        } catch (Exception e) {
            return 0;
        }
    }

    public void updateCipherState() {
        CipherState block = writeState.block;
        short version = this.protocolVersion;
        int unsignedVersion;
        int mode;
        // only 0x0303, 0xFEFD and versions accepted by isTls13 take the suite's cipher type
        if (version != 771 && !isTls13((short) (unsignedVersion = version & 0xffff)) && unsignedVersion != 65277) {
            mode = 0;
        } else {
            mode = block.cipherType;
        }
        cipherMode = mode;
    }

    public final boolean isSuiteOfType(int suite) {
        boolean ret;
        ret = isTls13(protocolVersion)
                && (suite == 2052 || suite == 2053
                || suite == 2054);
        return ret;
    }

    public boolean isLargeRsaKey() {
        if (writeState.block.needsCertificate()) {
            if (keyInfo != null) {
                try {
                    KeyMaterial pp = extractRsaParams(keyInfo);
                    return (new BigInteger(1, pp.value).bitLength() > 512);
                } catch (ProtocolException ex) {
                    return true;
                }
            } else
                return true;
        } else
            return false;
    }

    public void setKeyBlockHashes(byte[] remoteMacKey, byte[] localMacKey) throws ProtocolException {
        if (enabled) {
            writeState.block.macKey = localMacKey;
            readState.block.macKey = remoteMacKey;
        } else {
            writeState.block.macKey = remoteMacKey;
            readState.block.macKey = localMacKey;
        }
    }

    public void updateReadMacState(byte[] server_write_mac, byte[] client_write_mac) throws ProtocolException {
        if (!enabled) {
            this.readState.block.setSecrets(server_write_mac, client_write_mac);
        } else {
            this.writeState.block.setSecrets(server_write_mac, client_write_mac);
        }
    }

    public void updateWriteMacState(byte[] client_write_mac, byte[] server_write_mac) throws ProtocolException {
        if (enabled) {
            this.readState.block.setSecrets(client_write_mac, server_write_mac);
        } else {
            this.writeState.block.setSecrets(client_write_mac, server_write_mac);
        }
    }

    public static KeyMaterial getDhParameters() throws ProtocolException {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    String algo = StringCodec.xorDecode("", 43, 3, 55);
                    CryptoProvider provider = CryptoSupport.provider;
                    ParameterSpec spec = DataProvider.instance.getParameterSpec(algo);
                    if (!CryptoSupport.hasMinimumSize(spec.data, 512)) {
                        CryptoSupport.reportInvalid(spec.data);
                        throw null;
                    }
                    spec.bitLength = 512;
                    defaultParams = (KeyMaterial) CryptoSupport.generate(spec, true);
                    initialized = true;
                }
            }
        }
        return defaultParams;
    }

    public static byte[] stripLeadingZero(byte x[]) {

        byte[] result;

        if (x[0] != 0) {
            result = x;
        } else {
            result = new byte[x.length - 1];
            System.arraycopy(x, 1, result, 0, x.length - 1);
        }

        return result;
    }

    public byte[] encryptRecord(byte buf[]) throws ProtocolException {

        byte data[] = buf;

        switch (cipherMode) {
            case 0: {
                String algo = StringCodec.xorDecode("", 12, 7, 26);
                CryptoProvider provider = CryptoSupport.provider;
                data = DataProvider.instance.getReader(algo).decode(data);
                break;
            }
            case 1: {
                String algo = StringCodec.xorDecode("", 6, 6, 3);
                CryptoProvider provider = CryptoSupport.provider;
                data = DataProvider.instance.getLogReader(algo).decode(data);
                break;
            }
            case 2: {
                String algo = StringCodec.xorDecode("", 0, 6, 13);
                CryptoProvider provider = CryptoSupport.provider;
                data = DataProvider.instance.getLogReader(algo).decode(data);
                break;
            }
            default:
                throw new AlertException(null, 276,
                        StringCodec.xorDecode("", 19, 24, 73)
                );
        }
        return data;
    }

    public void setMacSecrets(byte[] serverWriteMac, byte[] clientWriteMac) throws ProtocolException {
        if (!enabled) {
            CipherState write = writeState.block;
            MacEngine writeMac = write.mac;
            CryptoProvider provider = CryptoSupport.provider;
            writeMac.setKey(serverWriteMac);
            write.macSecret = serverWriteMac;
            CipherState read = readState.block;
            read.mac.setKey(clientWriteMac);
            read.macSecret = clientWriteMac;
        } else {
            CipherState write = writeState.block;
            MacEngine writeMac = write.mac;
            CryptoProvider provider = CryptoSupport.provider;
            writeMac.setKey(clientWriteMac);
            write.macSecret = clientWriteMac;
            CipherState read = readState.block;
            read.mac.setKey(serverWriteMac);
            read.macSecret = serverWriteMac;
        }
    }
}
