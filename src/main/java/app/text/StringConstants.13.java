package app.text;

/*
 * Holds string constants that are decoded once, when the class is loaded.
 */
public class StringConstants {
    public static final String label3 = StringDecoder.xorDecode("",
            20373, 19, 5);
}
