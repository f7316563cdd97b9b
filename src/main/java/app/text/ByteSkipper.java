/*
 * Decodes a content with a loose tag check and keeps the tag actually read.
 */
package app.text;

/** A content that is read and skipped (kept as read). */
public class ByteSkipper extends BinaryDecoder {
    public ByteSkipper() {
        setStrictTag(false);
    }

    @Override
    public void onDecoded() {
        this.tag = this.rawTag;
    }
}
