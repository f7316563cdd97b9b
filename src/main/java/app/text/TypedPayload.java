package app.text;

// A long-header record sent before the handshake completes.
public class TypedPayload extends Record {
}
