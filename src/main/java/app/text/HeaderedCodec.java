/*
 * Encodes and decodes a SEQUENCE holding a header OID followed by a nested payload. encodeTo
 * writes the OID with tag 0x06, then the payload, and wraps both in tag 0x30. readContent reads
 * the header first and the payload only once the header is complete.
 */
package app.text;

import nts.ByteWriter;

public class HeaderedCodec extends BinaryDecoder
{
	// Decoder state
	public KeyParams header = new KeyParams();
	public BinaryDecoder payload;

	public HeaderedCodec()
	{
		payload = new BinaryDecoder();
		tag = 0x30;
		// The payload is not held to a fixed tag; readContent later copies the tag it actually
		// read.
		payload.setStrictTag(false);
	}

	@Override
	public void encodeTo(ByteWriter cer) throws ProtocolException2
	{
		ByteWriter buf = new ByteWriter();
		buf.writeOidArcs(ByteWriter.parseArcs(header.oid), 0x06);
		payload.encodeTo(buf);

		// Encode data with the enclosing SEQUENCE tag.
		buf.wrapTag = 0x30;
		cer.writeRaw(buf.encode());
	}

	@Override
	public int readContent(byte[] data, int offset)
	{
		offset = header.decode(data, offset);
		if (!header.complete)
		{
			// The header is not complete yet, so the payload is left unread.
			return offset;
		}

		// Read the payload.
		offset = payload.decode(data, offset);
		if (!payload.complete)
		{
			return offset;
		}
		payload.tag = payload.rawTag;

		offset = skipEndOfContents(data, offset);
		return offset;
	}
}
