/*
 * Adds no members of its own and behaves exactly as ContentDecoder.
 */
package app.text;

public class BaseWrapper extends ContentDecoder {
}
