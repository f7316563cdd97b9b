/*
 * Holds one pending SSL-related event and delivers it to a ConnectionSession. Callers fill the
 * fields the event type needs, then call fireEvent, which runs under the session's lock, clears
 * the type, routes to the matching session method and wakes waiting threads.
 */
package app.text;

import nts.StringDecoder;

public class SslEventDispatcher {
  public String target;
  public String message;
  public boolean[] accepted;
  public String issuer;
  public String subject;
  public byte[] certificate;
  public Object payload;
  public Object owner;
  public int eventType;
  public ProtocolException2 error;
  public ConnectionSession connection;
  public Object lock;

  public SslEventDispatcher(ConnectionSession connection) {
    this.connection = connection;
    // The session's own lock is shared, so firing and waiting threads synchronize on one monitor.
    this.lock = connection.sessionLock;
  }

  // Dispatches the pending event to the session, clears it and wakes threads waiting on the lock.
  public void fireEvent() {
    synchronized (lock) {

      int saveEvnt = eventType;
      // Cleared before dispatch so the event is handled once, and a new type set by a handler is
      // kept.
      eventType = 0;

      switch (saveEvnt) {
        case 2:
          connection.fireSSLStatus(message);
          break;
        case 3:
          connection.fireSSLServerAuthentication(certificate, subject, issuer, message, accepted);
          break;
        case 4:
          connection.handleError(error);
          break;
        case 5:
          connection.handleFailure(error);
          break;
        case 6:
          // Type 6 is skipped when the session's handle now has a different owner.
          if (connection.handle.owner != owner) {
            break;
          }
          if (error != null) {
            connection.reportFailure(error);
            connection.reportError(StringDecoder.xorDecode("", 5147, 22, 11), connection.defaultError);
          } else
            connection.reportError(StringDecoder.xorDecode("", 5169, 23, 126), connection.defaultError);
          connection.disconnectSocket(error, owner, payload, true);
          break;
        case 7:
          connection.reportError(target, error);
          break;
        case 8:
          connection.handleError2(error);
          break;
        default:
          break;
      }
      lock.notifyAll();
    }
  }
}
