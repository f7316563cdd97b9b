/*
 * Wraps a signing context, taken as given or built by parsing bytes. Both constructors attach the
 * children of the context's handshake extension list to a new byte store.
 */
package app.text;

public class SourceWrapper {
	public SigningContext source = null;
	public ByteStore decoder = null;

	public SourceWrapper(SigningContext context) {
		this.source = context;
		this.decoder = new ByteStore();
		ByteUtils2.attachChildren(this.decoder, this.source.sequenceParser.handshake.extensionList.children);
	}

	public byte[] toBytes() {
		// A null source yields an empty array instead of failing.
		return this.source == null ? Constants.EMPTY_BYTES : this.source.toBytes();
	}

	public SourceWrapper(byte[] bytes) {

		this.source = new SigningContext();
		this.decoder = new ByteStore();
		// Parsing must finish before the extension list below is read.
		this.source.parseBytes(bytes);
		ByteUtils2.attachChildren(this.decoder, this.source.sequenceParser.handshake.extensionList.children);
	}
}
