package nts;

import app.text.ProtocolException2;

// Error raised by the engine core.
public class CoreException extends ProtocolException2 {
    public CoreException(int code, String message) {
        super(code, message);
    }
}
