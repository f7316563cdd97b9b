/*
 * A process-wide static flag, false until set, and separate from FipsState.fipsMode.
 */
package app.text;

public class Environment {
    public static boolean fipsMode;
}
