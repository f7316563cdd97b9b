/*
 * A BinaryDecoder subclass that adds no fields or behaviour.
 */
package app.text;

public class DsaParams extends BinaryDecoder {
}
