/*
 * Logs under ThreeDsSdk's error tag and then ends the whole JVM with status 1, so run never
 * returns to its caller.
 */
package app.text;

// Stops the app after a security finding that does not allow it to go on.
public class SecurityHaltTask implements Runnable {
    @Override
    public void run() {
        ThreeDsSdk.INSTANCE.logError(ThreeDsSdk.errorTag);
        System.exit(1);
    }
}
