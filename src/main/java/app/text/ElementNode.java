package app.text;

// A long-header record of the handshake.
public class ElementNode extends Record {
}
