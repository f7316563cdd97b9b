/*
 * Declares an empty class with no state or behaviour of its own.
 */
package app.text;

public class AeadParams {
}
