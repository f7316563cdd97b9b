/*
 * A mutable static array, null until assigned, and a static boolean flag.
 */
package app.text;

public class CommonUtil {
    public static byte[] EMPTY_BYTES;
    public static boolean fipsMode;
}
