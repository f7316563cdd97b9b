package app.text;

public class IntFormatter {

    // Delegates to the shared decoder with an empty input string.
    public static String formatInts2(int first, int second, int third) {
        return StringDecoder.xorDecode("",
                first, second, third);
    }
}
