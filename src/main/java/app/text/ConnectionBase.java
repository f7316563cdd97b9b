/*
 * Adds one error slot that keeps only the first error recorded.
 */
package app.text;

/** A secure-channel helper that keeps the last error raised on a thread it does not own (the key manager's). */
public class ConnectionBase extends SslStatusNotifier {
    public ProtocolException2 lastError;

    public void recordError(ProtocolException2 error) {
        // Later errors are ignored until lastError is set back to null.
        if (this.lastError == null) {
            this.lastError = error;
        }
    }
}
