/*
 * An Attribute subclass that adds no members; all its behaviour comes from Attribute.
 */
package app.text;

public class OctetString extends Attribute {
}
