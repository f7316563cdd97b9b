/*
 * Holds seven byte buffers and two counters for a session, with no behaviour of its own; every
 * field is set at construction and both counters start at zero.
 */
package app.text;

public class SessionState extends BaseRecord2 {
    public ByteBuf stateHeader = new ByteBuf();
    public ByteBuf stateBody = new ByteBuf();
    public ByteBuf stateFooter = new ByteBuf();
    public ByteBuf stateTrailer = new ByteBuf();
    public ByteBuf stateMeta = new ByteBuf();
    public ByteBuf stateExtra = new ByteBuf();
    public ByteBuf stateChecksum = new ByteBuf();
    public int readCount = 0;
    public int writeCount = 0;
}
