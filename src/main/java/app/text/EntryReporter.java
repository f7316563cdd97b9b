/*
 * Writes message frames through an encoder configuration. apply refuses to write while index is 2
 * or 6, then casts the payload to a frame. writeEntry writes the frame's bytes, then a text line
 * built from the frame's majorVersion and the name looked up for it. No method here changes index,
 * so its value comes from outside callers.
 */
package app.text;

import nts.StringDecoder;
import java.util.Vector;

public class EntryReporter  {

    public static final String EMPTY  
            = StringDecoder.xorDecode("", 296, 5, 81);


    public EncoderConfig source = null;
    public boolean done = false;
    public int index = 0, step = 1;
    public int total = 0;
    public int size = 0;
    public boolean paused = false;
    public Vector pending = new Vector();
    public ChunkBuffer buffer = new ChunkBuffer();

    /**
     * size and total are read from the config once, so later changes to the config do not reach
     * these fields.
     */
    public EntryReporter( EncoderConfig currentConfig ) {
        source = currentConfig;
        size = currentConfig.getSize();
        total = source.getTotal();
    }

    public void writeEntry(MessageFrame frame) {
        // The raw frame bytes are written first, so the descriptive line always follows them.
        source.write(frame.toBytes());
        source.writeLine(
StringDecoder.xorDecode("",
            2621, 26, 70)
            + versionLabel(frame.majorVersion) + "" + frame.majorVersion
            + "", EMPTY);
    }

    public void apply(final IntPayload intPayload) {
        // Entries cannot be written while in mode 2 or 6
        if (index == 2 || index == 6) {
            throw new ProtocolException2(null,
                    1, StringCipher.decode("",
                    4322, 57, 82) + describeIndex(this.index) + "");
        }

        // A payload that is not a MessageFrame fails here with a ClassCastException, before
        // anything is written.
        MessageFrame frame = (MessageFrame) intPayload;
        writeEntry(frame);
    }

    // The name of a stream state (its number: the state names are not in this tree).
    public String describeIndex(int index) {
        return String.valueOf(index);
    }

    // The name of an HTTP/2 frame type (RFC 7540 6).
    public String versionLabel(int type) {
        String[] names = {"DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS", "PUSH_PROMISE", "PING", "GOAWAY", "WINDOW_UPDATE", "CONTINUATION"};
        // For example, 4 gives SETTINGS, while any value outside 0 to 9, such as -1 or 10, gives
        // an empty string.
        return type >= 0 && type < names.length ? names[type] : "";
    }
}
