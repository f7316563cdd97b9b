package app.text;

public class StringConstants {
    
    public static final String decodedText2 = StringDecoder.xorDecode(
         "", 20157, 14, 62 );
}
