/*
 * Holds one process-wide static flag, fipsMode, which is false until some code sets it.
 */
package app.text;

public class RuntimeConfig {
    public static boolean fipsMode;
}
