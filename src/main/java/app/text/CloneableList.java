/*
 * Copies a list into a fixed array when constructed, optionally replacing each DigestState item
 * with its clone so later updates to the originals do not reach the copy.
 */
package app.text;

import java.util.List;

// A read-only copy of a list of items (each cloned when it can be).
public class CloneableList {
    public final Object[] items;

    public CloneableList(List list, boolean cloneItems) {
        // A null list gives an empty array, so size() returns 0.
        items = list == null ? new Object[0] : list.toArray();
        if (cloneItems) {
            for (int i = 0; i < items.length; i++) {
                if (items[i] instanceof DigestState) {
                    try {
                        // If cloning throws CloneNotSupportedException, the original item stays in
                        // its place.
                        items[i] = ((DigestState) items[i]).clone();
                    } catch (CloneNotSupportedException ignored) {
                    }
                }
            }
        }
    }

    public Object get(int index) {
        return items[index];
    }

    public int size() {
        return items.length;
    }
}
