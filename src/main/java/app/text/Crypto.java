/*
 * A single mutable static flag, false until assigned.
 */
package app.text;

public class Crypto {
    public static boolean flagC;
}
