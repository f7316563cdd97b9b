/*
 * Reads and writes a SEQUENCE made of a content-type identifier followed by an optional [0]
 * element. readContent runs in steps: it decodes the identifier, works out whether the [0] element
 * is present, then picks an inner decoder from the identifier and hands the element's bytes to it.
 * When input runs short it returns the position reached, so a later call can resume.
 */
package app.text;

import nts.ByteWriter;
import nts.CertAttr;
import nts.StringDecoder;

public class CipherInputFilter extends BinaryDecoder
{
	public DigestVariant params = new DigestVariant();
	public TaggedElement digest = new TaggedElement(0xA0);
	public BinaryDecoder engine = null;
	public ByteConsumer context;

	public void encodeTo(ByteWriter w) throws ProtocolException2
	{
	    ByteWriter bw = new ByteWriter();
	    // The identifier arcs go first with tag 6, then the optional element, and the whole buffer
	    // is wrapped in this element's tag.
	    bw.writeOidArcs(ByteWriter.parseArcs(params.oid), 6);
		if (digest.present) digest.encodeTo(bw);
		bw.wrapTag = tag;
		w.writeRaw(bw.encode());
	}

	public int readContent(byte[] data, int pos)
	{
		// The identifier must be fully decoded before anything else is read, so a partial decode
		// returns early.
		if (!params.complete)
		{
			pos = params.decode(data,pos);
			if (!params.complete) return pos;
		}

		// For a definite length, the [0] element is marked absent when the identifier fills the
		// element; for example, header 2 plus length 9 gives 11, and an element length of 11
		// leaves no room.
		int total = params.headerLength+params.length;
		int p1 = pos+1;
		if (indefinite)
		{
			// Two bytes are needed to look for the end-of-contents marker, so with fewer the call
			// waits for more data.
			if (p1 >= data.length) return pos;
			// two zero bytes mark the end of indefinite-length content
			if (engine == null && readByte(data,pos) == 0 && readByte(data,p1) == 0) digest.present = false;
		}
		else if (total >= length) digest.present = false;

		if (digest.present)
		{
			// The decoder is chosen only once, and later calls reuse it.
			if (engine == null)
			{
				// pick the inner decoder from the content type identifier
				if (params.oid.equals(CertAttr.packetCodecOid))
				{
					engine = new PacketCodec(context);
				}
				else if (params.oid.equals(CertAttr.structuredFilterOid))
				{
					engine = new StructuredFilter(context);
				}
				else if (params.oid.equals(CertAttr.constructedOctetStringOid))
				{
					engine = new ConstructedOctetString(context);
				}
				else if (params.oid.equals(CertAttr.blowfishOid))
				{
					engine = new BlowfishEngine2(context);
				}
				else if (params.oid.equals(CertAttr.integerPairSequenceOid))
				{
					engine = new IntegerPairSequence();
				}
				else if (params.oid.equals(CertAttr.byteSkipperOid))
				{
					engine = new ByteSkipper();
				}
				else if (params.oid.equals(CertAttr.framedPacketOid))
				{
					engine = new FramedPacket(context);
				}
				else
				{
                    // An unknown identifier fails with code 224 and the identifier appended to the
                    // message.
                    throw new ProtocolException2(null, 224, StringDecoder.xorDecode("", 298, 44, 92) +params.oid);
                }
			}
			if (!digest.complete)
			{
				pos = digest.parseInner(data,pos,engine);
				if (!digest.complete) return pos;
			}
		}

	    if (digest.present && !digest.complete) return pos;
	    // Once the inner element is done or absent, any end-of-contents bytes are consumed.
	    return skipEndOfContents(data,pos);
	}

	public CipherInputFilter(ByteConsumer ctx)
	{
		context = ctx;
		tag = 0x30;
	}

	public CipherInputFilter()
	{
		tag = 0x30;
	}
}
