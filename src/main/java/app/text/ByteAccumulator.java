/*
 * Records the exact bytes that an inner sequence decoder consumes, possibly across several decode
 * calls, so that encoding can replay them unchanged. Until anything has been buffered, encoding
 * falls back to the inner encoder.
 */
package app.text;

import nts.ByteWriter;

public class ByteAccumulator extends BinaryDecoder {

	public byte[] buffered = null;
	public SequenceEncoder2 inner = new SequenceEncoder2();

	@Override
	public void encodeTo(ByteWriter writer) throws ProtocolException2 {
		if (this.buffered != null) {
			writer.writeRaw(this.buffered);
		} else {
			this.inner.encodeTo(writer);
		}
	}

	@Override
	public int decode(byte[] bytes, int start) throws ProtocolException2 {
		// Once complete, any further input is ignored and the offset comes back unchanged.
		if (this.complete) {
			return start;
		} else {
			int end = this.inner.decode(bytes, start);

			if (this.buffered == null) {
				this.buffered = ByteUtils.slice(bytes, start, end - start);
			} else {
				// Each later call appends its newly consumed range, e.g. 10 buffered bytes plus 6
				// new ones give a 16-byte array.
				byte[] combined = new byte[this.buffered.length + end - start];

				System.arraycopy(this.buffered, 0, combined, 0, this.buffered.length);
				System.arraycopy(bytes, start, combined, this.buffered.length, end - start);
				this.buffered = combined;
			}

			this.complete = this.inner.complete;
			return end;
		}
	}

}
