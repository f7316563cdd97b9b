/*
 * Wraps another iterator, passing hasNext straight through and applying convert to each element
 * next returns. remove throws UnsupportedOperationException on a read-only view and is otherwise
 * forwarded to the delegate.
 */
package app.text;

import java.util.Iterator;

/**
 * An iterator over a delegate that converts each element (convert); remove is refused when
 * the view is read-only.
 */
public abstract class ConvertingIterator<OUT_T, IN_T> implements Iterator<OUT_T> {
    public final Iterator<IN_T> delegate;
    public final boolean readOnly;

    public ConvertingIterator(Iterator<IN_T> delegate, boolean readOnly) {
        this.delegate = delegate;
        this.readOnly = readOnly;
    }

    public abstract OUT_T convert(IN_T element);

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public OUT_T next() {
        return convert(this.delegate.next());
    }

    @Override
    public void remove() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
        this.delegate.remove();
    }
}
