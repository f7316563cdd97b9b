/*
 * An event that carries a byte array, null until set, along with its source.
 */
package app.text;

import java.util.EventObject;

/**
 * Encoded data event.
 */
public class EncodedEvent extends EventObject {
    public byte[] data = null;

    public EncodedEvent(Object source) {
        super(source);
    }

}
