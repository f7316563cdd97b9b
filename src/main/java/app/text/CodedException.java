/*
 * Adds only a constructor that passes the cause, numeric code and message to ProtocolException2.
 */
package app.text;

// Error with a numeric code, raised while formatting and parsing settings.
public class CodedException extends ProtocolException2 {
    public CodedException(Throwable cause, int code, String message) {
        super(cause, code, message);
    }
}
