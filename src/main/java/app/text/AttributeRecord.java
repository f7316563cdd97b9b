/*
 * Declares a CompositeCodec subtype that adds no state or behaviour.
 */
package app.text;

public class AttributeRecord extends CompositeCodec {
}
