package app.text;

import nts.ByteWriter;

/**
 * Sequence (tag 0x30) of handshake, content and base64 parts; encodeTo encodes all three into a
 * scratch writer, wraps it with the tag and then writes it out.
 */
public class SigningSession extends BinaryDecoder
{
	public HandshakeMessage handshake;
	public ContentDecoder content;
	public Base64Decoder base64;
	
	public SigningSession()
	{
		handshake = new HandshakeMessage();
		content = new ContentDecoder();
		base64 = new Base64Decoder();

		tag = 0x30;
	}
	
	public void encodeTo(ByteWriter writer) throws ProtocolException2
	{
		ByteWriter tmp = new ByteWriter();
		handshake.encodeTo(tmp);
		content.encodeTo(tmp);
		base64.encodeTo(tmp);
		
		tmp.wrapTag = tag;
		
		writer.writeRaw(tmp.encode());
	}
	
	/**
	 * Decodes the parts in order and returns the position reached as soon as one is incomplete;
	 * the end-of-contents marker is skipped only when all three complete.
	 */
	public int readContent(byte data[], int pos)
	{
		pos = handshake.decode(data, pos);
		if (!handshake.complete)
		{
			return pos;
		}
		
		pos = content.decode(data, pos);
		if (!content.complete)
		{
			return pos;
		}

		pos = base64.decode(data, pos);
		if (!base64.complete)
		{
			return pos;
		}

		pos = skipEndOfContents(data, pos);
		
		return pos;
	}
}
