package app.text;

/**
 * Data class representing a key-value string pair.
 */
 public class KeyValue
    {
    public String key;
    public String value;

    public KeyValue(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public void set(String value)
    {
        this.value = value;
    }
}
