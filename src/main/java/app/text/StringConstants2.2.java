package app.text;

public final class StringConstants2 {

    // Decoded once when the class is initialized
    public static final String label = StringDecoder.xorDecode(
"", 17773, 1626, 53);

}
