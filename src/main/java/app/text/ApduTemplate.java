/*
 * Holds a curve's parameters as unsigned big-endian byte arrays and finds which entry of the
 * shared cache has the same values. It compares them numerically, so leading zero bytes make no
 * difference.
 */
package app.text;

import java.math.BigInteger;
import java.util.Hashtable;

// The parameters of a prime curve: p, a, b, the generator (x, y), the order and the cofactor.
public class ApduTemplate {
    // Known curves by table index (see StringConstants4.mapIndex).
    public static final Hashtable cache = new Hashtable();

    public byte[] buffer;
    public byte[] bytesTwo;
    public byte[] bytesThree;
    public byte[] bytesFour;
    public byte[] bytesFive;
    public byte[] bytesSix;
    public byte[] seed;
    public int blockType = 1;

    public ApduTemplate(byte[] p, byte[] a, byte[] b, byte[] x, byte[] y, byte[] order, byte[] seed) {
        this.buffer = p;
        this.bytesTwo = a;
        this.bytesThree = b;
        this.bytesFour = x;
        this.bytesFive = y;
        this.bytesSix = order;
        this.seed = seed;
    }

    // The table index of the known curve with these parameters, or -1.
    public int computeChecksum() {
        // Scans every cached curve, but Hashtable key order is not defined, so if two entries
        // match, either index may come back. The seed and blockType take no part in the match.
        for (Object key : cache.keySet()) {
            ApduTemplate curve = (ApduTemplate) cache.get(key);
            if (same(curve.buffer, buffer) && same(curve.bytesTwo, bytesTwo) && same(curve.bytesThree, bytesThree)
                    && same(curve.bytesFour, bytesFour) && same(curve.bytesFive, bytesFive) && same(curve.bytesSix, bytesSix)) {
                // Keys must be Integer, or this cast throws.
                return (Integer) key;
            }
        }
        return -1;
    }

    private static boolean same(byte[] a, byte[] b) {
        // Sign 1 reads each array as non-negative, so {0, 5} and {5} compare equal.
        return new BigInteger(1, a).equals(new BigInteger(1, b));
    }
}
