/*
 * As a ProtocolException2 subtype it can be caught apart from other protocol errors, and it passes
 * cause, code and message through unchanged.
 */
package app.text;

// Error that ends a secure session with an alert code.
public class AlertException extends ProtocolException2 {
    public AlertException(Throwable cause, int code, String message) {
        super(cause, code, message);
    }
}
