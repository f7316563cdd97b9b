/*
 * Runs one pass of data through the cipher. prepareStreams opens or adopts the streams,
 * flushPacket initialises the cipher, addProgress reports counts, and reset or closeStreams ends
 * the pass. The closeInput and closeOutput flags record whether this object opened each stream,
 * and closeStreams closes only those. In-memory output is recovered from the ByteArrayOutputStream
 * into capturedOutput when it is closed.
 */
package app.text;

import nts.StringDecoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class CipherStream2 extends StreamBase {
    public boolean curveAllowed;
    /**
     * Set to 2 by reset.
     */
    public int phase;
    public boolean armored;
    /**
     * Holds the expected total number of input bytes, or -1 when it cannot be known, which
     * addProgress divides by.
     */
    public long bytesProcessed;
    /**
     * Bytes handled so far in this pass.
     */
    public long bytesDone;
    public FieldSet inputBuffer2 = new FieldSet();
    public FieldSet outputBuffer2 = new FieldSet();
    public FieldSet armoredBuffer = new FieldSet();
    public DataBuffer pendingInput = new DataBuffer();
    public ByteBuf buffer = new ByteBuf();
    public ByteBuf pendingOutput = new ByteBuf();
    public Peer cipherKey = null;
    public InputStream inputStream = null;
    public OutputStream outputStream = null;
    public ByteBuf readBuffer = new ByteBuf();
    public ByteBuf writeBuffer = new ByteBuf();
    public DataBuffer unconsumedOutput = new DataBuffer();
    /**
     * Receives the bytes of an in-memory output stream when closeStreams closes it.
     */
    public ByteBuf capturedOutput = new ByteBuf();
    public boolean binaryMode = false;
    public boolean closeInput = false;
    public boolean closeOutput = false;
    public int blockSize = 1024;
    public AlgorithmSelector cipher = new AlgorithmSelector();

    public void reset() throws ProtocolException2 {
        // The cipher is finished first, before any buffer it may still use is cleared.
        cipher.finish();
        pendingInput.clear();
        inputBuffer2.reset();
        outputBuffer2.reset();
        armoredBuffer.reset();
        pendingOutput.reset();
        buffer.reset();
        unconsumedOutput.clear();
        // Cleared before closeStreams runs, so afterwards it holds only the output of the stream
        // being closed.
        capturedOutput.reset();
        readBuffer.reset();
        writeBuffer.reset();
        // Closes only the streams this object opened, and captures in-memory output, before the
        // flags are reset below.
        closeStreams();
        phase = 2;
        binaryMode = false;
        armored = false;
        curveAllowed = false;
        bytesProcessed = 0L;
        bytesDone = 0L;
    }

    /**
     * A stream that was closed is set to null, so a second call does nothing for it. A failure to
     * close is reported as code 304.
     */
    public final void closeStreams() {
        try {
            if (closeInput) {
                InputStream inputStream = this.inputStream;
                if (inputStream != null) {
                    inputStream.close();
                    this.inputStream = null;
                }
            }
            if (closeOutput) {
                OutputStream outputStream = this.outputStream;
                if (outputStream != null) {
                    // Only output that went to memory can be recovered this way; file output is
                    // already on disk.
                    if (outputStream instanceof ByteArrayOutputStream) {
                        this.capturedOutput.setBytes(((ByteArrayOutputStream) outputStream).toByteArray());
                    }
                    this.outputStream.close();
                    this.outputStream = null;
                }
            }
        } catch (IOException ioe) {
            throw new ProtocolException2(null, 304, StringDecoder.decode("", 660, 19, 120));
        }
    }

    /** Initialises the cipher from the stored key fields or, when none are set, from the peer's key. */
    public final void flushPacket() {
        // Without stored key fields, a cipherKey is required; having neither fails with code 102.
        boolean symmetric = cipherKey != null;
        if (inputBuffer2.isEmpty() && !symmetric) {
            throw new ProtocolException2(null, 102, StringDecoder.decode("", 323, 17, 14));
        }
        KeyMaterial keys = new KeyMaterial();
        // Stored key fields take precedence, and the peer key is loaded only when none are set.
        if (symmetric && inputBuffer2.isEmpty()) {
            keys = loadObject(cipherKey, false);
        } else {
            inputBuffer2.copyTo(keys);
        }
        try {
            cipher.init(keys);
        } catch (ProtocolException pe) {
            // The cipher's checked error becomes an unchecked ProtocolException2 with the same
            // description.
            throw new ProtocolException2(pe, ProtocolException2.describe(pe));
        }
        // Integer division rounds down to whole 64-byte units. For example, a 16-byte salt gives
        // (16 + 4) / 8 = 2, so 128. A 3-byte salt gives 0, and an empty salt also gives 0.
        blockSize = (keys.salt.length + 4) / 8 * 64;
    }

    /** Stream listener for progress/error reporting. */
    public StatusListener listener = null;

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
        // Counters restart for each pass, so progress never carries over from an earlier run.
        bytesDone = 0;
        bytesProcessed = 0;

        // An existing output file is refused only when this object would create it. A stream
        // supplied by the caller skips the check.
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

        // When the caller gave no stream, this object opens one and so closes it later. It uses
        // the file when a name is given, otherwise a copy of chunkBuffer's bytes.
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
                inputStream = new ByteArrayInputStream(chunkBuffer.buffer.toByteArray());
            }
        } else {
            // For a caller's stream, closing follows closeInputAfter.
            closeInput = closeInputAfter;
        }

        try {
            // available() serves as the total for percentages. For streams that report 0,
            // addProgress reports -1.
            bytesProcessed = inputStream.available();
        } catch (Exception e) {
            bytesProcessed = -1;
        }

        if (outputStream == null) {
            // A stream this object creates is always closed here. A ByteArrayOutputStream is used
            // when no file name is given, so closeStreams can capture it.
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
            // For a caller's output stream, closing follows authEnabled.
            closeOutput = authEnabled;
        }
    }

    /**
     * Tracks processed bytes against total byte count to report progress percentage.
     *
     * @param bytes Number of bytes processed since last progress event.
     */
    public void addProgress(long bytes) {
        // Zero or negative amounts are ignored and send no event.
        if (bytes <= 0) {
            return;
        }

        bytesDone += bytes;

        int progress;
        if (bytesProcessed > 0) {
            // The arithmetic is done in long, so bytesDone times 100 cannot overflow int. For
            // example, 1024 of 4096 gives 25. The cap keeps it at 100 when the stream yields more
            // than available() reported.
            progress = (int) (bytesDone * 100 / bytesProcessed);
            if (progress > 100) {
                progress = 100;
            }
        } else {
            // -1 means the total is unknown: either available() failed, or it reported 0.
            progress = -1;
        }

        if (listener != null) {
            listener.onProgress(bytesDone, progress);
        }
    }
}
