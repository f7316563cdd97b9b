package app.text;

public final class ConstantsHolder {

    // Decoded once, when the class is loaded.
    public static final String text = StringDecoder.decode("",
            13859, 10, 89);


}
