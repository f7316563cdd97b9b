package app.text;

/**
 * Argument exception whose message wraps the given text between two strings taken from
 * EncodedStrings.
 */
public class Asn1Exception extends IllegalArgumentException {

    public Asn1Exception(String s) {
        super(EncodedStrings.decode(0, 10, 52) + s + EncodedStrings.decode(10, 16, 97));
    }

}
