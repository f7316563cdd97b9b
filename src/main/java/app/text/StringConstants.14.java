package app.text;

public class StringConstants {
    // Decoded once when the class is loaded
    public static final String label2 = StringDecoder.xorDecode("",
            20392, 16, 36);
}
