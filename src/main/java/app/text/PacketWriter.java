package app.text;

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
		this.internalTag = 48;
		header.setPresent(false);
		header.internalTag = 160;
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

		tmp.writeInteger(iv.intValue, iv.internalTag);
		keyBlock.appendElement(tmp);
		tmp.writeTagged(macBlock.value, macBlock.internalTag);
		if(header.present)
		{
			header.internalTag = 160;
			header.appendElement(tmp);
		}

		if(pending != null)
		{
			tmp.writeRaw(pending);
		}

		tmp.wrapTag = this.internalTag;
		w.writeRaw(tmp.encode());
	}

	@Override
	public int readContent(byte[] source, int offset)
	{
		int endposition = this.length + offset;
		int position = offset;
		int new_position = iv.decodePart2(source, position);
		if(!iv.complete)
		{
			return new_position;
		}

		position = new_position;
		new_position = keyBlock.decodePart2(source, position);
		if(!keyBlock.complete)
		{
			return new_position;
		}
		position = new_position;
		new_position = macBlock.decodePart2(source, position);
		if(!macBlock.complete)
		{
			return new_position;
		}

		int ntrailingbytes = endposition - new_position;
		if(ntrailingbytes == 0)
		{
			return this.skipEndOfContents(source, new_position);
		}
		else if(headerSent == false)
		{
			if(new_position >= source.length)
			{
				return new_position;
			}
			if((source[new_position] & 0xff) == 0xA0)
			{
				header.present = true;
			}
			headerSent = true;
		}
		position = new_position;
		if(header.present)
		{
			position = header.decodePart2(source, position);
		}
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



}
