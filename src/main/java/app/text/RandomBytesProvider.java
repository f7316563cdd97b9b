/*
 * Holds one shared static RandomBytes reference, which is null until assigned.
 */
package app.text;

public class RandomBytesProvider {
    public static RandomBytes instance;
}
