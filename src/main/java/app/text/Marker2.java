/*
 * Empty class with no fields or methods; it carries only its type.
 */
package app.text;

public class Marker2 {
}
