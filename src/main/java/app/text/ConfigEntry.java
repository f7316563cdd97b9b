/*
 * Holds one named configuration value with its type, group, path, enabled flag and read-only flag.
 */
package app.text;

public class ConfigEntry
extends BaseRecord2 {
    public String name;
    public String value;
    public String type;
    public String group;
    public String path;
    public boolean enabled;
    public boolean readOnly;
    public static final int TYPE_NONE = 0;

    public ConfigEntry() {
        // The defaults are empty strings, disabled and read-only, so equals and hashCode never
        // meet a null name from this constructor.
        this("", "", "", "", "", false, true);
    }

    public Object clone()
    throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * A String compares by name alone, but another entry must also match group and path. Two
     * entries differing only in group are unequal, yet both equal the same name string.
     */
    public boolean equals(Object obj) {
        if (obj instanceof String) {
            return this.name.equals(obj);
        }
        if (obj instanceof ConfigEntry) {
            ConfigEntry other = (ConfigEntry)obj;
            return this.name.equals(other.name) && this.group.equals(other.group) && this.path.equals(other.path);
        }
        return super.equals(obj);
    }

    public int hashCode() {
        // Both equality cases above require equal names, so hashing by name alone keeps equal
        // entries with equal hashes.
        return this.name.hashCode();
    }

    public String toString() {
        return this.name + "=" + this.value;
    }

    public ConfigEntry(String name, String value, String type, String group, String path, boolean enabled, boolean readOnly) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.group = group;
        this.path = path;
        this.enabled = enabled;
        this.readOnly = readOnly;
    }
}
