/*
 * Adds no state of its own; the code and message go straight to the ProtocolException2
 * constructor.
 */
package app.text;

// Error raised by the 3DS engine.
public class EngineException extends ProtocolException2 {
    public EngineException(int code, String message) {
        super(code, message);
    }
}
