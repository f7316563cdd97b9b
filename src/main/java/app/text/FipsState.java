/*
 * A process-wide static flag, false until set, and separate from Environment.fipsMode.
 */
package app.text;

public class FipsState {
    public static boolean fipsMode;
}
