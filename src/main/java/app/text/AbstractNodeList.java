/*
 * Adapts a backing list so that reads pass through wrap and inserts pass through unwrap, with a
 * flag that blocks inserts.
 */
package app.text;

import java.util.AbstractList;
import java.util.List;

// A list view over items that hands out wrapped items and stores unwrapped ones.
public abstract class AbstractNodeList extends AbstractList {
    public List items;
    public boolean readonly;

    public AbstractNodeList(List items, boolean readonly) {
        this.items = items;
        this.readonly = readonly;
    }

    public abstract Object wrap(Object item);

    public abstract Object unwrap(Object item);

    @Override
    public Object get(int index) {
        return wrap(items.get(index));
    }

    @Override
    public void add(int index, Object item) {
        // AbstractList.add(Object) routes to this method, so it is blocked as well. set and remove
        // are not overridden and keep AbstractList's throwing behaviour. size must come from a
        // subclass.
        if (readonly) {
            throw new UnsupportedOperationException();
        }
        items.add(index, unwrap(item));
    }
}
