/*
 * An empty class: it declares no fields or methods and has only Java's default constructor.
 */
package app.text;

public class RecordBase {
}
