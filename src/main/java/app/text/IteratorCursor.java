/*
 * Steps through an Iterator and keeps the last element it fetched.
 */
package app.text;

import java.util.Iterator;

public class IteratorCursor {

    public Iterator iterator;
    /**
     * Null until the first successful advance. After the end is reached it keeps the last element.
     */
    public Object current = null;

    public IteratorCursor(Iterator iterator) {
        this.iterator = iterator;
    }

    public boolean advance() {
        if (iterator.hasNext()) {
            current = iterator.next();
            return true;
        }
        return false;
    }
}
