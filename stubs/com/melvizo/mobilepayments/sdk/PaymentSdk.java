/*
 * Stand-in for com.melvizo.mobilepayments.sdk.PaymentSdk (melvizo payment SDK, not served). Its
 * card form (CardFormActivity) shows nothing and ends at once; the listeners of the latest built
 * PaymentSdk are then told that the user cancelled the payment (no response), unless a test has
 * called setPaid(true); then they get a SUCCESS response.
 */
package com.melvizo.mobilepayments.sdk;

import android.content.Context;
import android.content.Intent;

import com.melvizo.mobilepayments.models.network.response.CheckoutWithTokenData;
import com.melvizo.mobilepayments.models.network.response.MelviZoResponse;
import com.melvizo.mobilepayments.models.network.response.ResponseStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PaymentSdk {

    private static volatile boolean paid;
    private static volatile PaymentSdk latest;

    private final List<OnResultListener> listeners = new CopyOnWriteArrayList<>();

    private PaymentSdk() {
    }

    static PaymentSdk create() {
        return latest = new PaymentSdk();
    }

    /** The test switch: whether payments go through (false, unpaid, until set). */
    public static void setPaid(boolean paid) {
        PaymentSdk.paid = paid;
    }

    public static Intent getCardFormIntent(Context context) {
        return new Intent(context, CardFormActivity.class);
    }

    public void addCallBackListener(OnResultListener listener) {
        listeners.add(listener);
    }

    /** The checkout is the gateway's business; with no gateway there is nothing to keep of it. */
    public void setCheckoutWithTokenData(CheckoutWithTokenData checkoutWithTokenData) {
    }

    static void finishCardForm() {
        PaymentSdk sdk = latest;
        if (sdk == null) {
            return;
        }
        MelviZoResponse response = paid ? new MelviZoResponse(ResponseStatus.SUCCESS) : null;
        String message = paid ? null : "Payment cancelled";
        for (OnResultListener listener : sdk.listeners) {
            listener.onPaymentFinished(response, message);
        }
    }
}
