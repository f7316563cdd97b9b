package app.text;

public class StringConstants {
    // Decoded once when the class is loaded
    public static final String text2 = StringDecoder.xorDecode("",
            20273, 28, 6);
}
