/*
 * An immutable protocol-error event pairing a transaction id with error details, both fixed at
 * construction.
 */
package app.text;

import com.alrovan.ipworks3ds.sdk.event.ErrorMessage;
import com.alrovan.ipworks3ds.sdk.event.ProtocolErrorEvent;

public class ProtocolError implements ProtocolErrorEvent {
    public final String transactionId;
    public final ErrorInfo errorMessage;

    public ProtocolError(String transactionId, ErrorInfo errorInfo)
    {
        this.transactionId = transactionId;
        this.errorMessage = errorInfo;
    }

    @Override
    public ErrorMessage getErrorMessage()
    {
        // Returns the stored ErrorInfo through the ErrorMessage interface type, so ErrorInfo must
        // be assignable to ErrorMessage.
        return errorMessage;
    }

    @Override
    public String getSDKTransactionID()
    {
        // Exposes the constructor's transaction id through the interface's SDK transaction id
        // getter.
        return transactionId;
    }
}
