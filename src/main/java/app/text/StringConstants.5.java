package app.text;

public class StringConstants {
public static final String decodedText = StringDecoder.decode("",
        20209, 23, 110);
}
