package app.text;

// Holds a shared text value, produced by decoding an encoded string.
public final class TextConstants {
    public static final String sharedText = StringDecoder.xorDecode("", 0x3109, 0x51a, 0x65);
}
