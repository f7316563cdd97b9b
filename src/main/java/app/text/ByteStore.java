/*
 * Keeps decoded items in order and maps integer tags to byte arrays. put replaces the bytes of an
 * existing tag, and get returns null for an unknown tag.
 */
package app.text;

import java.util.Hashtable;
import java.util.Vector;

// A list of decoded items with parts stored by tag.
public class ByteStore {
    public Vector items = new Vector();
    public Hashtable parts = new Hashtable();

    public void add(Object item) {
        items.add(item);
    }

    public void put(int tag, byte[] data) {
        parts.put(tag, data);
    }

    public byte[] get(int tag) {
        return (byte[]) parts.get(tag);
    }
}
