/*
 * Adds one field shared by the handler subclasses, keyBits, on top of CryptoBase.
 */
package app.text;

// Base of the key handlers: the size of the key they hold, checked against the size ranges.
public abstract class AbstractHandler extends CryptoBase {
    public int keyBits;
}
