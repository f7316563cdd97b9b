/*
 * Decodes a SEQUENCE (tag 48) whose children are each read as a SetElement; getElement(i) returns
 * the i-th one.
 */
package app.text;

/** An X.501 Name: a SEQUENCE OF relative distinguished names (each a SET). */
public class NameElement extends Container {
    public NameElement() {
        this.tag = 48;
    }

    @Override
    public BinaryDecoder createItem() {
        return new SetElement();
    }

    public BinaryDecoder getElement(int index) {
        return getChild(index);
    }
}
