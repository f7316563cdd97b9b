/*
 * Holds one long value as an attribute tagged 0x19: read() emits the tag byte then the value as a
 * variable-length long, and readBody() fills value.
 */
package app.text;

public class LongMessage extends Attribute {

    public long value;

    public LongMessage() {
        // Same tag byte that read() writes first.
        type = 0x19;
    }

    @Override
    public String toString() {
        return StringCipher.decode("",
                526, 24, 85) + value + "";
    }

    @Override
    public void read(ByteStream bytes) {
        bytes.writeByte((byte)0x19);
        bytes.writeVarLong(value);
    }

    @Override
    public void readBody(ByteStream bytes) {
        value = bytes.readPacked((int[]) null);
    }
}
