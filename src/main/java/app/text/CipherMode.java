/*
 * Holds the record-layer state for one side of a secure connection: the protocol version, the
 * negotiated cipher ids, the key-block arrays, and two CodecCursor objects for the write and read
 * directions. The enabled flag sets the role. Most key, MAC and label choices below swap between
 * client and server values depending on it. updateCipherState derives cipherMode from the version
 * and the write suite, and encryptRecord, transform and process branch on that mode. Key
 * parameters come from Peer objects, or from one lazily generated 512-bit parameter set that all
 * instances share through getDhParameters.
 */
package app.text;
import nts.StringDecoder;
import java.math.BigInteger;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.io.ByteArrayInputStream;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public class CipherMode {

    /**
     * Static monitor that guards the single generation of defaultParams in getDhParameters, across
     * every instance.
     */
    public static Object lock = new Object();

    /**
     * Set only after defaultParams is assigned, so the unlocked first check in getDhParameters
     * skips the lock once generation has finished.
     */
    public static boolean initialized = false;

    /**
     * Returned by getPublicKeyParams in place of reading the peer's key whenever authenticated is
     * true; copyFrom carries it over.
     */
    public KeyMaterial cachedParams;
    public static KeyMaterial defaultParams;

    /**
     * Compared as a two-byte value below: 0x0300, 0x0301 and above, 0x0303, 0x0304 and 0xFEFD.
     */
    public short protocolVersion;
    public short cipherSuite;

    public int fragmentLength;

    public Peer keyInfo;
    public Peer localCertificate = null;

    public CipherBase sessionParams;

    public boolean resumed;
    /**
     * When true, the write direction takes the client-side MAC secrets, labels and constants, and
     * the local certificate supplies the key size; when false these swap to the server side.
     */
    public boolean enabled = true;
    public boolean compressed = false;
    public boolean authenticated = false;

    /**
     * Holds 0, 1 or 2 as set by updateCipherState. encryptRecord raises an alert for any other
     * value, while transform treats any other value like 0.
     */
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

    /**
     * Each cursor's block holds the suite info, MAC engine and secrets for one direction; the
     * setters below choose which block gets which secret.
     */
    public CodecCursor writeState = new CodecCursor();
    public CodecCursor readState = new CodecCursor();

    /**
     * buildPacket picks one of these by its write flag; process and the algorithm lookups only use
     * encryptCipherId.
     */
    public int encryptCipherId, decryptCipherId;

    public boolean isSsl3() {
        return protocolVersion == 0x0300;
    }
    public boolean isTls10OrLater() {
        return protocolVersion >= 0x0301;
    }
    /**
     * True only for exactly 0x0303, so 0x0304 and 0xFEFD both return false.
     */
    public boolean isHandshakeComplete() {
        return protocolVersion == 0x0303;
    }

    /**
     * Tries three sources in order: the session's keyBits, a fixed 512 when isLargeRsaKey holds,
     * and otherwise the modulus bit length from the local certificate (enabled) or from keyInfo's
     * private key. Any exception, such as a missing certificate, yields 0.
     */
    public int getKeySize() {
        if (sessionParams != null) return sessionParams.keyBits;
        if (isLargeRsaKey()) return 512;
        try {
            KeyMaterial pp = enabled ? getPublicKeyParams(localCertificate)
                    : extractRsaParams(keyInfo);
            // The signum of 1 reads salt as unsigned, so a leading byte of 0x80 or above is not
            // taken as negative; for example the bytes {0x80, 0x00} give 16 bits.
            return new BigInteger(1, pp.salt).bitLength();
        } catch (Exception e) {
            return 0;
        }
    }

    public void updateCipherState() {
        CipherSuiteInfo block = writeState.block;
        short version = this.protocolVersion;
        int unsignedVersion;
        int mode;
        // only 0x0303, 0xFEFD and versions accepted by isTls13 take the suite's cipher type
        if (version != 771 && !isTls13((short) (unsignedVersion = version & 0xffff)) && unsignedVersion != 65277) {
            // Every other version, for example 0x0301 or 0x0300, gets mode 0 whatever the suite's
            // cipher type.
            mode = 0;
        } else {
            mode = block.cipherType;
        }
        cipherMode = mode;
    }

    /**
     * True only when protocolVersion is 0x0304 and suite is 2052, 2053 or 2054; any other pairing
     * gives false.
     */
    public final boolean isSuiteOfType(int suite) {
        boolean ret;
        ret = isTls13(protocolVersion)
                && (suite == 2052 || suite == 2053
                || suite == 2054);
        return ret;
    }

    /**
     * Returns false whenever the write suite needs no certificate. Otherwise it returns true if
     * keyInfo is null, if extraction raises ProtocolException, or if the modulus exceeds 512 bits:
     * a 512-bit modulus gives false and a 1024-bit one gives true.
     */
    public boolean isLargeRsaKey() {
        if (writeState.block.needsCertificate()) {
            if (keyInfo != null) {
                try {
                    KeyMaterial pp = extractRsaParams(keyInfo);
                    return (new BigInteger(1, pp.salt).bitLength() > 512);
                } catch (ProtocolException ex) {
                    return true;
                }
            } else
                return true;
        } else
            return false;
    }

    /**
     * With enabled set, the local key goes to the write block and the remote key to the read
     * block; otherwise the two swap.
     */
    public void setKeyBlockHashes(byte[] remoteMacKey, byte[] localMacKey) throws ProtocolException {
        if (enabled) {
            writeState.block.macKey = localMacKey;
            readState.block.macKey = remoteMacKey;
        } else {
            writeState.block.macKey = remoteMacKey;
            readState.block.macKey = localMacKey;
        }
    }

    /**
     * Both secrets go to one block in the order given: the read block when enabled is false, the
     * write block when it is true.
     */
    public void updateReadMacState(byte[] server_write_mac, byte[] client_write_mac) throws ProtocolException {
        if (!enabled) {
            this.readState.block.setSecrets(server_write_mac, client_write_mac);
        } else {
            this.writeState.block.setSecrets(server_write_mac, client_write_mac);
        }
    }

    /**
     * Mirror of updateReadMacState: the read block is updated when enabled is true and the write
     * block when it is false, with the arguments passed in the order given.
     */
    public void updateWriteMacState(byte[] client_write_mac, byte[] server_write_mac) throws ProtocolException {
        if (enabled) {
            this.readState.block.setSecrets(client_write_mac, server_write_mac);
        } else {
            this.writeState.block.setSecrets(client_write_mac, server_write_mac);
        }
    }

    /**
     * Uses double-checked lazy initialisation: the first caller generates the 512-bit parameters
     * under the lock, and every later call returns that same shared object.
     */
    public static KeyMaterial getDhParameters() throws ProtocolException {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    String algo = StringCodec.xorDecode("", 43, 3, 55);
                    CryptoProvider provider = CryptoSupport.provider;
                    ParameterSpec spec = new ParameterSpec(algo);
                    // The size check runs before generation. On failure reportInvalid is called
                    // and an exception propagates, leaving initialized false so a later call tries
                    // again.
                    if (!CryptoSupport.hasMinimumSize(spec.data, 512)) {
                        CryptoSupport.reportInvalid(spec.data);
                        throw null;
                    }
                    spec.bitLength = 512;
                    defaultParams = (KeyMaterial) CryptoSupport.generate(spec, true);
                    // Must follow the assignment of defaultParams, because other threads read
                    // initialized without holding the lock.
                    initialized = true;
                }
            }
        }
        return defaultParams;
    }

    /**
     * Removes at most one leading zero byte: {0x00, 0x80, 0x01} becomes {0x80, 0x01}, and {0x00,
     * 0x00, 0x05} becomes {0x00, 0x05}. A non-zero first byte returns the same array, not a copy.
     * x must be non-empty, since x[0] is read first.
     */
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

    /**
     * Runs buf through a digest chosen by cipherMode. Mode 0 uses getReader, while modes 1 and 2
     * use getLogReader with different names. Any other mode raises AlertException with code 276.
     */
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

    /**
     * Keys both MAC engines and records the matching secrets. With enabled set, the write side
     * uses the client secret and the read side the server secret; otherwise they swap.
     */
    public void setMacSecrets(byte[] serverWriteMac, byte[] clientWriteMac) throws ProtocolException {
        if (!enabled) {
            CipherSuiteInfo write = writeState.block;
            MacEngine writeMac = write.mac;
            CryptoProvider provider = CryptoSupport.provider;
            writeMac.setKey(serverWriteMac);
            write.macSecret = serverWriteMac;
            CipherSuiteInfo read = readState.block;
            read.mac.setKey(clientWriteMac);
            read.macSecret = clientWriteMac;
        } else {
            CipherSuiteInfo write = writeState.block;
            MacEngine writeMac = write.mac;
            CryptoProvider provider = CryptoSupport.provider;
            writeMac.setKey(clientWriteMac);
            write.macSecret = clientWriteMac;
            CipherSuiteInfo read = readState.block;
            read.mac.setKey(serverWriteMac);
            read.macSecret = serverWriteMac;
        }
    }

    // 状态字段
    public Peer entryType;

    /**
     * 解码数据
     *
     * @param data 加密数据
     * @return 解码后的数据
     */
    public byte[] decode(byte[] data) throws Exception {
        // Only a peer of type 1 is accepted; any other type raises ProtocolException2 with code
        // 278 before any key is read.
        Peer peer = entryType;
        if (peer.getType() != 1) {
            throw new ProtocolException2(null, 278,
                    StringDecoder.xorDecode("", 104, 58, 113));
        }

        KeyMaterial keyMaterial;
        // When isLargeRsaKey holds, the shared generated parameters are used in place of the
        // peer's own RSA private key.
        if (isLargeRsaKey()) {
            keyMaterial = getDhParameters();
        } else {
            keyMaterial = extractRsaParams(peer);
        }

        // 验证密钥类型
        PatternMatcher pattern = RandomBytes.defaultPattern;
        String keyType = StringDecoder.xorDecode("", 1123, 7, 90);

        // keyMaterial is declared as KeyMaterial, so this test fails only when it is null.
        if (!(keyMaterial instanceof KeyMaterial)) {
            // 若为 AeadParams 则使用特定字符串
            String className = ((Object) keyMaterial instanceof AeadParams)
                    ? StringDecoder.xorDecode("", 1133, 3, 34)
                    : keyType;
            throw new CryptoException(
                    StringDecoder.xorDecode("", 1136, 11, 76) + className
                            + StringDecoder.xorDecode("", 1147, 51, 14)
            );
        }

        String providerName = StringDecoder.xorDecode("", 1130, 3, 123);
        CryptoBase provider = DataProvider.instance.getCache(providerName);

        byte[] unwrapped;
        // The cached provider may be either of two kinds. Both first receive the key material and
        // then process data with the same false and null arguments.
        if (provider instanceof SignatureVerifier) {
            SignatureVerifier verifier = (SignatureVerifier) provider;
            verifier.setParameters(keyMaterial);
            unwrapped = verifier.unwrapKey(data, false, null, null, null);
        } else {
            ClientOnly cipher = (ClientOnly) provider;
            cipher.process(keyMaterial);
            unwrapped = cipher.decode(data, false, null, null, null);
        }

        // One leading zero byte is dropped from the unwrapped result, as described in
        // stripLeadingZero.
        return stripLeadingZero(unwrapped);
    }
    public static KeyMaterial cachedParams2;

    /**
     * Digests data with encryptRecord and then frames it. For a 32-byte digest the buffer holds 64
     * spaces, the label, one zero byte and the 32 digest bytes. The framed bytes are returned as
     * they are for cipher ids 2055 and 2056, or in FIPS mode for a suite matched by isSuiteOfType.
     * Otherwise they are digested again with the algorithm named for the selected id.
     */
    public byte[] buildPacket(byte[] data, boolean write) throws ProtocolException {
        byte[] encryptedData = encryptRecord(data);
        ChunkBuffer o = new ChunkBuffer(256);
        // 64 bytes of 0x20 padding, then the label, a zero byte and the data
        for (int i = 0; i < 64; i++) {
            o.append((byte) 32);
        }
        // The label depends on role and direction: enabled and writing gives the client label,
        // enabled and reading gives the server label, and the reverse holds when enabled is false.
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
        DigestBase decoder = DataProvider.instance.getLogReader(cipherName);
        return decoder.decode(o.toByteArray());
    }

    /**
     * A null peer raises ProtocolException2 with code 278. The private key is cast to
     * RSAPrivateKey, with the modulus stored in salt and the private exponent in plaintext. The
     * six CRT fields are filled only for a CRT key and otherwise keep their defaults.
     */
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

    /**
     * useClientKey with enabled picks a client constant, and the combinations cross over when
     * enabled is false. SSL3 (0x0300) uses the WRITE_KEY constants and every other version uses
     * WRITE_IV.
     */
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

    /**
     * Copies references, so the arrays and peers become shared between the two instances. enabled,
     * both cursors, the cipher ids, sessionParams and arrays such as masterSecret and the MAC keys
     * are left unchanged.
     */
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

    /**
     * A non-empty iv is prefixed to data to form the seed, and signingMode is passed on as the
     * output length. For example, a 32-byte iv and 32 bytes of data give a 64-byte seed; an empty
     * iv leaves data as the seed.
     */
    public byte[] encryptWithKeys(byte[] macSecret, byte[] iv, byte[] data, int signingMode) throws Exception {
        return transform(macSecret, iv.length > 0 ? CodeMessages.concatBytes(iv, data) : data, signingMode);
    }

  /**
   * Expands secret and seed into length bytes. Outside SSL3, mode 1 or 2 uses a keyed generator,
   * or a library call in FIPS mode, and any other mode uses splitXor. Under SSL3 it raises an
   * exception in FIPS mode, and otherwise runs the two-digest loop below.
   */
  public byte[] transform(byte[] secret, byte[] seed, int length)
    throws Exception
  {
    boolean ssl3 = this.isSsl3();
    int round = 1;
    if (!ssl3)
    {
      int mode = this.cipherMode;
      if (mode == 1)
      {
        byte[] result;
        if (Environment.fipsMode)
        {
          result = CipherUtil.invokeLibraryCipher(secret, seed, length, 1);
        }
        else
        {
          String algorithm = StringDecoder.xorDecode("", 0, 10, 36);
          PatternMatcher matcher = RandomBytes.instance;
          DataBlock block = DataProvider.instance.getWriter(algorithm);
          block.setData(secret);
          result = CipherUtil.generateBytes(block, seed, length);
        }
        return result;
      }
      else if (mode == 2)
      {
        byte[] result;
        if (Environment.fipsMode)
        {
          result = CipherUtil.invokeLibraryCipher(secret, seed, length, 2);
        }
        else
        {
          String algorithm = StringDecoder.xorDecode("", 10, 10, 34);
          PatternMatcher matcher = RandomBytes.instance;
          DataBlock block = DataProvider.instance.getWriter(algorithm);
          block.setData(secret);
          result = CipherUtil.generateBytes(block, seed, length);
        }
        return result;
      }
      else
      {
        return CipherUtil.splitXor(secret, seed, length);
      }
    }
    else if (Environment.fipsMode)
    {
      throw new ProtocolException2(0, StringDecoder.xorDecode("", 20, 37, 37));
    }
    else
    {
      String outerName = StringDecoder.xorDecode("", 57, 3, 114);
      PatternMatcher matcher = RandomBytes.instance;
      DigestBase outerDigest = DataProvider.instance.getReader(outerName);
      String innerName = StringDecoder.xorDecode("", 60, 4, 93);
      DigestBase innerDigest = DataProvider.instance.getReader(innerName);
      byte[] output = new byte[length];
      byte[] label = new byte[100];
      int remaining = length;
      int labelByte = 65;
      int offset = 0;
      // Each round hashes a label of 'A', 'BB', 'CCC', ... with the secret and seed
      while (remaining > 0)
      {
        for (int j = 0; j < round; j++)
        {
          label[j] = (byte)labelByte;
        }
        innerDigest.reset();
        // Each round computes inner = digest(label || secret || seed), then block = outer
        // digest(secret || inner).
        innerDigest.update(label, 0, round);
        System.arraycopy(label, 0, label, 0, round);
        int secretLength = secret.length;
        innerDigest.update(secret, 0, secretLength);
        System.arraycopy(secret, 0, secret, 0, secretLength);
        int seedLength = seed.length;
        innerDigest.update(seed, 0, seedLength);
        innerDigest.digestValue = innerDigest.finish();
        System.arraycopy(seed, 0, new byte[seedLength], 0, seedLength);
        byte[] innerHash = innerDigest.digestValue;
        outerDigest.reset();
        int outerSecretLength = secret.length;
        outerDigest.update(secret, 0, outerSecretLength);
        System.arraycopy(secret, 0, secret, 0, outerSecretLength);
        int innerLength = innerHash.length;
        outerDigest.update(innerHash, 0, innerLength);
        outerDigest.digestValue = outerDigest.finish();
        System.arraycopy(innerHash, 0, new byte[innerLength], 0, innerLength);
        byte[] block = outerDigest.digestValue;
        // Only min(block.length, remaining) bytes are copied, so the last round is truncated and
        // remaining may go negative, which ends the loop. With a 16-byte block and length 40,
        // rounds using 'A', 'BB' and 'CCC' write 16, 16 and 8 bytes.
        System.arraycopy(block, 0, output, offset, Math.min(block.length, remaining));
        remaining -= block.length;
        offset += block.length;
        ++round;
        ++labelByte;
        labelByte = (byte)labelByte;
      }
      return output;
    }
  }

    /**
     * Verify a peer's signature over the given data.
     */
    public final boolean verify(final Peer peer, final byte[] signature,
            final byte[] data, final String blocklist, final boolean binaryMode)
            throws Exception {
        // Dispatches on peer type. Type 1 uses the RSA public parameters, streaming the signature
        // when both FIPS mode and binaryMode are set. Types 3 and 4 use getKeyData, with type 4
        // passing an empty algorithm. Type 2 builds DSA parameters. Any other type, or a type 2
        // peer without a public key, raises ProtocolException with code 278.
        if (peer.getType() == 1) {
            final AlgorithmSelector factory2 = new AlgorithmSelector();
            factory2.init(getPublicKeyParams(peer));

            if (FipsState.fipsMode && binaryMode) {
                return factory2.processStream(data, new
                        ByteArrayInputStream(signature), blocklist,
                        binaryMode, -1);
            }
            return factory2.transform(data, signature, blocklist,
                    binaryMode, blocklist, -1, true);
        }
        if (peer.getType() == 3) {
            return RandomBytes.verifySignature(getKeyData(peer), data, signature, blocklist, false, blocklist, -1, true);
        }
        if (peer.getType() == 4) {
            return RandomBytes.verifySignature(getKeyData(peer), data, signature, "", false);
        }
        if (peer.getType() == 2) {
            final DSAPublicKey pub = ((DSAPublicKey)
                    peer.getPublicKey());
            if (pub != null) {
                // y goes to tag, p to key, g to salt, q to iv
                final CipherParams cparams = new CipherParams();
                cparams.tag = toUnsignedBytes(pub.getY());
                final DSAParams dsap = pub.getParams();

                // Without domain parameters only tag is set, and the other fields keep their
                // defaults.
                if (dsap != null) {
                    cparams.key = toUnsignedBytes(dsap.getP());
                    cparams.salt = toUnsignedBytes(dsap.getG());
                    cparams.iv = toUnsignedBytes(dsap.getQ());
                }

                return RandomBytes.verifySignature(cparams, data, signature, blocklist,
                        false, blocklist, -1, true);
            }
        }

        throw new ProtocolException(null, 278,
                StringDecoder.decode("",
                319, 27, 106));
    }

    /**
     * Get the appropriate key data for a peer.
     */
    public final StringConstants4 getKeyData(final Peer peer) {
        // Type 4 peers use extractAltKey and every other type uses extractKey; process and verify
        // both rely on this split.
        if (peer.getType() == 4) {
            return (StringConstants4)
                    ByteUtils2.extractAltKey(peer);
        }

        return (StringConstants4)
                ByteUtils2.extractKey(peer);
    }

    /**
     * Convert a BigInteger to an unsigned byte array without a leading zero byte.
     */
    public final byte[] toUnsignedBytes(BigInteger value) {
        if (value == null) {
            return null;
        }

        // Reinterpret the two's-complement bytes as an unsigned magnitude
        BigInteger absValue = new BigInteger(1, value.toByteArray());
        byte[] bytes = absValue.toByteArray();
        // For example, 255 gives {0x00, 0xFF}, which is stripped to {0xFF}, and -1 is reread as
        // 255 with the same result. Zero gives {0x00}, which is stripped to an empty array.
        return stripLeadingZero(bytes);
    }

    /**
     * Produces output over data with keyInfo's private key, choosing the path by key type. Types 1
     * and 3 pick an algorithm string by cipherMode, which is replaced by the name for
     * encryptCipherId at 0x0304. Type 4 is handled only at 0x0304. Any remaining case falls
     * through to the DSA path.
     */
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
            c.init(extractRsaParams(keyInfo));
            // The streaming path is taken only in FIPS mode for a suite matched by isSuiteOfType;
            // every other case uses transform.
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
        CipherParams keyParams = new CipherParams();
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
        // The result must be at least 20 bytes, or this array size is negative. For a 40-byte
        // result, s receives bytes 0 to 19 and r receives bytes 20 to 39.
        byte[] r = new byte[encrypted.length - 20];
        System.arraycopy(encrypted, 0, s, 0, 20);
        System.arraycopy(encrypted, 20, r, 0, r.length);

        return RandomBytes.combine(s, r);
    }

    /**
     * A null peer or a key type other than 1 raises ProtocolException2 with code 278. When
     * authenticated is set, cachedParams is returned without reading the key. A null public key
     * yields a KeyMaterial with no fields filled.
     */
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
