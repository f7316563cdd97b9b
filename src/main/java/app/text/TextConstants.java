package app.text;

public final class TextConstants {
    public static final String label = StringDecoder.xorDecode("",
            10880, 10, 86);
}
