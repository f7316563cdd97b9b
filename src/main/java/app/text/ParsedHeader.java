/*
 * Parses one setting line into a name, a value and a valueless flag, and offers typed readers for
 * the value.
 */
package app.text;

// One "name=value" setting line; a line without '=' asks for the current value.
public class ParsedHeader {
    public String name;
    public String value;
    public boolean valueless;

    public ParsedHeader(String line) {
        // Splits at the first '=' only, so a=b=c gives name a and value b=c. Both sides are
        // trimmed, so " Timeout = 30" gives Timeout and 30.
        int eq = line.indexOf('=');
        valueless = eq < 0;
        name = (valueless ? line : line.substring(0, eq)).trim();
        value = valueless ? "" : line.substring(eq + 1).trim();
    }

    public boolean nameEquals(String other) {
        return name.equalsIgnoreCase(other);
    }

    public boolean asBoolean() {
        // Only true (in any letter case) or exactly 1 count as true; yes, on or an empty value
        // give false.
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    public int asInt() {
        // Throws NumberFormatException for non-numeric text, including the empty value of a
        // valueless line.
        return Integer.parseInt(value);
    }
}
