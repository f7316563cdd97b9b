/*
 * Holds decoded parameter values in public fields and has no logic of its own; each field keeps
 * its default until a reader sets it.
 */
package app.text;

/** The transport parameters read by ReadContext.decodeSettings. */
public class ByteQueue2 {
    public byte[] keyExchange;
    public int version;
    public byte[] cipherSuite;
    public int maxRecordSize;
    public int minVersion;
    public int maxVersion;
    public int keySize;
    public int macSize;
    public int ivSize;
    public int flags;
    public int extra1;
    public int extra2;
    public boolean enabled;
    public int level;
}
