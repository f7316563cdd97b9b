/*
 * Holds a single static boolean, flagC, which is false until some code sets it.
 */
package app.text;

public class Settings {
    public static boolean flagC;
}
