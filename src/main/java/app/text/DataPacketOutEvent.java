/*
 * An event that carries the outgoing bytes; data stays null until it is set.
 */
package app.text;

import java.util.EventObject;

// A packet the client sends.
public class DataPacketOutEvent extends EventObject {
    public byte[] data = null;

    public DataPacketOutEvent(Object source) {
        super(source);
    }
}
