/*
 * Stand-in for eu.nets.pia.wallets.PaymentProcess (Nets PiA SDK, not served): a card payment or a
 * card tokenization, with the app's registration of its transaction.
 */
package eu.nets.pia.wallets;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.Set;

import eu.nets.pia.PiaSDK;
import eu.nets.pia.card.CardPaymentRegistration;
import eu.nets.pia.card.CardScheme;
import eu.nets.pia.card.CardTokenizationRegistration;
import eu.nets.pia.card.TransactionCallback;

public abstract class PaymentProcess {

    private PaymentProcess() {
    }

    /** Asks the app's registration for the transaction of this process. */
    public abstract void registerTransaction(boolean storeCard, @NonNull TransactionCallback callback);

    @NonNull
    public static PaymentProcess cardTokenization(@NonNull Pair<String, PiaSDK.Environment> merchantIdAndEnvironment,
                                                  @NonNull Set<CardScheme> supportedSchemes,
                                                  @NonNull CardTokenizationRegistration registration) {
        return new PaymentProcess() {
            @Override
            public void registerTransaction(boolean storeCard, @NonNull TransactionCallback callback) {
                registration.registerPayment(callback);
            }
        };
    }

    @NonNull
    public static PaymentProcess cardPayment(@NonNull Pair<String, PiaSDK.Environment> merchantIdAndEnvironment,
                                             @NonNull Set<CardScheme> supportedSchemes,
                                             @NonNull Pair<Integer, String> amountAndCurrencyCode,
                                             @NonNull CardPaymentRegistration registration) {
        return new PaymentProcess() {
            @Override
            public void registerTransaction(boolean storeCard, @NonNull TransactionCallback callback) {
                registration.registerPayment(storeCard, callback);
            }
        };
    }
}
