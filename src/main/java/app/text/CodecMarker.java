/*
 * An empty class with no members of its own.
 */
package app.text;

public class CodecMarker {
}
