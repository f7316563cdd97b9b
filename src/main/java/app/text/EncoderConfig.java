/*
 * Collects frames in memory: write appends one whole frame to output and adds one to total, so
 * total counts calls rather than bytes, while writeLine only touches log.
 */
package app.text;

import java.io.ByteArrayOutputStream;

/**
 * Where EntryReporter writes frames: the frames' bytes, a log line per frame, the maximum frame
 * size and the number of frames written.
 */
public class EncoderConfig {
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();
    public final StringBuilder log = new StringBuilder();
    /**
     * 16384 holds until a caller assigns another value; getSize only reads it back, and write does
     * not check frames against it.
     */
    public int maxFrameSize = 16384;
    public int total;

    public int getSize() {
        return this.maxFrameSize;
    }

    public int getTotal() {
        return this.total;
    }

    public void write(byte[] data) {
        this.output.write(data, 0, data.length);
        this.total++;
    }

    public void writeLine(String line, String separator) {
        this.log.append(line).append(separator == null || separator.isEmpty() ? "\n" : separator);
    }
}
