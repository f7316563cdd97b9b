/*
 * A plain holder pairing a byte array, empty by default, with a count.
 */
package app.text;

/** A record carrying bytes and a count. */
public class DataRecord {
    public long count;
    public byte[] data = new byte[0];
}
