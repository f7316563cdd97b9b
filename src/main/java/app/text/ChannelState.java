/*
 * Bundles one send state with two byte buffers, one for receive data and one for pending data, and
 * offers helpers to reset all three, clear the buffers and query the send state. isActive is true
 * only when the send state has neither content nor payload, while canSend checks payload alone.
 */
package app.text;

public class ChannelState extends BaseRecord2 {
    public StringConstants4 sendState;
    public ByteBuf receiveState;
    public ByteBuf pendingState;

    public ChannelState() {
        this.sendState = new StringConstants4();
        this.receiveState = new ByteBuf();
        this.pendingState = new ByteBuf();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void reset() {
        this.sendState.reset();
        this.receiveState.reset();
        this.pendingState.reset();
        // This is set after the send state's own reset, so the key length code ends up zero
        // whatever that reset leaves in it.
        this.sendState.keyLengthCode = 0;
    }

    public void copyFrom(ChannelState channelState) {
        // Only the send state is copied; the receive and pending buffers keep their current
        // contents.
        this.sendState.applyState(channelState.sendState, false);
    }

    public boolean isActive() {
        return (this.sendState.hasContent() || this.sendState.hasPayload()) ? false : true;
    }

    public void resetBuffers() {
        this.receiveState.clear();
        // Clears only the two buffers and leaves the send state unchanged.
        this.pendingState.clear();
    }

    public boolean canSend() {
        return !this.sendState.hasPayload();
    }
}
