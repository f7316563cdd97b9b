/*
 * Stand-in for the card form screen of the melvizo payment SDK (not served): it ends at once and
 * reports the payment through PaymentSdk's listeners (cancelled, unless a test set it paid).
 */
package com.melvizo.mobilepayments.sdk;

import android.app.Activity;
import android.os.Bundle;

public final class CardFormActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentSdk.finishCardForm();
        finish();
    }
}
