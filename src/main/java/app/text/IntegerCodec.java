/*
 * Carries one int as a message payload: toBytes writes value, sets majorVersion 3 and lets the
 * parent frame it, while parse reads the int back from the payload the parent has parsed.
 */
package app.text;

public class IntegerCodec extends MessageFrame
{
    public int value;

    public IntegerCodec()
    {
        value = 0;
    }

    @Override
    public byte[] toBytes()
    {
        DataBuffer2 bb = new DataBuffer2();
        bb.writeInt(value);
        majorVersion = 3;
        payload = bb.toArray();
        return super.toBytes();
    }

    @Override
    public void parse(byte[] array)
    {
        super.parse(array);
        DataBuffer2 bb = new DataBuffer2(payload);
        value = bb.readInt();
    }
}
