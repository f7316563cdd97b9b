/*
 * Holds the listener, the latest status and the error and failure slots of one secure connection.
 * fire methods record or forward events to the listener when one is set. handle methods record
 * errors and failures, and handleFailure also marks the session inactive. disconnectSocket acts
 * only for the owner currently held in handle, then clears it and optionally wakes threads waiting
 * on the lock.
 */
package app.text;

/**
 * A secure connection as its event dispatcher (SslEventDispatcher) and its trust manager
 * (SslSocketContext) see it: the events it forwards to the application's listener, the errors
 * it keeps, and the connection it drops.
 */
public class ConnectionSession extends SocketOptions {
    /** The connection a pending event belongs to. */
    public static class Handle {
        public Object owner;
    }

    public final Object sessionLock;
    public SslEventListener listener;
    public Handle handle = new Handle();
    public ProtocolException2 defaultError;
    public ProtocolException2 lastError;
    public ProtocolException2 lastFailure;
    public String lastStatus = "";
    // Whether the whole server chain is reported (active6 while connected, appendMode otherwise).
    public boolean active6;
    public boolean appendMode;
    public boolean active;

    public ConnectionSession(Object lock) {
        super(lock);
        // sessionLock is the same object as the inherited lock.
        this.sessionLock = this.lock;
    }

    public boolean isActive() {
        return this.active;
    }

    public void fireSSLStatus(String message) {
        // The status is kept even when no listener is set.
        this.lastStatus = message;
        if (this.listener != null) {
            this.listener.fireSSLStatus(message);
        }
    }

    public void fireSSLServerAuthentication(byte[] certificate, String subject, String issuer, String status, boolean[] accept) {
        if (this.listener != null) {
            // The accept array is passed on as is, so anything the listener writes into it is
            // visible to the caller.
            this.listener.fireSSLServerAuthentication(certificate, subject, issuer, status, accept);
        }
    }

    public void handleError(ProtocolException2 error) {
        this.lastError = error;
        log(1, ProtocolException2.messageOf(error));
    }

    public void handleError2(ProtocolException2 error) {
        handleError(error);
    }

    public void handleFailure(ProtocolException2 error) {
        this.lastFailure = error;
        // Unlike reportFailure, this also marks the session inactive.
        this.active = false;
    }

    public void reportFailure(ProtocolException2 error) {
        this.lastFailure = error;
    }

    public void reportError(String message, ProtocolException2 error) {
        // A null error keeps the previous lastError, but the message is still logged.
        if (error != null) {
            this.lastError = error;
        }
        log(1, message);
    }

    // Drops the connection of the given owner; the error, if any, is kept as the failure.
    public void disconnectSocket(ProtocolException2 error, Object owner, Object payload, boolean notify) {
        // The owner is compared by identity, so a call for a stale owner changes nothing. Clearing
        // the owner below makes repeat calls for the same owner do nothing.
        if (this.handle.owner != owner) {
            return;
        }
        if (error != null) {
            this.lastFailure = error;
        }
        this.active = false;
        this.handle.owner = null;
        if (notify) {
            // The monitor is taken here because notifyAll requires it.
            synchronized (this.lock) {
                this.lock.notifyAll();
            }
        }
    }
}
