package app.text;

public class EntryReporter {
    public EncoderConfig source = null;
    public boolean done = false;

    public void writeEntry(MessageFrame frame) {
        source.write(frame.toBytes());
        source.writeLine(
StringDecoder.xorDecode("",
            2621, 26, 70)
            + versionLabel(frame.majorVersion) + "" + frame.majorVersion
            + "", EMPTY);
    }

}
