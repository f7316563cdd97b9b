/*
 * Immutable completion event holding a transaction identifier and a status, which the
 * CompletionEvent getters return unchanged.
 */
package app.text;

import com.alrovan.ipworks3ds.sdk.event.CompletionEvent;

public class TransactionResult implements CompletionEvent {
  public final String transactionId;
  public final String status;

  public TransactionResult(String transactionId, String status) {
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
