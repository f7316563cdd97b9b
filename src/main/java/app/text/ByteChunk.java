/*
 * A DataBuffer2 under its own type name, with no members of its own.
 */
package app.text;

public class ByteChunk extends DataBuffer2 {
}
