/*
 * Record that writes a header byte, then its raw `data`, then its serialized children encoded
 * through the context's decryptor, and records how many bytes were written.
 */
package app.text;

import nts.StringDecoder;

public class EncryptedBlock extends Record
{
	public byte[] data = MscUtils.EMPTY_BYTES;

	public EncryptedBlock()
	{
		headerFlags = 64;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.xorDecode("", 241, 14, 39));
		sb.append(StringDecoder.xorDecode("", 255, 6, 82) + value + "");
		sb.append(StringDecoder.xorDecode("", 261, 12, 26) + ((headerFlags & 4) >> 2) + "");
		appendChildren(sb);
		return sb.toString();
	}

	@Override
	public void visit(ByteStream writer, ReadContext ctx)
	{
		int startposition = writer.pos;
		// The reason code is shifted up into bit 2 and above. For example, reason code 1 becomes
		// 4, so the header byte is 64 | 4 = 68, and `toString` reports that bit.
		int compressionbyte = ctx.reasonCode << 2;
		headerFlags |= compressionbyte;
		writer.writeByte((byte)headerFlags);
		writer.writeRaw(data);
		// A failure to start the timers is ignored, so encoding still goes on.
		try { ctx.initTimers(); } catch(Exception e) {}
		Decryptor encoder = ctx.decryptor;
		byte[] encoded  = serializeChildren();
		int orglen = encoded.length;


		try
		{
			writeEncoded(writer, startposition, encoded , encoder);
		}
		catch(Exception e)
		{
			String msg = ProtocolException2.describe(e);
			int code = ProtocolException2.getExceptionID(e);
			// Any failure is rethrown as `ProtocolException2`, carrying the ID and description of
			// the original.
			throw new ProtocolException2(e, code, msg);
		}

		// The size covers the header byte, the data and the encoded children.
		size = writer.pos - startposition;
	}

	public int getUnknownSize()
	{
		return 2;
	}
}
