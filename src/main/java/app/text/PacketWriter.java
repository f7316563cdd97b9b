/*
 * Element made of three fixed parts (`iv`, `keyBlock`, `macBlock`), an optional `header` tagged
 * 160, and any leftover bytes kept in `pending`. `encodeTo` writes these parts in that order into
 * a temporary writer and wraps them in outer tag 48. `readContent` decodes in the same order and
 * returns the current position as soon as a part is incomplete. It decides once whether the header
 * is present from a leading 0xA0 byte, and saves any remaining content bytes in `pending` so that
 * encoding writes them back out.
 */
package app.text;

import nts.ByteWriter;

public class PacketWriter extends BinaryDecoder
{
	public HeaderStage iv = new HeaderStage();
	public FallbackCodec keyBlock = new FallbackCodec();
	public EmptyPayloadStage macBlock = new EmptyPayloadStage();
	public SequenceOf header;

	public byte[] pending = null;
	public boolean headerSent = false;

	public PacketWriter()
	{
		header = new SequenceOf();
		// outer tag of this element, and tag of the optional header element
		this.tag = 48;
		// The header is treated as absent until decoding finds it.
		header.setPresent(false);
		header.tag = 160;
	}

	/**
	 * Encode this {@code PacketWriter} into the supplied {@code ByteWriter}
	 *
	 * @param w the {@code ByteWriter} to receive the encoded data
	 * @throws ProtocolException2 if the data could not be encoded
	 */
	@Override
	public void encodeTo(ByteWriter w) throws ProtocolException2
	{
		ByteWriter tmp = new ByteWriter();

		tmp.writeInteger(iv.value2, iv.tag);
		keyBlock.encodeTo(tmp);
		tmp.writeTagged(macBlock.value, macBlock.tag);
		if(header.present)
		{
			header.tag = 160;
			header.encodeTo(tmp);
		}

		if(pending != null)
		{
			tmp.writeRaw(pending);
		}

		tmp.wrapTag = this.tag;
		w.writeRaw(tmp.encode());
	}

	@Override
	public int readContent(byte[] source, int offset)
	{
		// Content ends at `length` bytes past the starting offset.
		int endposition = this.length + offset;
		int position = offset;
		int new_position = iv.decode(source, position);
		if(!iv.complete)
		{
			return new_position;
		}

		position = new_position;
		new_position = keyBlock.decode(source, position);
		if(!keyBlock.complete)
		{
			return new_position;
		}
		position = new_position;
		new_position = macBlock.decode(source, position);
		if(!macBlock.complete)
		{
			return new_position;
		}

		int ntrailingbytes = endposition - new_position;
		// No trailing bytes means there is neither a header nor any extra data.
		if(ntrailingbytes == 0)
		{
			return this.skipEndOfContents(source, new_position);
		}
		else if(headerSent == false)
		{
			// If that byte has not arrived yet, `headerSent` stays false, so the check runs again
			// on a later call.
			if(new_position >= source.length)
			{
				return new_position;
			}
			// 0xA0 is 160, the header's tag.
			if((source[new_position] & 0xff) == 0xA0)
			{
				header.present = true;
			}
			headerSent = true;
		}
		position = new_position;
		if(header.present)
		{
			position = header.decode(source, position);
		}
		// Extra bytes are kept only when they lie inside both the element and the source; for
		// example, an end of 20 with a position of 16 keeps 4 bytes. Otherwise the content is
		// taken to end at the current position.
		if(position < endposition && endposition <= source.length)
		{
			pending = ByteUtils.copyRange(source, position, endposition - position);
		}
		else
		{
			endposition = position;
		}
		return this.skipEndOfContents(source, endposition);
	}



    // Decodes a whole PrivateKeyInfo.
    public void setBytes(byte[] data) {
        decodeAll(data);
    }
}
