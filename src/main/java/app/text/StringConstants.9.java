package app.text;

public class StringConstants {
    public static final String DECODED_VALUE = StringDecoder.xorDecode("",
            20301, 18, 43);
}
