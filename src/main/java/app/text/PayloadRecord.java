/*
 * Serializes the long-header fields inherited from Record. writeTo emits them in wire order, and
 * describe gives a one-line text of the version and both connection ids.
 */
package app.text;

// Base of the records with a long header that carry a plain payload.
public class PayloadRecord extends Record {
    public int offset;

    public void describe(StringBuilder sb) {
        sb.append(ByteUtils.formatLong(this.version, 4)).append(' ')
                .append(ByteUtils.toHex(this.destinationId)).append(' ').append(ByteUtils.toHex(this.sourceId));
    }

    // Writes the long header: the first byte, the version and the two connection ids.
    public void writeTo(ByteStream out) {
        out.writeByte((byte) this.headerFlags);
        out.writeLong(this.version, 4);
        // Each id is written with a one-byte length in front, so a reader can find where the next
        // field starts.
        out.writeByte((byte) this.destinationId.length);
        out.writeBytes(this.destinationId);
        out.writeByte((byte) this.sourceId.length);
        out.writeBytes(this.sourceId);
    }
}
