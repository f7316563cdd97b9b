package app.text;

public final class StringConstants5 {
    public static final String DECODED_TEXT = StringDecoder.xorDecode("",
            19399, 10, 8);
}
