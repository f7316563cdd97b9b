package app.text;

// A string constant that is decoded through StringDecoder.
public class StringConstants {

    public static final String textValue = StringDecoder.xorDecode("",
            20319, 20, 95);

}
