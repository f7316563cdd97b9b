package app.text;

/** A frame whose payload is an opaque block (PING). */
public class AuthMessageBase extends MessageFrame {
}
