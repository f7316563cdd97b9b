/*
 * Presents a collection of IN_T values as a collection of OUT_T values, converting with the
 * subclass's encode and decode. Arguments to add, contains and remove are encoded before they
 * reach the delegate, and elements read through iterator are decoded on the way out. The bulk
 * methods and toArray are built on those single-element methods and on iterator. When readOnly is
 * set, add, clear, remove, removeAll and retainAll throw UnsupportedOperationException before
 * touching the delegate.
 */
package app.text;

import nts.StringDecoder;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConvertingCollection<OUT_T, IN_T> implements Collection<OUT_T> {


    /**
     * The constructor stores this reference, not a copy, so changes through this view and direct
     * changes to the delegate are seen by each other.
     */
    public Collection delegate;
    public boolean readOnly;


    public ConvertingCollection(Collection delegate, boolean readOnly) {
        this.delegate = delegate;
        this.readOnly = readOnly;
    }


    public abstract IN_T encode(OUT_T obj);
    public abstract OUT_T decode(IN_T obj);


    /**
     * Null is passed through without calling encode, so encode implementations never receive null.
     */
    public final IN_T encodeOrNull(OUT_T obj) {
        return (obj == null) ? null : encode(obj);
    }

    public final OUT_T decodeOrNull(IN_T obj) {
        return (obj == null) ? null : decode(obj);
    }


    @Override
    public boolean add(OUT_T obj) {
        if (readOnly)
            throw new UnsupportedOperationException(StringDecoder.xorDecode("", 0, 40, 85));
        return delegate.add(encodeOrNull(obj));
    }

    @Override
    public boolean addAll(Collection<? extends OUT_T> c) {
        throw new RuntimeException(StringDecoder.xorDecode("", 40, 30, 103));
    }

    @Override
    public void clear() {
        if (readOnly)
            throw new UnsupportedOperationException(StringDecoder.xorDecode("", 70, 40, 23));
        delegate.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // A match depends on encode producing a value that equals the stored element under the
        // delegate's own equality.
        return delegate.contains(encodeOrNull((OUT_T) obj));
    }

    @Override
    public boolean containsAll(Collection c) {
        // Each element goes through contains, so it is encoded once; an empty argument returns
        // true.
        for (Object o : c) {
            if (!contains(o))
                return false;
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<OUT_T> iterator() {
        return new ConvertingIterator<OUT_T, IN_T>(delegate.iterator(), readOnly) {
            @Override
            public OUT_T convert(IN_T obj) {
                // Each element read from the delegate is turned back into OUT_T here, so callers
                // never see encoded values.
                return ConvertingCollection.this.decode(obj);
            }
        };
    }

    @Override
    public boolean remove(Object obj) {
        if (readOnly)
            throw new UnsupportedOperationException(StringDecoder.xorDecode("", 110, 40, 19));
        return delegate.remove(encodeOrNull((OUT_T) obj));
    }

    @Override
    public boolean removeAll(Collection c) {
        if (readOnly)
            throw new UnsupportedOperationException(StringDecoder.xorDecode("", 150, 40, 49));
        boolean removedAny = false;
        // Each element of c goes through one remove call, so it takes out at most one matching
        // entry even if the delegate holds duplicates.
        for (Object o : c) {
            boolean removed = remove(o);
            if (removed)
                removedAny = true;
        }
        return removedAny;
    }

    @Override
    public boolean retainAll(Collection c) {
        if (readOnly)
            throw new UnsupportedOperationException(StringDecoder.xorDecode("", 190, 40, 117));
        boolean modified = false;
        // The test against c uses decoded values, and removal goes through the iterator so the
        // matching encoded element leaves the delegate.
        for (Iterator<OUT_T> iter = iterator(); iter.hasNext(); ) {
            OUT_T nextObj = iter.next();
            if (!c.contains(nextObj)) {
                iter.remove();
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object[] toArray() {
        // Delegates to the typed version with an array of exactly size() slots, so no new array is
        // made and no null marker is written.
        return toArray(new Object[size()]);
    }

    @Override
    public <T> T[] toArray(T[] array) {

        // Example: with 3 elements and an array of length 1, a new length-3 array of the same
        // component type is made and filled instead.
        if (array.length < size())
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), size());

        // Fill array:
        int i = 0;
        for (Iterator<OUT_T> iter = iterator(); iter.hasNext(); ) {
            array[i] = (T) iter.next();
            i++;
        }

        // Change the first element after the items to null:
        if (array.length > size())
            array[size()] = null;

        return array;
    }
}
