package app.text;

public class ProtocolException extends Exception {
  public ProtocolException(String message) {
    super(message);
  }
}
