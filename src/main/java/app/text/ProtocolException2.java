/*
 * A runtime exception carrying an int code next to its message and cause; the static helpers read
 * a code and text from any Throwable.
 */
package app.text;

// Error of the protocol components: a numeric code with a message and an optional cause.
public class ProtocolException2 extends RuntimeException {
    public int code;

    public ProtocolException2(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }

    public ProtocolException2(int code, String message) {
        this(null, code, message);
    }

    public ProtocolException2(Throwable cause, String message) {
        // The code is copied from the cause when it is a ProtocolException2, and is -1 otherwise,
        // so wrapping keeps a code through several layers.
        this(cause, codeOf(cause), message);
    }

    // The code an exception carries; -1 for exceptions that carry none.
    public static int codeOf(Throwable e) {
        // A null argument also gives -1, since instanceof is false for null.
        return e instanceof ProtocolException2 ? ((ProtocolException2) e).code : -1;
    }

    public static int getExceptionID(Throwable e) {
        return codeOf(e);
    }

    public static String messageOf(Throwable e) {
        String message = e.getMessage();
        // Falls back to toString(), which names the exception class, when there is no message; a
        // null argument throws NullPointerException.
        return message != null ? message : e.toString();
    }

    public static String describe(Throwable e) {
        return messageOf(e);
    }

    public static String detailOf(Throwable e) {
        return messageOf(e);
    }
}
