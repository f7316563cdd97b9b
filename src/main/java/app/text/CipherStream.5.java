package app.text;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream processor that reads from a file, a byte buffer or a supplied input
 * stream and writes to a file, a byte buffer or a supplied output stream,
 * reporting progress and messages to an optional listener.
 */
public class CipherStream extends StreamBase {

    /** Stream listener for progress/error reporting. */
    public StatusListener listener = null;

    /** Input stream. */
    public InputStream inputStream = null;

    /** Output stream. */
    public OutputStream outputStream = null;

    /**
     * The input file name.
     * When empty, the bytes of {@link #chunkBuffer} are read instead.
     */
    public TextBuffer input = new TextBuffer();

    /** The output file name. */
    public TextBuffer outputFile = new TextBuffer();

    /**
     * The input bytes.
     * Used when no input file name is given.
     */
    public DataBuffer chunkBuffer = new DataBuffer();

    /** Whether to close the input stream after processing. */
    public boolean closeInput = false;

    /** Whether to close the output stream after processing. */
    public boolean closeOutput = false;

    /**
     * Whether a caller-supplied input stream is closed after processing.
     * Copied into closeInput when inputStream is already set.
     */
    public boolean closeInputAfter = true;

    /**
     * Whether a caller-supplied output stream is closed after processing.
     * Copied into closeOutput when outputStream is already set.
     */
    public boolean authEnabled = true;

    /** Total bytes to process (-1 if unknown). */
    public long bytesProcessed;

    /** Total bytes processed. */
    public long bytesDone;

    // ----------------------------------------------------------------
    // Overrides
    // ----------------------------------------------------------------

    @Override
    public void log(int status, String message) {
        if (listener != null) {
            listener.onError(status, message);
        }
    }

    /**
     * Prepares the input stream and output stream for processing, setting up input and optional output file.
     * Initializes byte counters and handles possible file existence or file not found cases.
     */
    public final void prepareStreams() {
        bytesDone = 0;
        bytesProcessed = 0;

        if (outputStream == null) {
            String outPath = outputFile.buffer.toString();
            if (outPath.length() > 0 &&
                    StringDecoder.fileExists(outPath)) {
                throw new ProtocolException2(
                        null,
                        111,
                        StringDecoder.xorDecode("", 0x225, 0x31, 0x73)
                );
            }
        }

        closeOutput = false;
        closeInput = false;

        if (inputStream == null) {
            closeInput = true;

            if (input.buffer.length() > 0) {
                try {
                    inputStream = new FileInputStream(input.buffer.toString());
                } catch (FileNotFoundException e) {
                    throw new ProtocolException2(
                            null,
                            305,
                            StringDecoder.xorDecode("", 0x256, 0x31, 0x4f)
                                    + ProtocolException2.messageOf(e)
                    );
                }
            } else {
                inputStream = new ByteArrayInputStream(chunkBuffer.buffer.getText());
            }
        } else {
            closeInput = closeInputAfter;
        }

        try {
            bytesProcessed = inputStream.available();
        } catch (Exception e) {
            bytesProcessed = -1;
        }

        if (outputStream == null) {
            closeOutput = true;

            if (outputFile.buffer.length() > 0) {
                try {
                    outputStream = new FileOutputStream(outputFile.buffer.toString());
                } catch (FileNotFoundException e) {
                    throw new ProtocolException2(
                            null,
                            306,
                            StringDecoder.xorDecode("", 0x275, 0x31, 0x4a) + ProtocolException2.messageOf(e)
                    );
                }
            } else {
                outputStream = new ByteArrayOutputStream();
            }
        } else {
            closeOutput = authEnabled;
        }
    }

    /**
     * Tracks processed bytes against total byte count to report progress percentage.
     *
     * @param bytes Number of bytes processed since last progress event.
     */
    public void addProgress(long bytes) {
        if (bytes <= 0) {
            return;
        }

        bytesDone += bytes;

        int progress;
        if (bytesProcessed > 0) {
            progress = (int) (bytesDone * 100 / bytesProcessed);
            if (progress > 100) {
                progress = 100;
            }
        } else {
            progress = -1;
        }

        if (listener != null) {
            listener.onProgress(bytesDone, progress);
        }
    }

}
