package app.text;

// Decodes a numeric triple into a string.
public class IntFormatter {

    public static String formatTriple(int i, int i1, int i2) {
        String ciphertext = "";
        return StringDecoder.xorDecode(ciphertext, i, i1, i2);
    }
}
