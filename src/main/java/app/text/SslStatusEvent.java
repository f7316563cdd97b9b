/*
 * An EventObject carrying one status string, which stays null until someone sets it.
 */
package app.text;

import java.util.EventObject;

// A status message of the secure channel.
public class SslStatusEvent extends EventObject {
    public String status = null;

    public SslStatusEvent(Object source) {
        super(source);
    }
}
