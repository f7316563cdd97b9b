/*
 * Extends EncodedElement with one extra field, trailerLength, which starts at 0.
 */
package app.text;

/** An encoded element, with the length of the end-of-contents trailer it ends with (0 or 2). */
public class EncodedBlock extends EncodedElement {
    public int trailerLength;
}
