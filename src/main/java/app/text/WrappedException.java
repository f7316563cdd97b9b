/*
 * Turns a checked ProtocolException2 into an unchecked one and keeps its message, its cause and
 * its numeric code for getErrorCode.
 */
package app.text;

// Carries a component error, with its code, out of the 3DS client layer.
public class WrappedException extends RuntimeException {
    public int errorCode;

    public WrappedException(ProtocolException2 cause) {
        super(cause.getMessage(), cause);
        errorCode = cause.code;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
