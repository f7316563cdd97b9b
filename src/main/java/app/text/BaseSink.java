/*
 * Declares an empty interface with no methods.
 */
package app.text;

public interface BaseSink {
}
