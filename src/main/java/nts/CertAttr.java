package nts;

public class CertAttr {
    public static final String message = StringDecoder.xorDecode("", 0, 17, 106);
}
