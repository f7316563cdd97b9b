/*
 * Sets only the frame type and carries no content.
 */
package app.text;

/** A frame without content (types 28 and 29). */
public class ConstantEntry extends Attribute {
    public ConstantEntry(int type) {
        this.type = type;
    }
}
