package app.text;

public class StringConstants {

    public static final String text = StringDecoder.xorDecode("",
            20142, 15, 2);


}
