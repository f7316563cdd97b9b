package app.text;

public class ForwardingLogger extends StreamSession {
    public LogSink target = null;

    public ForwardingLogger(Object sink, Object context) {
        super(sink, context);
        this.target = (LogSink) sink;
    }

    @Override
    public void fireLog(int level, String source, String message) {
        LogSink logSink = this.target;
        if (logSink != null) {
            logSink.fireLog(level, source, message);
        }
    }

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
}
