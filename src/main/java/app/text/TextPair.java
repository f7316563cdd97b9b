/*
 * Each Part wraps a StringBuffer; clone builds a new TextPair and appends both texts, so the
 * copy's buffers are separate and later edits to one pair never reach the other.
 */
package app.text;

/** A pair of texts (a value in body, its keys in header); clone copies both texts. */
public class TextPair implements Cloneable {
    /** A text being built. */
    public static class Part {
        public StringBuffer text = new StringBuffer();
    }

    public Part body = new Part();
    public Part header = new Part();

    @Override
    public Object clone() {
        TextPair copy = new TextPair();
        copy.body.text.append(this.body.text);
        copy.header.text.append(this.header.text);
        return copy;
    }
}
