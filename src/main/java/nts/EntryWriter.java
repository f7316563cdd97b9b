package nts;

public class EntryWriter extends WriterBase {
    // Decoded once when the class is loaded.
    public static final String LABEL = StringDecoder.xorDecode("",
            0, 4, 98);
}
