/*
 * Stand-in for the payment screen of the EVO payments SDK (com.evopayments.sdk, not served). It
 * shows no payment page: it ends at once with the SDK's result code for a payment the user
 * cancelled (2), unless a test has called setPaid(true); then with the code of a done payment (1).
 * The result reaches the starting activity's onActivityResult under the given request code.
 */
package com.evopayments.sdk;

import android.app.Activity;
import android.os.Bundle;

public final class EvoPaymentActivity extends Activity {

    static final int RESULT_PAYMENT_DONE = 1;
    static final int RESULT_PAYMENT_CANCELED = 2;

    private static volatile boolean paid;

    /** The test switch: whether payments go through (false, unpaid, until set). */
    public static void setPaid(boolean paid) {
        EvoPaymentActivity.paid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(paid ? RESULT_PAYMENT_DONE : RESULT_PAYMENT_CANCELED);
        finish();
    }
}
