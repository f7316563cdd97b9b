/*
 * Holds the text shown for a subscription. The activation date is filled by binding a translated
 * format string and inserting the date into it, formatted in short style for the current locale.
 * The binding is handed to the screen's disposable manager, so it lasts as long as that manager
 * keeps it.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

@ScreenScope
class WalletSubscriptionsViewModel @Inject constructor(
    internal val localisationService: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager
) : ViewModel() {


    val subscriptionTitle = ObservableField<String>()
    val subscriptionDescription = ObservableField<String>()

    private val _subscriptionActivationDate = ObservableField<String>()
    val subscriptionActivationDate: ObservableField<String> = _subscriptionActivationDate


    /**
     * Each call adds another binding. The lambda runs again whenever a translation is delivered
     * and places the same dateTime text into the string's placeholder with String.format.
     */
    fun setSubscriptionActivationDate(dateTime: ZonedDateTime) {
        disposableManager.add(
            localisationService.bindTranslation(R.string.subscription_activation_date_pS) {
                _subscriptionActivationDate.set(
                    String.format(it, dateTime.toZonedLocalizedDate(FormatStyle.SHORT, localisationService.currentLocale))
                )
            })
    }


}
