/*
 * Encodes and incrementally decodes a packet built from three inherited stages, an optional
 * element tagged 161, a body record and an optional element tagged 162. Decoding can resume across
 * calls: it checks each part's complete flag and returns the current position as soon as a part
 * needs more bytes. The headerSeen and footerSeen flags make sure each optional tag is detected
 * only once. Encoding writes every part into a scratch writer and wraps the result in this
 * packet's own tag.
 */
package app.text;

import nts.ByteWriter;

public class FramedPacket extends PacketCodec {

	public SequenceOf header = new SequenceOf();
	public ExtRecord body = new ExtRecord();
	public ResettableFlag footer = new ResettableFlag();
	public boolean headerSeen = false;
	public boolean footerSeen = false;

	public FramedPacket(ByteConsumer mode) {
		super(mode);

		// Both optional elements start out absent; decoding sets their presence from the input.
		this.header.setPresent(false);
		this.header.tag = 161;
		this.footer.setPresent(false);
		this.footer.tag = 162;
	}

	@Override
	public void encodeTo(ByteWriter writer) throws ProtocolException2 {
		ByteWriter buffer = new ByteWriter();

		buffer.writeInteger(this.headerStage.value2, this.headerStage.tag);
		this.bodyStage.encodeTo(buffer);
		this.trailerStage.encodeTo(buffer);
		if (this.header.present) {
			// The tag is forced back to 161 before writing, so the element always goes out under
			// that tag.
			this.header.tag = 161;
			this.header.encodeTo(buffer);
		}
		this.body.encodeTo(buffer);
		if (this.footer.present) {
			this.footer.tag = 162;
			// The footer value is written directly under tag 162 instead of through the footer's
			// own encoder.
			buffer.writeTagged(this.footer.value, 162);
		}
		buffer.wrapTag = this.tag;
		writer.writeRaw(buffer.encode());
	}

	@Override
	public int readContent(byte[] bytes, int offset) {
		int pos = this.headerStage.decode(bytes, offset);

		if (!this.headerStage.complete) {
			return pos;
		} else {
			pos = this.bodyStage.decode(bytes, pos);
			if (!this.bodyStage.complete) {
				return pos;
			} else {
				pos = this.trailerStage.decode(bytes, pos);
				if (!this.trailerStage.complete) {
					return pos;
				} else {
					// The optional [1] element is detected once from its tag byte
					if (!this.headerSeen) {
						// When there is no byte left to inspect, detection waits for the next call
						// instead of marking the header absent.
						if (pos >= bytes.length) {
							return pos;
						}

						if ((bytes[pos] & 255) == 161) {
							this.header.present = true;
						} else {
							this.header.present = false;
						}

						this.headerSeen = true;
					}

					if (this.header.present) {
						pos = this.header.decode(bytes, pos);
						if (!this.header.complete) {
							return pos;
						}
					}

					pos = this.body.decode(bytes, pos);
					if (!this.body.complete) {
						return pos;
					} else {
						// When no bytes remain, footerSeen stays unset, so footer detection is
						// tried again on a later call.
						if (pos < bytes.length) {
							if (!this.footerSeen) {
								if ((bytes[pos] & 255) == 162) {
									this.footer.present = true;
								} else {
									this.footer.present = false;
								}

								this.footerSeen = true;
							}

							if (this.footer.present) {
								pos = this.footer.decode(bytes, pos);
							}
						}

						// The trailer reader starts at the position after the optional footer.
						return this.readTrailer(bytes, pos);
					}
				}
			}
		}
	}

}
