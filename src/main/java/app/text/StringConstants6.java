package app.text;

public final class StringConstants6 {
    // Decoded once, when the class is loaded
    public static final String decodedText = StringDecoder.xorDecode("",
            0x5C,
            0x0A,
            0x1D
    );
}
