/*
 * A plain holder: the constructor stores the given name, value array and critical flag by
 * reference, without checks.
 */
package app.text;

/** A named value: a certificate extension (its identifier, its value and whether it is critical). */
public class NamedBytes {
    public String name;
    public byte[] value;
    public boolean critical;

    public NamedBytes(String name, byte[] value, boolean critical) {
        this.name = name;
        this.value = value;
        this.critical = critical;
    }
}
