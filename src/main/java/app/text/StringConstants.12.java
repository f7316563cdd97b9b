package app.text;

// Holds a string constant that is decoded when the class loads.
public class StringConstants {
    public static final String DECODED_TEXT = StringDecoder.xorDecode("",
            20360, 13, 12);
}
