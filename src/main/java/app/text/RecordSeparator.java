package app.text;

/**
 * {@link Attribute} record separator (record type 30).
 */
public class RecordSeparator extends Attribute {
  /**
   * Constructs a record separator.
   */
  public RecordSeparator() {
    this.type = 30;
  }

  @Override public String toString() {
    return StringCipher.decode("", 1138, 16, 21);
  }

  @Override public void read(final ByteStream stream) {
    stream.writeByte((byte) 30);
  }
}
