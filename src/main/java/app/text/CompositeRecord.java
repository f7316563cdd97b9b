package app.text;

import nts.ByteWriter;

/**
 * A sequence of three integer fields, encoded and decoded in order.
 */
public class CompositeRecord extends BinaryDecoder {

	public IntegerNode header = new IntegerNode();
	public IntegerNode body = new IntegerNode();
	public IntegerNode footer = new IntegerNode();

	public CompositeRecord(){
		super();
		tag = 48; // SEQUENCE
	}

	@Override public void encodeTo(ByteWriter writer) throws ProtocolException2
	{
		ByteWriter stream = new ByteWriter();
		header.encodeTo(stream);
		body.encodeTo(stream);
		footer.encodeTo(stream);
		stream.wrapTag = tag;
		writer.writeRaw(stream.encode());
	}

	/**
	 * Decodes the fields in order, stopping at the first one that is not yet complete.
	 */
	@Override public int readContent(byte[] inValue, int startIndex){
		int i = 0;
		startIndex = header.decode(inValue, startIndex);
		if(!header.complete) return startIndex;
		i = body.decode(inValue, startIndex);
		if(!body.complete) return i;
		i = this.footer.decode(inValue, i);
		if(!footer.complete) return i;
		i = skipEndOfContents(inValue, i);
		return i;
	}
}
