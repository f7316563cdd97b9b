/*
 * Holds a byte array and a separate int size as public fields.
 */
package app.text;

public class Chunk {
 public byte[] bytes;
 public int size;
}
