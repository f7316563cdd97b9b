package nts;

import app.text.ProtocolException2;

// Base of the certificate workers: a lock and the error recorded while a job runs, raised when
// the job ends.
public class WriterBase {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public final Object lock = new Object();
    public final Object progressListener;
    public RuntimeException pendingError = null;

    public WriterBase(Object progressListener) {
        this.progressListener = progressListener;
    }

    public void recordError(Exception error) {
        synchronized (lock) {
            if (pendingError == null) {
                pendingError = error instanceof RuntimeException ? (RuntimeException) error
                        : new ProtocolException2(error, ProtocolException2.describe(error));
            }
        }
    }

    public void throwPendingError() {
        synchronized (lock) {
            RuntimeException error = pendingError;
            pendingError = null;
            if (error != null) {
                throw error;
            }
        }
    }

    public void checkStatus() {
        throwPendingError();
    }

    public RuntimeException rethrow(Throwable error) {
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        return new ProtocolException2(error, ProtocolException2.describe(error));
    }
}
