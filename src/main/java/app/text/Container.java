/*
 * Decodes a constructed value's content as a run of elements, using whatever type the factory
 * chain returns, and re-encodes them under this value's tag. Decoding stops and leaves complete
 * false at the first element that cannot be read, so a caller can retry with more input.
 * Subclasses choose the element type by overriding any single link of the createChild chain, and
 * the output step by overriding any link of the encodeTo chain.
 */
package app.text;

import nts.ByteWriter;

import java.util.Vector;

/**
 * A constructed ASN.1 value (SEQUENCE OF / SET OF): its elements, decoded one after another with
 * the element type of the subclass. The subclasses name the element factory and the writing step
 * in different ways; each name calls the next one until a subclass's own one is reached.
 */
public class Container extends BinaryDecoder {
    public Vector children = new Vector();
    // The same list under the name some subclasses use.
    public Vector elements = children;
    public Vector items = children;

    public BinaryDecoder getChild(int index) {
        return (BinaryDecoder) children.get(index);
    }

    public BinaryDecoder createChild() {
        return newChild();
    }

    public BinaryDecoder newChild() {
        return createElement();
    }

    public BinaryDecoder createElement() {
        return newElement();
    }

    public BinaryDecoder newElement() {
        return createItem();
    }

    /**
     * This is the end of the chain. The base element is a plain BinaryDecoder with any tag
     * accepted.
     */
    public BinaryDecoder createItem() {
        return new BinaryDecoder();
    }

    // Decodes the elements of the content.
    @Override
    public int readContent(byte[] in, int pos) {
        // The position comes back unchanged, with complete still false, when the header is missing
        // or the definite-length content is not all present yet.
        if (!headerParsed || (!indefinite && pos + length > in.length)) {
            return pos;
        }
        // Clearing first keeps a retried decode from appending duplicates.
        children.clear();
        int end = indefinite ? in.length : pos + length;
        while (pos < end) {
            // With indefinite length, two zero bytes (end-of-contents) end the element list.
            if (indefinite && pos + 1 < in.length && in[pos] == 0 && in[pos + 1] == 0) {
                break;
            }
            BinaryDecoder child = createChild();
            child.setStrictTag(false);
            int next = child.decode(in, pos);
            // An incomplete child, or one that consumed nothing, stops the decode at that element.
            // Checking for no progress also prevents an endless loop.
            if (!child.complete || next == pos) {
                return pos;
            }
            children.add(child);
            pos = next;
        }
        complete = true;
        return skipEndOfContents(in, pos);
    }

    @Override
    public void encodeTo(ByteWriter writer) throws ProtocolException2 {
        writeChildren(writer);
    }

    public void writeChildren(ByteWriter writer) throws ProtocolException2 {
        writeTo(writer);
    }

    public void writeTo(ByteWriter writer) throws ProtocolException2 {
        ByteWriter inner = new ByteWriter();
        for (Object child : children) {
            ((BinaryDecoder) child).encodeTo(inner);
        }
        // The children are encoded into a separate writer, which is then wrapped with this value's
        // tag.
        inner.wrapTag = tag;
        writer.writeRaw(inner.encode());
    }
}
