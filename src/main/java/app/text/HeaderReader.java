/*
 * Accepts an element under any tag, then takes the tag it actually read as its own.
 */
package app.text;

/** An element kept as it was read (its tag and content), for a part the code does not look into. */
public class HeaderReader extends BinaryDecoder {
    public HeaderReader() {
        setStrictTag(false);
    }

    @Override
    public void onDecoded() {
        this.tag = this.rawTag;
    }
}
