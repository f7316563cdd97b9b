/*
 * The fields are public and the owning stream code updates them: position as data arrives, start
 * as the application consumes it, and end as a hard cap when positive. updateLimit recomputes
 * limit from start and window and stamps lastUpdate, and the next call uses that stamp to decide
 * on growth.
 */
package app.text;

/**
 * A receive flow-control window (per stream or per connection): position counts the bytes
 * received, start the bytes the application has taken, limit is the credit last given to the
 * peer. When the remaining credit falls under half the window a new limit is due
 * (isNearLimit / updateLimit); a window that fills again within a second of its last update is
 * doubled, up to maxWindow.
 */
public class FlowWindow {
    public final StreamSession connection;
    public long initialWindow;
    public long maxWindow;
    public long window;
    public long limit;
    public long end;
    public long start;
    public long position;
    public long lastUpdate;

    public FlowWindow(StreamSession connection) {
        this.connection = connection;
    }

    public boolean isNearLimit() {
        // With window 65535 and limit 65535, position 40000 leaves 25535 of credit, which is under
        // 32767, so an update is due.
        return this.limit - this.position < this.window / 2;
    }

    public void log(String message) {
        if (this.connection != null) {
            this.connection.log(message);
        }
    }

    // The credit still open to the peer.
    public long pendingBytes() {
        return Math.max(0L, this.limit - this.position);
    }

    public void recordTime(long time) {
        this.lastUpdate = time;
    }

    // Moves the limit to what the application has taken plus the window; returns the new limit.
    public long updateLimit() {
        long now = System.currentTimeMillis();
        // A lastUpdate of 0 means there was no earlier update, so the first call never doubles. A
        // window of 65535 updated 400 ms after the previous update becomes 131070, unless
        // maxWindow is lower.
        if (this.lastUpdate > 0 && now - this.lastUpdate < 1000L && this.window < this.maxWindow) {
            this.window = Math.min(this.window * 2, this.maxWindow);
        }
        this.lastUpdate = now;
        // The limit never moves backwards, and end caps it when end is positive.
        this.limit = Math.max(this.limit, this.start + this.window);
        if (this.end > 0) {
            this.limit = Math.min(this.limit, this.end);
        }
        return this.limit;
    }

    @Override
    public String toString() {
        return this.position + "/" + this.limit + " (" + this.window + ")";
    }
}
