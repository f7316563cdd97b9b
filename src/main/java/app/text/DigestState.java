/*
 * Wraps a TextPair and exposes the text of its body and header parts; clone builds a new wrapper
 * around the pair's own clone.
 */
package app.text;

public class DigestState implements Cloneable {

    public TextPair core = null;

    public DigestState() {
        core = new TextPair();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning goes through TextPair.clone, so the copy holds whatever that method returns
        // rather than the same core reference.
        return new DigestState((TextPair)core.clone());
    }

    public String describeState() {
        return core.body.text.toString();
    }

    public String describeKeys() {
        return core.header.text.toString();
    }

    public DigestState(TextPair core) {
        this.core = core;
    }
}
