/*
 * A DerValue subclass adding no fields or behavior; its constructor only runs the parent's.
 */
package app.text;

public class DefaultBase extends DerValue {

    public DefaultBase()
    {
        super();
    }
}
