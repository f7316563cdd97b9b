package app.text;

public class EntryReporter {

    public int index = 0;

    public void apply(final IntPayload intPayload) {
        // Entries cannot be written while in mode 2 or 6
        if (index == 2 || index == 6) {
            throw new ProtocolException2(null,
                    1, StringCipher.decode("",
                    4322, 57, 82) + describeIndex(this.index) + "");
        }

        MessageFrame frame = (MessageFrame) intPayload;
        writeEntry(frame);
    }
}
