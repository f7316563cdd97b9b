/*
 * Holds four byte buffers and a vector of channel pairs, with pop giving the newest pair.
 */
package app.text;

import java.util.Vector;

public class NodeStack extends BaseRecord2 {

    public ByteBuf first= new ByteBuf();
    public ByteBuf second= new ByteBuf();
    public ByteBuf third= new ByteBuf();
    public ByteBuf top= new ByteBuf();
    public Vector stack= new Vector();

    /**
     * Clears top, then returns the last vector element without removing it, or null when the
     * vector is empty.
     */
    public ChannelPair pop() {
        top.reset();
        if(stack.size() == 0)
            return null;
        else
            return (ChannelPair)(stack.lastElement());
    }

}
