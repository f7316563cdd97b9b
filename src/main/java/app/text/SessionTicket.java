/*
 * An Attribute subtype that declares nothing of its own, so it behaves exactly as Attribute does.
 */
package app.text;

public class SessionTicket extends Attribute {
}
