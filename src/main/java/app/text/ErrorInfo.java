/*
 * Holds the transaction id and the code, description and details of one error, and exposes them
 * through the ErrorMessage getters. All four values are final and set only in the constructor.
 * toString puts them into a decoded format string in the order transaction id, code, description,
 * details.
 */
package app.text;

import nts.StringDecoder;
import com.alrovan.ipworks3ds.sdk.event.ErrorMessage;

public class ErrorInfo implements ErrorMessage {
    public final String transactionId;
    public final String errorCode;
    public final String errorDescription;
    public final String errorDetails;

    public ErrorInfo(String transactionId, String errorCode, String errorDescription,
                     String errorDetails) {
        this.transactionId = transactionId;

        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
    }

    @Override
    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String getErrorDetails() {
        return errorDetails;
    }

    @Override
    public String getTransactionID() {
        return transactionId;
    }

    @Override
    public String toString() {
        return String.format(StringDecoder.xorDecode("", 0, 62, 123),
                transactionId, errorCode, errorDescription, errorDetails);
    }
}
