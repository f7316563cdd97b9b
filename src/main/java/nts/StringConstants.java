package nts;

public final class StringConstants {
    // Decoded once when the class is loaded.
    public static final String decodedText = StringDecoder.xorDecode("",
            8846, 2034, 113);
}
