package app.text;

public class IntFormatter{
    // Delegates to the shared decoder with an empty string and the three values
    public static String joinInts(int first, int second, int third) {
        return StringDecoder.xorDecode("", first, second, third);
    }
}
