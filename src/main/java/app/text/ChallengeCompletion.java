/*
 * Holds a transaction id and a status, both set once in the constructor. The CompletionEvent
 * getters return them unchanged, so the receiver sees exactly the values it was built with.
 */
package app.text;

import com.alrovan.ipworks3ds.sdk.event.CompletionEvent;

// The end of a challenge as reported to the challenge status receiver.
public class ChallengeCompletion implements CompletionEvent {
    public final String transactionId;
    public final String status;

    public ChallengeCompletion(String transactionId, String status) {
        this.transactionId = transactionId;
        this.status = status;
    }

    @Override
    public String getSDKTransactionID() {
        return transactionId;
    }

    @Override
    public String getTransactionStatus() {
        return status;
    }
}
