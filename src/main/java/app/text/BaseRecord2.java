/*
 * Makes Object.clone public. Implementing Cloneable is what lets super.clone succeed rather than
 * throw.
 */
package app.text;

/** Base of plain records that can be copied (clone gives a shallow copy). */
public class BaseRecord2 implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
