package app.text;

public class StringConstants {

    public static final String DECODED_TEXT2 = StringDecoder.xorDecode("",
            20171, 16, 72);
}
