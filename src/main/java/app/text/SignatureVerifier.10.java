package app.text;

public class SignatureVerifier extends CryptoBase {
    // Upper-cases the alias and swaps a few known values for their replacements.
    public static String normalizeAlias(String alias) {
        String upper = alias.toUpperCase();
        if (upper.equals(StringDecoder.xorDecode("", 0x299, 4, 0x2C)))
            return StringDecoder.xorDecode("", 0x29D, 5, 0x26);
        if (upper.equals(StringDecoder.xorDecode("", 0x2A2, 6, 0x7B)))
            return StringDecoder.xorDecode("", 0x2A8, 7, 0x39);
        if (upper.equals(StringDecoder.xorDecode("", 0x2AF, 6, 0x36)))
            return StringDecoder.xorDecode("", 0x2B5, 7, 0x33);
        if (upper.equals(StringDecoder.xorDecode("", 0x2BC, 6, 0x41)))
            return StringDecoder.xorDecode("", 0x2C2, 7, 0x57);
        if (upper.equals(StringDecoder.xorDecode("", 0x2C9, 6, 0x67)))
            return StringDecoder.xorDecode("", 0x2CF, 7, 0x27);
        return upper;
    }

}
