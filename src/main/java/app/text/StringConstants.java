package app.text;

import nts.StringDecoder;
import java.util.Hashtable;

public class StringConstants {

    public static final String text = StringDecoder.xorDecode("",
            20142, 15, 2);
    
    public static final String decodedText2 = StringDecoder.xorDecode(
         "", 20157, 14, 62 );

    public static final String DECODED_TEXT2 = StringDecoder.xorDecode("",
            20171, 16, 72);
    public static final String decodedText = StringDecoder.decode("", 20187, 22, 13);
    public static final String decodedText3 = StringDecoder.decode("",
            20209, 23, 110);

    public static final String
            XOR_ENCODED = StringDecoder.xorDecode("", 20232, 23, 50);
    public static final String LABEL = StringDecoder.xorDecode("",
            20255, 18, 33);
    // Decoded once when the class is loaded
    public static final String text2 = StringDecoder.xorDecode("",
            20273, 28, 6);
    public static final String DECODED_VALUE = StringDecoder.xorDecode("",
            20301, 18, 43);

    public static final String textValue = StringDecoder.xorDecode("",
            20319, 20, 95);

    public static final String label = StringDecoder.xorDecode("", 20339, 21, 126);
    public static final String DECODED_TEXT = StringDecoder.xorDecode("",
            20360, 13, 12);
    public static final String label3 = StringDecoder.xorDecode("",
            20373, 19, 5);
    // Decoded once when the class is loaded
    public static final String label2 = StringDecoder.xorDecode("",
            20392, 16, 36);

    /** String constant decoded when the class is initialized. */
    public static final String decodedString = StringDecoder.xorDecode("", 20408, 25, 103);
    public static final String LABEL2 = StringDecoder.xorDecode("",
            20433, 24, 66);

    public SourceWrapper listener = null;
    public ByteStore delegate = null;
    public Hashtable registry = new Hashtable();


}
