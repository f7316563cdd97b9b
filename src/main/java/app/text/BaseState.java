/*
 * Holds a type number and a byte payload. encode and decode each call their two hooks in a fixed
 * order, and the hooks do nothing by default.
 */
package app.text;

/**
 * A typed record whose fields are carried as bytes (data): encode builds data from the fields,
 * decode reads the fields back. The subclasses implement one of the hook pairs
 * (encodeFields/decodeFields, write/read) or encode/decode themselves.
 */
public class BaseState {
    public byte[] data = new byte[0];
    public long type;

    public void encode() {
        encodeFields();
        write();
    }

    public void decode() {
        decodeFields();
        read();
    }

    public void encodeFields() {
    }

    public void decodeFields() {
    }

    public void write() {
    }

    public void read() {
    }

    public void setPayload(byte[] payload) {
        // A null payload becomes an empty array, so data stays non-null when set through these
        // methods.
        this.data = payload == null ? new byte[0] : payload;
    }

    public void writeBytes(byte[] payload) {
        setPayload(payload);
    }
}
