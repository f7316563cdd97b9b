/*
 * Runs the Nets PiA card screen for a payment that was already registered elsewhere, then returns
 * the SDK result to the caller. createIntent stores a PaymentState, and onCreate reads it and
 * starts either card tokenization for a new card or card payment for a stored one, through the
 * launcher registered in the constructor. When the SDK asks for registration, the anonymous
 * registration objects reply on a new thread with the payment id and web payment URI from that
 * state. The final result comes back through transactionCompleteResult.
 */
package com.nordanex.thor.screens.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.start.PaymentState;
import com.nordanex.thor.screens.payment.nets_pia.data.PaymentFlowCache;
import com.nordanex.thor.screens.payment.nets_pia.data.PiaSampleSharedPreferences;

import eu.nets.pia.PiaInterfaceConfiguration;
import eu.nets.pia.PiaSDK;
import eu.nets.pia.ProcessResult;
import eu.nets.pia.card.CardPaymentRegistration;
import eu.nets.pia.card.CardProcessActivityLauncherInput;
import eu.nets.pia.card.CardProcessActivityResultContract;
import eu.nets.pia.card.CardScheme;
import eu.nets.pia.card.CardTokenizationRegistration;
import eu.nets.pia.card.TransactionCallback;
import eu.nets.pia.wallets.PaymentProcess;

import java.util.Set;

import timber.log.Timber;

public class NetsWrapperActivity extends AppCompatActivity {


    private PaymentFlowCache paymentCache = PaymentFlowCache.getInstance();

    ActivityResultLauncher<CardProcessActivityLauncherInput> cardPaymentActivityLauncher;
    CardPaymentRegistration cardPaymentRegistration;
    CardTokenizationRegistration cardTokenizationRegistration;

    public static final int NETS_REQUEST_CODE = 10015;

    /**
     * Extra key that createIntent writes and onCreate reads, so both sides must use this constant.
     */
    public static final String NETS_WRAPPER_ACTIVITY_INIT_OBJ_KEY = "WRAPPER_ACTIVITY_INIT_OBJ_KEY";
    /**
     * Extra key of the ProcessResult in the returned intent.
     */
    public static final String NETS_WRAPPER_ACTIVITY_RESULT_OBJ_KEY = "NETS_WRAPPER_ACTIVITY_RESULT_KEY";

    /**
     * Read from the intent in onCreate with no null check and later used by the registration
     * threads, so every launch must go through createIntent or supply the same extra.
     */
    private PaymentState paymentState;


    public NetsWrapperActivity() {

        // Registration sits in the constructor because AndroidX requires registerForActivityResult
        // to be called before the activity is started, and the SDK result is routed to
        // transactionCompleteResult.
        cardPaymentActivityLauncher = registerForActivityResult(new CardProcessActivityResultContract(), this::transactionCompleteResult);

        cardPaymentRegistration = new CardPaymentRegistration() {

            @Override
            public void registerPayment(boolean storeCard, TransactionCallback transactionCallback) {
                // Hand the already registered payment over to the SDK on a background thread
                new Thread() {
                    @Override
                    public void run() {
                        // Only the URI is checked here, whereas the tokenization path below also
                        // requires a payment id.
                        if (paymentState.getWebPaymentUri() != null) {
                            transactionCallback.successWithTransactionIDAndRedirectURL(paymentState.getPaymentId(), Uri.parse(paymentState.getWebPaymentUri()));
                        } else {
                            // Without a redirect URI the SDK is told that registration failed,
                            // with no error object attached.
                            transactionCallback.failureWithError(null);
                        }
                    }
                }.start();
            }

        };

        cardTokenizationRegistration = new CardTokenizationRegistration() {
            @Override
            public void registerPayment(TransactionCallback transactionCallback) {
                // Hand the already registered payment over to the SDK on a background thread
                new Thread() {
                    @Override
                    public void run() {
                        // Both values must be non-null before success is reported; otherwise the
                        // SDK gets the same null-error failure as the payment path.
                        if (paymentState.getWebPaymentUri() != null && paymentState.getPaymentId() != null) {
                            transactionCallback.successWithTransactionIDAndRedirectURL(paymentState.getPaymentId(), Uri.parse(paymentState.getWebPaymentUri()));
                        } else {
                            transactionCallback.failureWithError(null);
                        }

                    }
                }.start();

            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent initObj = getIntent();
        paymentState = initObj.getParcelableExtra(NETS_WRAPPER_ACTIVITY_INIT_OBJ_KEY);

        Boolean storeCard = true;

        // A new card takes the tokenization path, which carries no amount, and a stored card takes
        // the payment path with the amount and currency from amountAndCurrencyCodePair; both
        // accept only the amex scheme.
        if (paymentState.isNewCard()) {
            PiaSDK.startCardProcessActivity(
                    cardPaymentActivityLauncher, PaymentProcess.cardTokenization(
                            merchantIDAndEnvironmentPair(),
                            Set.of(
                                    CardScheme.amex
                            ),
                            cardTokenizationRegistration
                    ),
                    storeCard);

        } else {
            PiaSDK.startCardProcessActivity(
                    cardPaymentActivityLauncher, PaymentProcess.cardPayment(
                            merchantIDAndEnvironmentPair(),
                            Set.of(
                                    CardScheme.amex
                            ),
                            amountAndCurrencyCodePair(), // The amount + currency code
                            cardPaymentRegistration
                    ),
                    storeCard);

        }

        // Hides the save-card switch and sets it on by default, so the save option is on and the
        // user cannot change it.
        PiaInterfaceConfiguration.getInstance().setDisableSaveCardOption(true);
        PiaInterfaceConfiguration.getInstance().setSaveCardSwitchDefault(true);
        PiaSampleSharedPreferences.initPrefs(this);

    }


    /**
     * String concatenation gives the amount as decimal text, which amountAndCurrencyCodePair then
     * parses back into a number.
     */
    private String getCheckoutPriceString() {
        return "" + paymentState.getAmount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.e("" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Rounding matters because the product is not always exact: 0.29 times 100 is
     * 28.999999999999996 in double arithmetic, which the int cast alone would cut to 28 instead of
     * 29.
     */
    private Pair<Integer, String> amountAndCurrencyCodePair() {
        // Convert the amount to minor units (e.g. cents)
        String amount = getCheckoutPriceString();
        // Multiplies by 100 and rounds to the nearest unit, so 12.5 gives 1250 and 0.019 gives 2. An
        // empty string counts as 0.
        int amountInUnits = (int) Math.round(Double.parseDouble((amount == null || amount.isEmpty()) ? "0" : amount) * 100);

        String currencyCode = paymentState.getCurrency();

        return Pair.create(amountInUnits, currencyCode);
    }

    /**
     * Supplies the merchant id and environment that both startCardProcessActivity calls need, with
     * TEST when is_nets_debug is true and PROD otherwise.
     */
    private Pair<String, PiaSDK.Environment> merchantIDAndEnvironmentPair() {
        // Merchant id comes from the payment state
        String merchantID = paymentState.getUsername();
        Timber.i ("NETS MerchantID: %s",merchantID);

        // Environment is selected by a build resource flag
        PiaSDK.Environment environment = this.getResources().getBoolean(R.bool.is_nets_debug) ? PiaSDK.Environment.TEST : PiaSDK.Environment.PROD;

        return Pair.create(merchantID, environment);
    }


    /**
     * Reports RESULT_OK for every ProcessResult, so the caller must read the result extra to learn
     * the outcome.
     */
    void transactionCompleteResult(ProcessResult result) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(NETS_WRAPPER_ACTIVITY_RESULT_OBJ_KEY, result);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    public static Intent createIntent(Context context, PaymentState paymentState) {
        Intent callingIntent = new Intent(context, NetsWrapperActivity.class);
        callingIntent.putExtra(NETS_WRAPPER_ACTIVITY_INIT_OBJ_KEY, paymentState);
        return callingIntent;
    }

}
