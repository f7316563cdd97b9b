package app.text;

public class CipherMode {
    public static Object lock = new Object();

    // 状态字段
    public Peer entryType;
    public short protocolVersion;
    public boolean enabled = true;

    /**
     * 解码数据
     *
     * @param data 加密数据
     * @return 解码后的数据
     */
    public byte[] decode(byte[] data) throws Exception {
        Peer peer = entryType;
        if (peer.getType() != 1) {
            throw new ProtocolException2(null, 278,
                    StringDecoder.xorDecode("", 104, 58, 113));
        }

        KeyMaterial keyMaterial;
        if (isLargeRsaKey()) {
            keyMaterial = getDhParameters();
        } else {
            keyMaterial = extractRsaParams(peer);
        }

        // 验证密钥类型
        PatternMatcher pattern = RandomBytes.defaultPattern;
        String keyType = StringDecoder.xorDecode("", 1123, 7, 90);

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
        Provider provider = DataProvider.instance.getCache(providerName);

        byte[] unwrapped;
        if (provider instanceof SignatureVerifier) {
            SignatureVerifier verifier = (SignatureVerifier) provider;
            verifier.setParameters(keyMaterial);
            unwrapped = verifier.unwrapKey(data, false, null, null, null);
        } else {
            ClientOnly cipher = (ClientOnly) provider;
            cipher.process(keyMaterial);
            unwrapped = cipher.decode(data, false, null, null, null);
        }

        return stripLeadingZero(unwrapped);
    }

}
