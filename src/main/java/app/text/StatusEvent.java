/*
 * An EventObject with a public code, zero by default, and a message, null by default.
 */
package app.text;

import java.util.EventObject;

// A status of the client: a code and a message.
public class StatusEvent extends EventObject {
    public int code = 0;
    public String message = null;

    public StatusEvent(Object source) {
        super(source);
    }
}
