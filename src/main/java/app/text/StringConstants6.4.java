package app.text;

public final class StringConstants6 {
    public static final String decodedText = StringDecoder.xorDecode("",
            5545, 1498, 22);
}
