/*
 * A plain holder of bytes, starting as DefaultValues.EMPTY_BYTES, and an int position starting at
 * 0.
 */
package app.text;

// An encoded element: its bytes and, for an indefinite-length encoding, the position of its
// first end-of-contents marker.
public class EncodedElement {
    public byte[] data = DefaultValues.EMPTY_BYTES;
    public int pos = 0;
}
