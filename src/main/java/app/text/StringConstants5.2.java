package app.text;

public final class StringConstants5 {

    /**
     * Decoded at class initialization.
     */
    public static final String text = 
            StringDecoder.xorDecode("", 21166, 1970, 12);
}
