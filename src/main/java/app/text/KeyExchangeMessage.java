/*
 * Encodes and decodes a tagged sequence (tag 48) of four context-tagged parts, A0 to A3. Encoding
 * writes each part into its own ByteWriter, wraps it in its context tag and appends it to the
 * sequence buffer, which is finally wrapped in the outer tag. Decoding walks the parts in the same
 * order, reading each one only if the next byte carries its tag.
 */
package app.text;

import nts.ByteWriter;
import nts.CertAttr;

public class KeyExchangeMessage extends BinaryDecoder 
{
	public ChildElement kexParams;
	public Session hostKeyInfo;
	public BigEndianInt clientData;
	public BigEndianInt serverData;
	
	public KeyExchangeMessage()
	{
		kexParams = new ChildElement();
		hostKeyInfo = new Session();
		clientData = new BigEndianInt();
		serverData = new BigEndianInt();
		
		// Setting the header OID to this constant marks the A0 part as empty, so encodeTo leaves
		// it out until a caller changes it.
		kexParams.headerFilter.oid = CertAttr.stringConstant48;
		kexParams.activeFilter.setPresent(false);
		
		// Defaults that stay in place when nothing is decoded: 20 in the A2 part and 1 in the A3
		// part.
		clientData.value2 = 20;
		serverData.value2 = 1;
		tag = 48;
	}
	public void encodeTo(ByteWriter out) throws ProtocolException2
	{
		ByteWriter seqout = new ByteWriter();
		
		// optional parts are written only when they carry a value
		if (kexParams != null && !kexParams.headerFilter.oid.equals(CertAttr.stringConstant48))
		{
			ByteWriter opout = new ByteWriter();
			kexParams.encodeTo(opout);
			opout.wrapTag = 0xA0;
			seqout.writeRaw(opout.encode());
		}
		if (hostKeyInfo != null && hostKeyInfo.engine != null && !hostKeyInfo.engine.headerFilter.oid.equals(CertAttr.stringConstant48))
		{
			ByteWriter opout = new ByteWriter();
			hostKeyInfo.encodeTo(opout);
			opout.wrapTag = 0xA1;
			seqout.writeRaw(opout.encode());
		}
		// The A2 and A3 integers are always written, whatever their values.
		ByteWriter session = new ByteWriter();
		session.writeInteger(clientData.value2, clientData.tag);
		session.wrapTag = 0xA2;
		seqout.writeRaw(session.encode());
		
		ByteWriter publickey = new ByteWriter();
		publickey.writeInteger(serverData.value2, serverData.tag);
		publickey.wrapTag = 0xA3;
		seqout.writeRaw(publickey.encode());
		
		seqout.wrapTag = tag;
		out.writeRaw(seqout.encode());
		
	}
	public int readContent(byte[] in, int pos)
	{
		int tagot = in[pos] & 0xFF;
		if (tagot == 0xA0) 
		{
			BinaryDecoder tag = new BinaryDecoder();
			tag.tag = 0xA0;
			pos = tag.decode(in, pos);
			kexParams.setValue(tag.value);
		}
		tagot = readByte(in, pos);
		if (tagot == 0xA1)
		{
			BinaryDecoder tag = new BinaryDecoder();
			tag.tag = 0xA1;
			pos = tag.decode(in, pos);
			hostKeyInfo.setValue(tag.value);
		}
		tagot = readByte(in, pos);
		if (tagot == 0xA2)
		{
			BinaryDecoder tag = new BinaryDecoder();
			tag.tag = 0xA2;
			pos = tag.decode(in, pos);
			clientData.setValue(tag.value);
		}
		tagot = readByte(in, pos);
		if (tagot == 0xA3)
		{
			BinaryDecoder tag = new BinaryDecoder();
			tag.tag = 0xA3;
			pos = tag.decode(in, pos);
			serverData.setValue(tag.value);
		}
		complete = true;
		return pos;
	}
}
/* END CLASS KeyExchangeMessage */
