/*
 * Groups a value with a prefix, a suffix and the original text.
 */
package app.text;

public class QuadString {
    public String value;
    public String prefix;
    public String suffix;
    public String original;

    public QuadString(String prefix, String value, String suffix, String original) {
        this.value = value;
        this.prefix = prefix;
        this.suffix = suffix;
        this.original = original;
    }

    /**
     * Wraps plain text: value and original are both the text, and prefix and suffix are empty.
     */
    public QuadString(String text) {
        this.value = text;
        this.prefix = "";
        this.suffix = "";
        this.original = text;
    }

    /**
     * Every field starts as an empty string rather than null.
     */
    public QuadString() {
        this.value = "";
        this.prefix = "";
        this.suffix = "";
        this.original = "";
    }
}
