/*
 * Decodes an element under any tag and keeps the tag that was actually read.
 */
package app.text;

public class ResettableFlag extends BinaryDecoder {
    public ResettableFlag() {
        this.strictTag = false;
    }

    @Override
    public void onDecoded() {
        this.tag = this.rawTag;
    }
}
