/*
 * An empty class with no fields or methods.
 */
package app.text;

public class ConfigHolder {
}
