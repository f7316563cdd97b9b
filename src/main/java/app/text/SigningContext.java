/*
 * Decodes a value in chunks, choosing a child parser from the first byte and forwarding bytes to
 * it while copying what it consumes into buffer and mirroring its headerLength, length and
 * complete. encodeTo writes through whichever child is set, and toBytes returns the captured bytes
 * once decoding has completed.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class SigningContext extends BinaryDecoder
{
    public SigningSession sequenceParser = null;
    public CompositeRecord2 setParser = null;
    public ChunkBuffer buffer = new ChunkBuffer(0);
    public boolean tagDetected = false;

    public SigningContext()
    {
    }

    @Override
    public void encodeTo(ByteWriter mw) throws ProtocolException2
    {
        // Fails with code 226 when neither child exists, for example before any decode.
        if (sequenceParser == null && setParser == null)
            throw new ProtocolException2(null, 226, StringDecoder.xorDecode("",416,71,3));
        if (sequenceParser != null)
            sequenceParser.encodeTo(mw);
        else if (setParser != null)
            setParser.encodeTo(mw);
    }

    @Override
    public int decode(byte[] array, int offset)
    {
        if (complete)
            return offset;
        // A finished child is released, but tagDetected stays true, so no new tag is read
        // afterwards.
        if (sequenceParser != null && sequenceParser.complete)
            sequenceParser = null;
        if (setParser != null && setParser.complete)
            setParser = null;
        if (!tagDetected)
        {
            // With no bytes left, the empty range adds nothing and the tag is read from the next
            // chunk.
            if (offset >= array.length)
            {
                buffer.append(array, offset, offset);
                return offset;
            }
            // 0xA0 selects the set parser, 0x30 the sequence parser
            if ((array[offset] & 0xFF) == 0xA0)
            {
                setParser = new CompositeRecord2();
                tagDetected = true;
            }
            else if ((array[offset] & 0xFF) == 0x30)
            {
                sequenceParser = new SigningSession();
                tagDetected = true;
            }
            else
                throw new ProtocolException2(null, 222, StringDecoder.xorDecode("",487,64,6));
        }
        // Any other first byte has already thrown code 222, so one child is normally set here.
        int newOffset;
        if (setParser != null)
        {
            newOffset = setParser.decode(array, offset);
            headerLength = setParser.headerLength;
            length = setParser.length;
            complete = setParser.complete;
        }
        else if (sequenceParser != null)
        {
            newOffset = sequenceParser.decode(array, offset);
            headerLength = sequenceParser.headerLength;
            length = sequenceParser.length;
            complete = sequenceParser.complete;
        }
        else
            newOffset = offset;
        // Only the bytes the child consumed are appended, so across chunks buffer accumulates the
        // raw encoding.
        buffer.append(array, offset, newOffset);
        return newOffset;
    }

    @Override
    public byte[] toBytes()
    {
        // Once complete, the captured input is returned as received rather than re-encoded by the
        // parent.
        if (complete && buffer.count > 0)
            return buffer.toByteArray();
        return super.toBytes();
    }
    // The encoding as read or written.
    public byte[] encoded() {
        return toBytes();
    }

    public void parseBytes(byte[] data) {
        // parseBytes and setData both run the same decodeAll over the whole array.
        decodeAll(data);
    }

    public void setData(byte[] data) {
        decodeAll(data);
    }
}
