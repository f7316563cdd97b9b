package app.text;

// The text/byte buffer of the protocol components; it is a TextBuffer.
public class ByteBuf extends TextBuffer {
}
