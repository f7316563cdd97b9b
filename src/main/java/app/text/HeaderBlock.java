/*
 * Holds the state shared by record subclasses: an owner, a flag list and three text buffers.
 * collectEntries does nothing here. reset empties the list and the buffers but leaves owner as it
 * is.
 */
package app.text;

import java.util.Vector;

/**
 * Base of the session records that report their state as name/value entries (collectEntries):
 * the certificate they belong to, the list of certificate texts found for them, and the values
 * derived from those certificates (footer, date, category).
 */
public class HeaderBlock implements Cloneable {
    public Peer owner;
    public StringList flags = new StringList();
    public ByteBuf footerBuffer = new ByteBuf();
    public ByteBuf dateBuffer = new ByteBuf();
    public ByteBuf categoryBuffer = new ByteBuf();

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the copy shares flags and the three buffers with the
        // original.
        return super.clone();
    }

    // Adds an entry (kind tells how the value is to be shown; entries here are plain pairs).
    public void addEntry(Vector entries, String name, String value, int kind) {
        // kind is ignored here, and a null value is stored as an empty string.
        entries.add(new KeyValue(name, value == null ? "" : value));
    }

    public void collectEntries(Vector entries) {
    }

    public void encodeTo(String value, ByteBuf buffer) {
        buffer.set(value == null ? "" : value);
    }

    public void reset() {
        this.flags.clear();
        this.footerBuffer.reset();
        this.dateBuffer.reset();
        this.categoryBuffer.reset();
    }
}
