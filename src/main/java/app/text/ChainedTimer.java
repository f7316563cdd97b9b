/*
 * Tracks one stream's flow-control window alongside a parent Span that aggregates usage across
 * streams. The constructor takes the parent from the session's result and seeds both limit and
 * window from the initial limit. addUsage advances both positions and queues a connection action
 * when either nears its limit. updateLimit raises the parent window when the child window grows,
 * and pendingBytes reports the smaller of the two.
 */
package app.text;

/**
 * Handle for tracking past activity, and knowledge about any future limits we will face.
 */
public class ChainedTimer extends FlowWindow {
  public Span parent = null;
  public long ticket = 0;

  public ChainedTimer(final StreamSession session, final long id, final long initialLimit, final long maxLimit, final long end) {
    super(session);
    this.parent = session.getResult();
    this.ticket = id;
    this.limit = initialLimit;
    this.window = initialLimit;
    this.maxWindow = maxLimit;
    this.end = end;
  }

  @Override
  public String toString() {
    String out = "";
    out += TextDecoder.decode("", 501, 9, 47);
    out += ticket;
    out += TextDecoder.decode("", 510, 3, 86);
    out += super.toString();
    return out;
  }

  @Override
  public long updateLimit() {
    long lastLimit = this.window;
    long result = super.updateLimit();
    long updatedLimit = this.window;

    if (updatedLimit > lastLimit) {
      var parentTracker = this.parent;
      // If the window grows from 100 to 200, the estimate is 300; it is applied only when above
      // the parent's current window, capped at its maxWindow.
      long parentEstimate = (long) (updatedLimit * 1.50);
      if (parentEstimate > parentTracker.window) {
        parentTracker.window = Math.min(parentEstimate, parentTracker.maxWindow);
        parentTracker.recordTime(System.currentTimeMillis());
      }
    }
    return result;
  }

  /**
   * Watch for any activity in our client, while also updating our
   * origin source manually.
   */
  public void addUsage(final long bytes) {
    //Enforce service constraints:
    if (position == 0) {
      // The time is stamped only while position is still zero, so it marks the first usage.
      recordTime(System.currentTimeMillis());
    }
    this.position += bytes;
    if (isNearLimit()) {
      log(TextDecoder.decode("", 470, 31, 63));
      // The stream action passes true with this ticket; the parent action below passes false with
      // -1.
      this.connection.addAction(true, ticket);
    }


    var parentTracker = this.parent;
    //Enforce origin constraints:
    if (parentTracker.position == 0) {
      parentTracker.recordTime(System.currentTimeMillis());
    }
    parentTracker.position += bytes;
    if (parentTracker.isNearLimit()) {
      parentTracker.log(TextDecoder.decode("", 178, 31, 99));
      parentTracker.connection.addAction(false, -1);
    }
  }

  @Override
  public long pendingBytes() {
    // With 50 bytes pending here and 20 on the parent, this returns 20.
    return Math.min(super.pendingBytes(), this.parent.pendingBytes());
  }

  public void addPending(final long bytes) {
    // Both starts move by the same amount so child and parent stay in step.
    this.start += bytes;
    this.parent.start += bytes;
  }

  /**
   * determines if we represent a limiting factor in our pipeline
   */
  @Override
  public boolean isNearLimit() {
    return super.isNearLimit();
  }

}
