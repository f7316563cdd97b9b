/*
 * Single-method callback taking a numeric level, the message and the object it came from.
 */
package app.text;

/** Receives log entries (ReportForwarder). */
public interface LogLevel {
    void log(int level, String message, Object source);
}
