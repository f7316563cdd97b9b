/*
 * Checked exception carrying a numeric code with its message; the one-argument constructor leaves
 * the code at zero.
 */
package app.text;

public class ProtocolException extends Exception {
  public int code;

  public ProtocolException(String message) {
    super(message);
  }

  public ProtocolException(Throwable cause, int code, String message) {
    super(message, cause);
    this.code = code;
  }

  public ProtocolException(int code, String message) {
    this(null, code, message);
  }
}
