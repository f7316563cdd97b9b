/*
 * A Container that encodes its elements under tag 0x30, accepting only SetEncoder elements.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class SequenceEncoder2 extends Container {

	public SequenceEncoder2() {
		this.tag = 0x30;
	}
	
	@Override
	public void writeTo(ByteWriter writer) throws ProtocolException2 {
		// Elements are encoded into a scratch writer first, so if a non-SetEncoder element throws
		// ProtocolException2 (code 222) nothing reaches the target writer.
		ByteWriter temp = new ByteWriter();
		for (int i = 0; i < this.elements.size(); ++i)
		{
			if (!(this.elements.get(i) instanceof SetEncoder)) throw new ProtocolException2(null, 222,
				StringDecoder.xorDecode("",
				129, 37, 44));
			((SetEncoder)this.elements.get(i)).encodeTo(temp);
		}
		// wrapTag must be set before encode() so the collected bytes are wrapped under this tag.
		temp.wrapTag = this.tag;
		writer.writeRaw(temp.encode());
	}

	@Override
	public BinaryDecoder newElement() {
		// New elements are SetEncoder instances, so elements made here pass the type check in
		// writeTo.
		return new SetEncoder();
	}
}
