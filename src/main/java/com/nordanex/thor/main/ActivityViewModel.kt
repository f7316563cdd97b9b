/*
 * Serves as an activity-scoped hub where screens publish and observe shared state: popups,
 * loading, network connectivity, notifications, alert dialogs, the map banner, the payment state,
 * and payment request/response exchanges for Braintree, BePaid and eservice. Each channel is one
 * BehaviorRelay, exposed through a getter that returns it as an Observable and an `on…` method
 * that returns a Consumer feeding it. Because these are BehaviorRelays, a new subscriber
 * immediately receives the latest value or the default. The alert-dialog and payment-notification
 * streams skip that replayed value. Alert dialog messages are localised asynchronously before they
 * reach their relay.
 */
package com.nordanex.thor.main

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.dialog.AlertDialogDataMessage
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class ActivityViewModel @Inject constructor(context: Context, val localisationService: LocalisationService) {

    /**
     * This relay has no default, so popup() subscribers receive nothing until onPopup or
     * onPopupState is called. onPopup wraps a bare Popup in PopupStatus before passing it on.
     */
    private val popupRelay = BehaviorRelay.create<PopupStatus>()
    private val popupChangedRelay = BehaviorRelay.create<Popup>()
    private val dismissPopupRelay = BehaviorRelay.create<Boolean>()
    /**
     * Relays with defaults replay them to every new subscriber, so loading() and
     * networkConnection() first emit false before any real state is reported.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)
    private val notificationRelayRelay = BehaviorRelay.createDefault(Triple<String, String, Boolean>("", "", false))
    private val networkConnectedRelay = BehaviorRelay.createDefault(false)

    /**
     * The placeholder default is dropped by alertDialog()'s skip(1). The internal visibility lets
     * code in this module push localised data directly, without going through onAlertDialog.
     */
    internal val alertDialogRelay =
        BehaviorRelay.createDefault(AlertDialogData.AlertDialogDataLocalised(null, "", null, null))
    private val braintreePaymentRequestRelay = BehaviorRelay.createDefault(BraintreePaymentRequest(null))
    private val braintreeResetRelay = BehaviorRelay.createDefault(false)
    private val braintreePaymentResponseRelay = BehaviorRelay.createDefault(BraintreePaymentResponse(false, null, null))
    private val bePaidPaymentRequestRelay = BehaviorRelay.createDefault(BePaidPaymentRequest(null, null))
    private val bePaidPaymentResponseRelay = BehaviorRelay.createDefault(BePaidPaymentResponse(null))
    private val paymentNotificationRelay = BehaviorRelay.createDefault(PaymentNotificationData())
    private val eservicePaymentResponseRelay = BehaviorRelay.createDefault(EservicePaymentResponse(false, null))
    /**
     * The banner flag starts from the boolean resource, which is read once at construction.
     * onMapBanner replaces it afterwards.
     */
    private val mapBannerRelay = BehaviorRelay.createDefault(context.resources.getBoolean(R.bool.banner_enabled))
    /**
     * This relay has no default, and the same relay is exposed both as the paymentState Observable
     * and as the paymentStateUpdated Consumer.
     */
    private val paymentStateRelay = BehaviorRelay.create<PaymentState>()

    val paymentState: Observable<PaymentState> = paymentStateRelay
    val paymentStateUpdated: Consumer<PaymentState> = paymentStateRelay

    /**
     * skip(1) drops the value held at subscription time, which is the default on a first subscribe
     * or the last notification otherwise. A subscriber therefore reacts only to notifications
     * accepted after it subscribed.
     */
    fun paymentNotification(): Observable<PaymentNotificationData> = paymentNotificationRelay.skip(1)

    fun popup(): Observable<PopupStatus> = popupRelay

    fun popupChanged(): Observable<Popup> = popupChangedRelay

    fun popupDismiss(): Observable<Boolean> = dismissPopupRelay

    /**
     * skip(1) works here as for paymentNotification(): a subscriber never receives the placeholder
     * or a dialog that was already emitted.
     */
    fun alertDialog(): Observable<AlertDialogData.AlertDialogDataLocalised> = alertDialogRelay.skip(1)

    fun onPopup(): Consumer<Popup> = Consumer {
        popupRelay.accept(PopupStatus(it))
    }

    fun onPopupState(): Consumer<PopupStatus> = Consumer {
        popupRelay.accept(it)
    }

    fun onPopupChanged(): Consumer<Popup> = Consumer {
        popupChangedRelay.accept(it)
    }

    fun onPopupDismiss(): Consumer<Boolean> = Consumer {
        dismissPopupRelay.accept(it)
    }

    /**
     * A notification with a null title or body is dropped, so subscribers only ever receive
     * complete ones.
     */
    fun onPaymentNotification(): Consumer<PaymentNotificationData> = Consumer {
        if (it.title != null && it.body != null) {
            paymentNotificationRelay.accept(it)
        }
    }

    /**
     * The relay receives each localised result whenever getLocalised emits it. On error, only a
     * log entry is written and no dialog is emitted.
     */
    fun onAlertDialog(): Consumer<AlertDialogDataMessage> = Consumer {
        it.getLocalised(localisationService).subscribe(
            { localisedAlertDialogData ->
                alertDialogRelay.accept(localisedAlertDialogData)
            },
            { error ->
                Timber.e(error)
            }
        )
    }

    fun loading(): Observable<Boolean> = loadingRelay

    fun onLoading(): Consumer<Boolean> = Consumer {
        loadingRelay.accept(it)
    }

    fun networkConnection(): Observable<Boolean> = networkConnectedRelay

    fun onNetworkConnection(): Consumer<Boolean> = Consumer {
        networkConnectedRelay.accept(it)
    }

    fun braintreePaymentRequest(): Observable<BraintreePaymentRequest> = braintreePaymentRequestRelay

    /**
     * The relay itself serves as the Consumer, so accepted values go straight to it, as they do
     * through a wrapping Consumer.
     */
    fun onBraintreePaymentRequest(): Consumer<BraintreePaymentRequest> = braintreePaymentRequestRelay

    fun braintreePaymentResponse(): Observable<BraintreePaymentResponse> = braintreePaymentResponseRelay

    fun onBraintreePaymentResponse(): Consumer<BraintreePaymentResponse> = Consumer {
        braintreePaymentResponseRelay.accept(it)
    }

    fun braintreeReset(): Observable<Boolean> = braintreeResetRelay

    fun onBraintreeReset(): Consumer<Boolean> = Consumer {
        braintreeResetRelay.accept(it)
    }

    /**
     * Reset is signalled first, then the request and response are restored to their defaults, so
     * later subscribers see the empty values rather than the previous payment. braintreeReset
     * keeps replaying true until onBraintreeReset receives false.
     */
    fun resetBraintree() {
        this@ActivityViewModel.onBraintreeReset().accept(true)
        this@ActivityViewModel.braintreePaymentRequestRelay.accept(BraintreePaymentRequest(null))
        this@ActivityViewModel.braintreePaymentResponseRelay.accept(BraintreePaymentResponse(false, null, null))
    }

    fun bePaidPaymentRequest(): Observable<BePaidPaymentRequest> = bePaidPaymentRequestRelay

    fun onBePaidPaymentRequest(): Consumer<BePaidPaymentRequest> = bePaidPaymentRequestRelay

    fun bePaidPaymentResponse(): Observable<BePaidPaymentResponse> = bePaidPaymentResponseRelay

    fun onBePaidPaymentResponse(): Consumer<BePaidPaymentResponse> = bePaidPaymentResponseRelay

    fun eservicePaymentResponse(): Observable<EservicePaymentResponse> = eservicePaymentResponseRelay

    fun onEservicePaymentResponse(): Consumer<EservicePaymentResponse> = eservicePaymentResponseRelay

    fun notification(): Observable<Triple<String, String, Boolean>> = notificationRelayRelay

    fun onNotification(): Consumer<Triple<String, String, Boolean>> = Consumer {
        notificationRelayRelay.accept(it)
    }

    fun mapBanner(): Observable<Boolean> = mapBannerRelay

    fun onMapBanner(): Consumer<Boolean> = Consumer {
        mapBannerRelay.accept(it)
    }
}
