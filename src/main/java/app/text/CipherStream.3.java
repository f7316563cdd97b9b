package app.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CipherStream extends StreamBase {
    public boolean curveAllowed;
    public int phase;
    public boolean armored;
    public long bytesProcessed;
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
    public ByteBuf capturedOutput = new ByteBuf();
    public boolean binaryMode = false;
    public boolean closeInput = false;
    public boolean closeOutput = false;
    public int blockSize = 1024;
    public AlgorithmSelector cipher = new AlgorithmSelector();

    public void reset() throws ProtocolException2 {
        cipher.finish();
        pendingInput.clear();
        inputBuffer2.reset();
        outputBuffer2.reset();
        armoredBuffer.reset();
        pendingOutput.reset();
        buffer.reset();
        unconsumedOutput.clear();
        capturedOutput.reset();
        readBuffer.reset();
        writeBuffer.reset();
        closeStreams();
        phase = 2;
        binaryMode = false;
        armored = false;
        curveAllowed = false;
        bytesProcessed = 0L;
        bytesDone = 0L;
    }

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
        boolean symmetric = cipherKey != null;
        if (inputBuffer2.isEmpty() && !symmetric) {
            throw new ProtocolException2(null, 102, StringDecoder.decode("", 323, 17, 14));
        }
        KeyMaterial keys = new KeyMaterial();
        if (symmetric && inputBuffer2.isEmpty()) {
            keys = loadObject(cipherKey, false);
        } else {
            inputBuffer2.copyTo(keys);
        }
        try {
            cipher.init(keys);
        } catch (ProtocolException pe) {
            throw new ProtocolException2(pe, ProtocolException2.describe(pe));
        }
        blockSize = (keys.salt.length + 4) / 8 * 64;
    }
}
