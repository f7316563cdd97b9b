/*
 * Holds two byte buffers; isEmpty is true only when both have zero length.
 */
package app.text;

public class BufferPair extends BaseRecord2
{
    public ByteBuf first = new ByteBuf();
    public ByteBuf second = new ByteBuf();

    public boolean isEmpty()
    {
        return first.buffer.length() == 0 && second.buffer.length() == 0;
    }
}
