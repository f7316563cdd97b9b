/*
 * Empty subclass that adds nothing to PacketWriter and behaves exactly as it does.
 */
package app.text;

public class KeyedBase extends PacketWriter {
}
