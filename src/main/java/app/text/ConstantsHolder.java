package app.text;

import nts.StringDecoder;

public final class ConstantsHolder {

    // Decoded once, when the class is loaded.
    public static final String text = StringDecoder.decode("",
            13859, 10, 89);
    // Computed once by StringDecoder when the class is initialised.
    public static final String constant = StringDecoder.xorDecode("",
            15129, 1202, 95);


}
