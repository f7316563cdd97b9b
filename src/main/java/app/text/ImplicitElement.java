/*
 * Reads an element under any tag, then adopts the tag actually read as its own.
 */
package app.text;

/** An optional element kept as it was read (its tag and content). */
public class ImplicitElement extends BinaryDecoder {
    public ImplicitElement() {
        setStrictTag(false);
    }

    @Override
    public void onDecoded() {
        this.tag = this.rawTag;
    }
}
