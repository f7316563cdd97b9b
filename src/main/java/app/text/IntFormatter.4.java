package app.text;

/**
 * <p><i>Int Formatter</i></p>
 * <p>Builds text from integer arguments through StringDecoder.</p>
 */
public class IntFormatter {
    /**
     * Builds a string from 3 integer values.
     * @param x1 first value
     * @param x2 second value
     * @param x3 third value
     * @return the string that StringDecoder yields for an empty input and these values
     */
    public static String formatInts3(int x1, int x2, int x3) {
        return StringDecoder.xorDecode("",x1,x2,x3);
    }
}
