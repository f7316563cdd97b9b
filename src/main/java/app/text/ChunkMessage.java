/*
 * Adds nothing to Attribute; it only gives Attribute a separate type.
 */
package app.text;

public class ChunkMessage extends Attribute {
}
