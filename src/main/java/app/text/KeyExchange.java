/*
 * Adds three public byte-array fields to Record and no behaviour; all start null.
 */
package app.text;

// A long-header record that restarts the exchange: its token, the bytes it covers and its
// integrity tag.
public class KeyExchange extends Record {
    public byte[] tag;
    public byte[] seedBytes;
    public byte[] nonce;
}
