/*
 * position starts at 0 and is never advanced here; hasNext is false for a null list or once
 * position reaches the list size.
 */
package app.text;

import java.util.List;

/** A cursor over a list of path tokens (PathNode.find). */
public class StringCursor {
    public List<String> items;
    public int position;

    public StringCursor(List<String> items) {
        this.items = items;
    }

    public boolean hasNext() {
        return this.items != null && this.position < this.items.size();
    }
}
