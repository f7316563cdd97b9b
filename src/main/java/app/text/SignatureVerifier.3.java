package app.text;

public class SignatureVerifier extends CryptoBase {
    public static final byte[] EMPTY = {};
    public static final byte[] ARRAY_ONE = {};
    public static final byte[] ARRAY_TWO = {};
    public static final byte[] ARRAY_THREE = {};
    public static final byte[] ARRAY_FOUR = {};

    // Maps a name (upper-cased unless empty) to one of the constant byte arrays; null yields EMPTY,
    // an unrecognised name throws.
    public final byte[] bytesFor(final String algorithm) throws ProtocolException {
        String digestName;
        if (!ByteUtils.isEmpty(algorithm))
            digestName = algorithm.toUpperCase();
        else
            digestName = algorithm;
        if (digestName == null || digestName.equals(StringDecoder.xorDecode("", 557, 4, 60)))
            return EMPTY;
        if (digestName.equals(StringDecoder.xorDecode("", 561, 6, 57)))
            return ARRAY_ONE;
        if (digestName.equals(StringDecoder.xorDecode("", 567, 6, 115)))
            return ARRAY_TWO;
        if (digestName.equals(StringDecoder.xorDecode("", 573, 6, 126)))
            return ARRAY_THREE;
        if (digestName.equals(StringDecoder.xorDecode("", 579, 6, 40)))
            return ARRAY_FOUR;
        else
            throw new ProtocolException(StringDecoder.xorDecode("", 585, 17, 50));
    }
}
