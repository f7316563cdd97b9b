package nts;

import app.text.ProtocolException2;

// Error raised when a worker is in the wrong state for a request.
public class StatusException extends ProtocolException2 {
    public StatusException(Throwable cause, int code, String message) {
        super(cause, code, message);
    }
}
