package app.text;

public class Logging {
    public static byte[] EMPTY_BYTES = new byte[0];
}
