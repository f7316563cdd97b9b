package app.text;

public class IntFormatter {

    public static String joinInts2(int i, int i1, int i2) {
        return StringDecoder.xorDecode("",
                i, i1, i2);
    }

    public static String formatInts4(int i, int i1, int i2) {
        return StringDecoder.xorDecode("",
                i, i1, i2);
    }
}
