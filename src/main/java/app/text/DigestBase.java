/*
 * Adapts a streaming digest to the BlockTransform2 interface: subclasses supply reset, update and
 * finish, and the base class routes blocks, ranges, whole arrays and streams through them.
 * digestValue is shared state that each finish overwrites, so callers keep the returned clone
 * rather than the field.
 */
package app.text;

import nts.StringDecoder;
import java.io.IOException;
import java.io.InputStream;

public abstract class DigestBase implements BlockTransform2 {
    /**
     * Output size in bits, zero until a subclass sets it; Sha256Digest sets 256 and sizes its
     * result from it.
     */
    public int digestBits = 0;
    public byte[] digestValue = new byte[0];
    
    @Override
    public int processBlock(byte[] in, int inOff, int len, byte[] out, int outOff) throws ProtocolException {
        update(in, inOff, len);
        if (out != null) {
            System.arraycopy(in, inOff, out, outOff, len);
        }
        return len;
    }
    
    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) throws ProtocolException {
        return processBlock(in, inOff, len, out, outOff);
    }

    @Override
    public byte[] digestRange(byte[] data, int offset, int length) throws ProtocolException {
        return finish(data, offset, length);
    }

    public byte[] digestOf(byte[] input) throws ProtocolException {
        int len = input.length;
        reset();
        update(input, 0, len);
        digestValue = finish();
        return (byte[])digestValue.clone();
    }

    @Override
    public byte[] finish(byte[] data, int offset, int length) throws ProtocolException {
        update(data, offset, length);
        
        // Compute digest
        digestValue = finish();
        
        // Return copy of data
        byte[] result = new byte[length];
        System.arraycopy(data, offset, result, 0, length);
        return result;
    }
    
    public byte[] digestStream(InputStream in) throws ProtocolException, IOException {
        reset();
        byte[] buffer = new byte[32768];
        int bytesRead;
        
        int toRead = 32768;
        // Reads in 32768-byte chunks until the stream reports its end, then finishes once over
        // everything read.
        while ((bytesRead = in.read(buffer, 0, toRead)) > 0) {
            update(buffer, 0, bytesRead);
        }
        
        digestValue = finish();
        return (byte[])digestValue.clone();
    }
    
    public abstract void reset() throws ProtocolException;
    public abstract void update(byte[] data, int offset, int length) throws ProtocolException;
    public abstract byte[] finish() throws ProtocolException;
    
    @Override
    public boolean isAead() {
        return true;
    }

    static {
        // results are discarded
        StringDecoder.xorDecode("", 0, 3, 69);
        StringDecoder.xorDecode("", 3, 4, 103);
        StringDecoder.xorDecode("", 7, 6, 9);
        StringDecoder.xorDecode("", 13, 6, 108);
        StringDecoder.xorDecode("", 19, 6, 76);
        StringDecoder.xorDecode("", 25, 6, 19);
    }
    // The digest of the whole input.
    public byte[] decode(byte[] input) throws ProtocolException {
        return digestOf(input);
    }
}
