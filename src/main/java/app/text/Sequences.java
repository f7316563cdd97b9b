package app.text;

public class Sequences {
    public static byte[] EMPTY_BYTES = new byte[0];
}
