/*
 * A ContentDecoder subclass that adds no members and behaves as its parent.
 */
package app.text;

public class NullElement extends ContentDecoder {}
