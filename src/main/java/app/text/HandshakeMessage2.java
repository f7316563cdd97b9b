/*
 * Encodes and decodes a SEQUENCE (tag 48) of three explicitly tagged fields: [0] tinPad, [1] ctx
 * and [2] panPad. The first two are optional; encodeTo omits each while its OID still equals
 * CertAttr.stringConstant48, and readContent takes each only when its tag byte appears, in order.
 * panPad is always written.
 */
package app.text;

import nts.ByteWriter;
import nts.CertAttr;

public class HandshakeMessage2 extends DerValue {

	public ContentDecoder tinPad;
	public Session ctx;
	public ContentDecoder panPad;

	public HandshakeMessage2() {
		this.tag = 48;
		this.tinPad = new ContentDecoder();
		// Because tinPad starts with the default OID, a fresh message leaves out the [0] field
		// until that OID is changed.
		this.tinPad.headerFilter.oid = CertAttr.stringConstant48;
		this.ctx = new Session();
		this.panPad = new ContentDecoder();
	}

	@Override
	public void encodeTo(ByteWriter tout) throws ProtocolException2 {
		// Each field is wrapped in its own context tag (160, 161, 162), then the collected bytes
		// are wrapped in the outer tag.
		ByteWriter out = new ByteWriter();
		if (!this.tinPad.headerFilter.oid.equals(CertAttr.stringConstant48)) {
                    ByteWriter tmp = new ByteWriter();
                    this.tinPad.encodeTo(tmp);
                    tmp.wrapTag = 160;
                    out.writeRaw(tmp.encode());
		}

		if (!this.ctx.engine.headerFilter.oid.equals(CertAttr.stringConstant48)) {
                    ByteWriter tmp = new ByteWriter();
                    this.ctx.encodeTo(tmp);
                    tmp.wrapTag = 161;
                    out.writeRaw(tmp.encode());
		}

		ByteWriter tmp = new ByteWriter();
                this.panPad.encodeTo(tmp);
		tmp.wrapTag = 162;
		out.writeRaw(tmp.encode());
		out.wrapTag = this.tag;
		tout.writeRaw(out.encode());
	}

	@Override
	public int readContent(byte[] is, int inlen) {
		int counter = 0;
		// counter starts at inlen. Each field whose tag byte is present is decoded into a fresh
		// instance and counter moves past it; absent fields keep their current values.
		counter = inlen;
		if ((is[counter] & 255) == 160) {
                    BinaryDecoder tmp = new BinaryDecoder();
                    tmp.tag = 160;
                    counter = tmp.decode(is, counter);
                    this.tinPad = new ContentDecoder();
                    this.tinPad.decodeFrom(tmp.value);
		}
		if (this.readByte(is, counter) == 161) {
                    BinaryDecoder tmp = new BinaryDecoder();
                    tmp.tag = 161;
                    counter = tmp.decode(is, counter);
                    this.ctx = new Session();
                    this.ctx.decodeFrom(tmp.value);
		}
		if (this.readByte(is, counter) == 162) {
                    BinaryDecoder tmp = new BinaryDecoder();
                    tmp.tag = 162;
                    counter = tmp.decode(is, counter);
                    this.panPad = new ContentDecoder();
                    this.panPad.decodeFrom(tmp.value);
		}

		this.complete = true;
		return counter;
	}

	@Override
	public void onDecoded() {
	}
}
