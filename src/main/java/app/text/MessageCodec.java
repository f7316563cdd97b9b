package app.text;

import nts.ByteWriter;

/**
 * A parser for generic message types, which are basically a 2-element Sequence type:
 * <code>
 * Message ::= Sequence {
 *      header           Integer,
 *      body             Data
 * }
 * </code>
 */
public class MessageCodec extends BinaryDecoder
{
    public BigEndianInt header = new BigEndianInt();
    public ExtRecord body = new ExtRecord();

    public MessageCodec()
    {
        //Sequence tag
        this.tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter consumer) throws ProtocolException2
    {
        //gather all into local buffer, so that we can wrap it with our tag
        ByteWriter local = new ByteWriter();
        local.writeInteger(header.value2, header.tag);
        body.encodeTo(local);
        local.wrapTag = this.tag;
        consumer.writeRaw(local.encode());
    }

    @Override
    public int decode(byte[] stream, int ofs) {
        int decodedLength = header.decode(stream, ofs);
        if (!header.complete) return decodedLength;
        decodedLength = body.decode(stream, decodedLength);
        if (!body.complete) return decodedLength;
        decodedLength = this.skipEndOfContents(stream, decodedLength);
        return decodedLength;
    }
}
