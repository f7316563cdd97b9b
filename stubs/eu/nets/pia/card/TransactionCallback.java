/*
 * Stand-in for eu.nets.pia.card.TransactionCallback (Nets PiA SDK, not served): how the app's
 * registration reports the transaction it registered.
 */
package eu.nets.pia.card;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface TransactionCallback {

    void successWithTransactionIDAndRedirectURL(String transactionId, Uri redirectUrl);

    void failureWithError(@Nullable Throwable error);
}
