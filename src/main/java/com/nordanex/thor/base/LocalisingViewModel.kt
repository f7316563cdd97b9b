/*
 * Base ViewModel that adds ObservableField helpers to fill text from translations or formatted
 * currency. Each translation binding is registered with disposableManager.
 */
package com.nordanex.thor.base

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import java.util.Locale

abstract class LocalisingViewModel(val disposableManager: DisposableManager,
                                   val localisationService: LocalisationService,
                                   val currencyFormatter: CurrencyFormatter?): ViewModel() {
    enum class CapitalizationMode {
        NONE, SENTENCE, LOWER
    }

    fun ObservableField<String>.translate(@StringRes res: Int, capMode: CapitalizationMode = CapitalizationMode.NONE): ObservableField<String> {
        disposableManager.add(localisationService.bindTranslation(res) {
            val text = when(capMode) {
                CapitalizationMode.NONE -> it
                CapitalizationMode.LOWER -> it.lowercase(Locale.getDefault())
                // SENTENCE lowercases the text and then titlecases its first character, so "HELLO
                // World" becomes "Hello world".
                CapitalizationMode.SENTENCE -> it.lowercase(Locale.getDefault()).replaceFirstChar { c ->
                    if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString()
                }
            }
            set(text)
        })
        // Returning the receiver allows an inline use such as
        // ObservableField<String>().translate(res).
        return this
    }

    /**
     * When currencyFormatter is null, the field is set to null.
     */
    fun ObservableField<String>.formatCurrency(value: Double, decimals: Int = 2, currency: String?) {
        set(currencyFormatter?.format(value, decimals, currency, true))
    }
}
