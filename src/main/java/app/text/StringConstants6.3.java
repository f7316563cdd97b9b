package app.text;

public final class StringConstants6 {
    /** Decoded string value. */
    public static final String decodedValue =
        StringDecoder.xorDecode("", 0x1093, 0x0516, 0x007b);
}
