/*
 * An unchecked exception with no message or fields of its own.
 */
package app.text;

public class EncodeException extends RuntimeException {
}
