/*
 * Supplies an error code and message for RuntimeErrorEvent, either as strings given directly or
 * taken from a WrappedException.
 */
package app.text;

import com.alrovan.ipworks3ds.sdk.event.RuntimeErrorEvent;

public class RuntimeError implements RuntimeErrorEvent
    {
    public final String errorCode;
    public final String errorMessage;
    public RuntimeError(WrappedException exception)
        {
        // String concatenation turns the code into text, so 13003 becomes "13003".
        this.errorCode = "" + exception.getErrorCode();
        this.errorMessage = exception.getMessage();
        }
    @Override
    public String getErrorCode()
        {
        return this.errorCode;
        }
    @Override
    public String getErrorMessage()
        {
        return this.errorMessage;
        }
    public RuntimeError(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        }
    }
