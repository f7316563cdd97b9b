/*
 * Collection with tag 49 that decodes its items as SequenceCodec2 and encodes them in list order
 * inside one wrapper.
 */
package app.text;

import nts.ByteWriter;

public class ListMessage extends Asn1Collection 
{
	public ListMessage()
	{
		tag = 49;
	}
	public BinaryDecoder createItem()
	{
		return new SequenceCodec2();
	}
	public void encodeTo(ByteWriter out) throws ProtocolException2
	{
		ByteWriter vout = new ByteWriter();
		for (int scan=0; scan < items.size(); scan++)
		{
			// Any item of another type aborts encoding with error code 222 before anything reaches
			// out.
			if (!(items.get(scan) instanceof SequenceCodec2))
				throw new ProtocolException2(null, 222, TextLookup.decode("", 692, 37, 49));
			((SequenceCodec2)items.get(scan)).encodeTo(vout);
		}
		vout.wrapTag = tag;
		out.writeRaw(vout.encode());
	}
}
/* END CLASS ListMessage */
