/*
 * An unchecked exception type with no fields or constructors.
 */
package app.text;

public class CodecException extends RuntimeException {
}
