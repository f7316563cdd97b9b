/*
 * Holds two byte arrays as public mutable fields, with no behavior or checks.
 */
package app.text;

public class ByteArrayPair {
   public byte[] first;
   public byte[] second;
}
