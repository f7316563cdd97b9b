/*
 * Holds the sink and context given at construction, makes the connection window lazily, and queues
 * window updates in a synchronized Vector. The logging methods here are empty, so only subclasses
 * produce output.
 */
package app.text;

import java.util.Vector;

/**
 * A multiplexed connection as its flow-control windows see it: the connection-level window
 * (getResult), the logging the windows do, and the window updates they ask to send
 * (addAction: for the connection, or for the stream with the given id).
 */
public class StreamSession {
    public SslEventListener target;
    public final Object sink;
    public final Object context;
    public Span connectionWindow;
    // Pending window updates: {connectionLevel, streamId}.
    public final Vector<long[]> actions = new Vector<>();

    public StreamSession(Object sink, Object context) {
        this.sink = sink;
        this.context = context;
        // target stays null unless the sink implements SslEventListener.
        if (sink instanceof SslEventListener) {
            this.target = (SslEventListener) sink;
        }
    }

    public void fireLog(int level, String source, String message) {
    }

    // The connection-level flow-control window (made on first use: 1 MiB, up to 16 MiB).
    public Span getResult() {
        if (this.connectionWindow == null) {
            // The window is made once and then reused: 1L << 20 is 1,048,576 bytes and 16L << 20
            // is 16,777,216.
            this.connectionWindow = new Span(this, 1L << 20, 16L << 20);
        }
        return this.connectionWindow;
    }

    public void addAction(boolean connectionLevel, long streamId) {
        // The flag is stored as 1 or 0 so that both values fit in one long array.
        this.actions.add(new long[]{connectionLevel ? 1 : 0, streamId});
    }

    public void logStatus(int code, String message) {
    }

    public void log(String message) {
        fireLog(3, "", message);
    }

    public void log(int code, String message) {
    }
}
