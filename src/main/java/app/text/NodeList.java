/*
 * Decodes a SEQUENCE (tag 48) in which every element is read as a CipherInputFilter.
 */
package app.text;

/** The SEQUENCE OF ContentInfo of a PKCS#12 AuthenticatedSafe. */
public class NodeList extends Container {
    public NodeList() {
        this.tag = 48;
    }

    @Override
    public BinaryDecoder createItem() {
        return new CipherInputFilter();
    }
}
