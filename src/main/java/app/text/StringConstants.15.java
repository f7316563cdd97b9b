package app.text;

public class StringConstants {

    /** String constant decoded when the class is initialized. */
    public static final String decodedString = StringDecoder.xorDecode("", 20408, 25, 103);

}
