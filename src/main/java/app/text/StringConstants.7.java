package app.text;

public class StringConstants {
    public static final String LABEL = StringDecoder.xorDecode("",
            20255, 18, 33);
}
