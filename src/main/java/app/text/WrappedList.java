/*
 * List view that stores Peer objects wrapped in CryptoParams and carries a readonly flag. Bulk
 * insertion checks that flag. addAll inserts clones of the incoming CryptoParams at consecutive
 * positions starting at index, and the form without an index appends at the end. clone copies the
 * params of each element into a new Vector and builds a new WrappedList with the same readonly
 * flag.
 */
package app.text;

import nts.StringDecoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class WrappedList extends AbstractNodeList implements Cloneable {
    public WrappedList(List list, boolean zReadonly) {
        super(list, zReadonly);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        if (this.readonly) {
            throw new UnsupportedOperationException(StringDecoder.xorDecode("", 0, 40, 38));
        }
        Iterator it = collection.iterator();
        boolean z = false;
        // The result is true whenever the collection had at least one element, decided before any
        // insertion.
        if (it.hasNext()) {
            z = true;
        }
        int i = index;
        while (it.hasNext()) {
            int i2 = i + 1;
            try {
                // Each element must be a CryptoParams; any other type makes the cast throw
                // ClassCastException.
                add(i, (CryptoParams) ((CryptoParams) it.next()).clone());
                i = i2;
            } catch (CloneNotSupportedException unused) {
                add(i2, it.next());
                i = i2 + 1;
            }
        }
        return z;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(this.items.size(), collection);
    }

    @Override
    public Object unwrap(Object obj) {
        // wrap and unwrap convert between a CryptoParams and the Peer it holds.
        return ((CryptoParams) obj).params;
    }

    @Override
    public Object wrap(Object obj) {
        return new CryptoParams((Peer) obj);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Vector vector = new Vector();
        for (int i = 0; i < this.items.size(); i++) {
            // Each element is read through get(i), and its params are cloned so the copy shares no
            // Peer objects with this list.
            vector.add(((CryptoParams) get(i)).params.clone());
        }
        return new WrappedList(vector, this.readonly);
    }
}
