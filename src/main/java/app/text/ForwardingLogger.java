/*
 * Passes log messages and received data from a StreamSession on to the sink given at construction,
 * and does nothing while that sink is null. It also keeps connection state: fail stores the
 * message, sets phase to 2 and reports it through log.
 */
package app.text;

public class ForwardingLogger extends StreamSession {
    public LogSink target = null;

    public ForwardingLogger(Object sink, Object context) {
        super(sink, context);
        // The sink must be a LogSink or null, or this cast throws ClassCastException.
        this.target = (LogSink) sink;
    }

    @Override
    public void fireLog(int level, String source, String message) {
        LogSink logSink = this.target;
        if (logSink != null) {
            logSink.fireLog(level, source, message);
        }
    }

    /**
     * Routed to the sink's logError, while logStatus goes to logWarning.
     */
    @Override
    public void log(int code, String message) {
        LogSink logSink = this.target;
        if (logSink != null) {
            logSink.logError(code, message);
        }
    }

    @Override
    public void logStatus(int code, String message) {
        LogSink logSink = this.target;
        if (logSink != null) {
            logSink.logWarning(code, message);
        }
    }
    /** The timeouts of the connection. */
    public static class Timeouts {
        public long closeTimeout;

        // The close timeout in milliseconds, or the given default when none is set.
        public long getTimeoutMillis(long defaultValue) {
            // Zero or a negative value counts as unset.
            return this.closeTimeout > 0 ? this.closeTimeout : defaultValue;
        }
    }

    public Timeouts buffer8 = new Timeouts();
    public int phase;
    public String failure;

    // Ends the connection with an error.
    public void fail(String message) {
        this.failure = message;
        this.phase = 2;
        // Logged with code -1, after failure and phase are set.
        log(-1, message);
    }

    public void logWarning(String message) {
        logStatus(0, message);
    }

    // Hands received application data to the sink.
    public void packChunk(byte[] data) {
        LogSink logSink = this.target;
        if (logSink != null) {
            logSink.writeBlock(System.currentTimeMillis(), data, 0, data.length);
        }
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }
}
