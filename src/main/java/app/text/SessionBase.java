/*
 * Keeps only the first error: recordError ignores later calls once error is set, so the earliest
 * failure is the one callers see.
 */
package app.text;

/** Base of session components: the lock their state changes take and the first error recorded. */
public class SessionBase {
    public final Object lock = new Object();
    public ProtocolException2 error;

    public void recordError(ProtocolException2 error) {
        if (this.error == null) {
            this.error = error;
        }
    }
}
