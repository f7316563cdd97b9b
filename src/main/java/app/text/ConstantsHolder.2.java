package app.text;

public final class ConstantsHolder {
    // Computed once by StringDecoder when the class is initialised.
    public static final String constant = StringDecoder.xorDecode("",
            15129, 1202, 95);
}
