package app.text;

public class StringConstants {

    public static final String
            XOR_ENCODED = StringDecoder.xorDecode("", 20232, 23, 50);

}
