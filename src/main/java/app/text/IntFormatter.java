package app.text;

public class IntFormatter {

    // Delegates to the string decoder with an empty input string.
    public static String formatInts(int key, int maskBase, int maskMod) {
        return StringDecoder.xorDecode("", key, maskBase, maskMod);
    }
}
