package nts;

import app.text.ProtocolException2;

// Error raised for cipher settings that are not supported.
public class CipherStateException extends ProtocolException2 {
    public CipherStateException(int code, String message) {
        super(code, message);
    }
}
