/*
 * Two callbacks: onError with a code and text, and onProgress with bytes done and a percentage.
 */
package app.text;

// Receives the errors and the progress of a stream job.
public interface StatusListener {
    void onError(int code, String message);

    void onProgress(long bytesDone, int percent);
}
