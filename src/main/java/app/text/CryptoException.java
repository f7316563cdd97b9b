/*
 * An unchecked exception that carries only a message.
 */
package app.text;

public class CryptoException extends RuntimeException {
    public CryptoException(String message) {
        super(message);
    }
}
