package app.text;

public final class StringConstants2 {

    // Resolved once, when the class is initialized
    public static final String decodedText = StringDecoder.xorDecode("", 16331, 10, 14);

}
