package app.text;

import java.io.IOException;
import java.io.InputStream;

public class CipherStream extends BaseStream {
    public int mode;
    public boolean armored;
    public TextBuffer output = new TextBuffer();
    public InputStream inputStream = null;
    public TextBuffer input = new TextBuffer();
    public DataBuffer chunkBuffer = new DataBuffer();

    public final void inflateStream() {
        // Nothing to read: only fail when there is no previous output either
        if (input.buffer.length() <= 0 && this.chunkBuffer.buffer.remaining <= 0 && this.inputStream == null) {
            if (output.buffer.length() <= 0) {
                throw new ProtocolException2(null, 113, StringDecoder.xorDecode("", 389, 42, 125));
            }
            return;
        }
        TextBuffer result = this.output;
        String purpose = StringDecoder.getStatusText(this.mode);

        byte[] buffer = new byte[262144];
        AlgorithmSelector selector = new AlgorithmSelector();
        prepareStreams();

        try {
            selector.selectAlgorithm(purpose, 0);
            int read;
            do {
                read = inputStream.read(buffer);
                if (read > 0) {
                    ((StreamProcessor) selector.processor).update(buffer, 0, read, false);
                }
                addProgress(read);
            } while (read > 0);

            ((StreamProcessor) selector.processor).update(BaseStream.EMPTY_BYTES, 0, 0, true);
            result.setBytes(selector.getData());
        } catch (IOException e) {
            throw new ProtocolException2(null, 104, StringDecoder.xorDecode("", 679, 31, 103) + ProtocolException2.messageOf(e));
        } catch (CodecException e2) {
            throw new ProtocolException2(null, 106, ProtocolException2.messageOf(e2));
        } finally {
            closeStreams();
        }

        if (armored) {
            StringBuffer sb = new StringBuffer();
            byte[] encoded = ByteUtils.armorEncode(8, output.toBytes(), 0, output.buffer.length(), true);
            String s = new String(encoded);
            sb.setLength(0);
            sb.append(s);
            output.setFromBytes(TextBuffer.stringToBytes(sb.toString()), sb.length());
        }
    }

    public final KeyMaterial loadObject(CertRecord record, boolean verify) {
        try {
            KeyMaterial out = (KeyMaterial) ByteUtils2.readObject(record, verify);
            RandomBytes.applyDefaults(out);
            return out;
        } catch (Exception e) {
            throw new ProtocolException2(null, 121, StringDecoder.xorDecode("", 488, 61, 53));
        }
    }
}
