/*
 * Holds an algorithm parameter object together with IV, nonce and tag byte arrays, which all
 * default to the shared empty array. Two specs are equal when their params.headerFilter.oid values
 * are equal and all three arrays match by content. hashCode uses the same parts, so equal specs
 * hash alike.
 */
package app.text;

public class CipherSpec {
	public ContentDecoder params;
	public byte[] iv;
	public byte[] nonce;
	public byte[] tag;
	
	public CipherSpec() {
		super();
		this.params = new ContentDecoder();
		this.iv = ByteArrays.EMPTY_BYTES;
		this.nonce = ByteArrays.EMPTY_BYTES;
		this.tag = ByteArrays.EMPTY_BYTES;
	}
	
	public CipherSpec(ContentDecoder params, byte[] iv, byte[] nonce, byte[] tag) {
		super();
		this.params = new ContentDecoder();
		this.params = params;
		this.iv = iv;
		this.nonce = nonce;
		this.tag = tag;
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof CipherSpec))
			return false;
		CipherSpec that = (CipherSpec)other;
		// params are compared only by their oid, and the other fields of params are ignored.
		return this.params.headerFilter.oid.equals(that.params.headerFilter.oid) &&
				ByteUtils.areEqual(this.iv, that.iv) &&
				ByteUtils.areEqual(this.nonce, that.nonce) &&
				ByteUtils.areEqual(this.tag, that.tag);
	}
	
	@Override
	public int hashCode() {
		return java.util.Objects.hash(this.params.headerFilter.oid, java.util.Arrays.hashCode(this.iv),
				java.util.Arrays.hashCode(this.nonce), java.util.Arrays.hashCode(this.tag));
	}
}
