/*
 * Stores the owner and lock passed to the constructor in final fields that never change; report is
 * an empty hook, so only subclasses that override it act on events.
 */
package app.text;

/** Base of the objects that report events (the owner and lock they were made with). */
public class ReportBase {
    public final Object owner;
    public final Object lock;

    public ReportBase(Object owner, Object lock) {
        this.owner = owner;
        this.lock = lock;
    }

    // Reports an event; the base drops it.
    public void report(int level, String message, String detail) {
    }
}
