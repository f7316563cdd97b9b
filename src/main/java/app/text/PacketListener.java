/*
 * Listener contract for inbound and outbound data packets, log entries and status changes.
 */
package app.text;

public interface PacketListener extends ListenerBase {
    void fireDataPacketIn(byte[] bArr);

    void fireDataPacketOut(byte[] bArr);

    void fireLog(int i, String str, String str2);

    void fireStatus(int i, String str);
}
