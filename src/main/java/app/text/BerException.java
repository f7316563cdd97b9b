/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package app.text;

public class BerException extends RuntimeException {
    public BerException(String message) {
        super(message);
    }
}
