/*
 * Groups three ElementValue references; the no-argument constructor creates a new one for each,
 * and the other stores the given ones in order.
 */
package app.text;

public class TripleHolder {
    public ElementValue first;
    public ElementValue second;
    public ElementValue third;

    public TripleHolder() {
        first = new ElementValue();
        second = new ElementValue();
        third = new ElementValue();
    }

    public TripleHolder(ElementValue p, ElementValue k, ElementValue v) {
        first = p;
        second = k;
        third = v;
    }
}
