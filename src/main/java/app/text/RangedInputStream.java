/*
 * Groups one stream's state: an id and its owning session, both fixed at construction, a buffer
 * for received data, and a flow window created from the same session.
 */
package app.text;

/**
 * A stream of a multiplexed connection (IdPool): its id, the connection it belongs to, the data
 * received in order (WindowBuffer) and its flow-control window.
 */
public class RangedInputStream {
    public final StreamSession owner;
    public final long id;
    public final WindowBuffer received = new WindowBuffer();
    public final FlowWindow window;

    public RangedInputStream(StreamSession owner, long id) {
        this.owner = owner;
        this.id = id;
        this.window = new FlowWindow(owner);
    }
}
