package app.text;

public final class StringConstants6 {
    // Decoded once when the class is loaded
    public static final String text = StringDecoder.xorDecode("",
            2249, 1994, 39);
}
