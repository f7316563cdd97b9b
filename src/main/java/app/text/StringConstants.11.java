package app.text;

public class StringConstants {

    public static final String label = StringDecoder.xorDecode("", 20339, 21, 126);
}
