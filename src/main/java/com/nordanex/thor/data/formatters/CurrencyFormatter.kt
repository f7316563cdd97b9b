/*
 * Formats money amounts as text. At construction it subscribes to instance data and culture
 * streams, so the currency code and locale stay current, and their updates are applied on the main
 * thread. Until those streams emit, the currency is the default_currency string resource and the
 * locale falls back to the localisation service's current locale.
 */
package com.nordanex.thor.data.formatters

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyFormatter(
    private val instanceDataRepository: InstanceDataRepository,
    private val localisationService: LocalisationService,
    context: Context
) {

    /**
     * Stays unset until the culture stream first emits, and format checks isInitialized before
     * reading it.
     */
    private lateinit var locale: Locale

    var currency: String
        private set

    /**
     * A null argument uses the current currency. Currency.getInstance throws on a code that is not
     * ISO 4217, and then the code itself is returned, so the result is either a symbol or the
     * input.
     */
    fun getSymbol(currency: String?): String {
        var returnedCurrency = currency ?: this.currency
        try {
            val someCurrency = Currency.getInstance(returnedCurrency)
            returnedCurrency = someCurrency.getSymbol(localisationService.getCurrentLocale())
        } catch (e: Exception) {
            // Unknown currency code: the code itself is used.
        }
        return returnedCurrency
    }

    init {
        currency = context.getString(R.string.default_currency)

        // subscribing to changes of instance data
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                currency = it.currency
            }, {
                Timber.e(it)
            })
        // subscribing to changes of culture
        localisationService.culture()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.locale = Locale.forLanguageTag(it)
            }, {
                Timber.e(it)
            })
    }


    /**
     * Format [value] as currency using the current culture's locale, or "-" if [value] is null.
     * If [fixedDecimals] is null, between 0 and 2 decimals are used.
     */
    @Suppress("unused")
    fun format(value: Double?, fixedDecimals: Int? = null, currency: String? = null, useSymbol: Boolean = false): String {
        var curr: String = currency ?: this.currency
        if (useSymbol) { curr = getSymbol(curr) }
        // Example: 1234.5 with currency EUR under an English locale and no fixedDecimals gives
        // 1,234.5 EUR, or EUR 1,234.5 when the resource flag puts the currency first. A null value
        // gives -.
        return value?.let { format(it, curr, fixedDecimals) } ?: "-"
    }

    /**
     * Format [value] as currency using the current culture's locale.
     * If [fixedDecimals] is null, between 0 and 2 decimals are used.
     */
    private fun format(value: Double, currency: String, fixedDecimals: Int?): String {
        val format = NumberFormat.getInstance(if (::locale.isInitialized) locale else localisationService.getCurrentLocale())
        // fixedDecimals sets both bounds, so 2 turns 1234.5 into 1,234.50, while null allows 0 to
        // 2 digits.
        format.maximumFractionDigits = fixedDecimals ?: 2
        format.minimumFractionDigits = fixedDecimals ?: 0
        return if (MyApplication.getAppContext().resources.getBoolean(R.bool.wallet_currency_before_number)) {
            "$currency ${format.format(value)}"
        } else {
            "${format.format(value)} $currency"
        }
    }
}
