/*
 * Builds the preset top-up buttons and sets up the amount field each time the view model's
 * dashboard status emits. onEnterScope observes on the main thread and adds the subscription to
 * the screen's DisposableManager. Each emission rebuilds the preset container and enables the
 * amount EditText only when custom values are allowed, showing the keyboard in that case. Each
 * preset button puts its whole amount into that field when tapped.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.util.extensions.showSoftKeyboard

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class WalletDepositPresetsUiManager @Inject constructor(
    private val viewModel: WalletDepositViewModel,
    private val currencyFormatter: CurrencyFormatter,
    @ForScreen private val disposableManager: DisposableManager
) : ScreenLifecycleTask() {

    override fun onEnterScope(view: View) {
        disposableManager.add(viewModel.dashboardStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                populatePresets(view, it.presetAmounts)
                val amount = view.findViewById<EditText>(R.id.et_amount)
                amount.isEnabled = it.customValuesEnabled
                if (it.customValuesEnabled) amount.showSoftKeyboard()
            }, Timber.Forest::e))
        super.onEnterScope(view)
    }

    private fun populatePresets(view: View, amounts: List<String>) {
        val parent = view.findViewById<LinearLayout>(R.id.ll_amount_selection)
        // Clearing first stops repeated emissions from stacking duplicate buttons.
        parent.removeAllViews()
        // s.toInt() throws for a preset that is not a whole number, such as "12.5".
        amounts.forEach { s -> addPreset(view, this@WalletDepositPresetsUiManager, parent, s.toInt()) }
    }

    private fun addPreset(view: View, manager: WalletDepositPresetsUiManager, parent: LinearLayout?, amount: Int) {
        val button = Button(view.context, null, 0, R.style.WalletDepositPresetButton)
        val editText = view.findViewById<EditText>(R.id.et_amount)
        button.text = manager.currencyFormatter.format(amount.toDouble(), 0, null, true)
        // The field receives the raw integer, for example "20", not the formatted button label.
        button.setOnClickListener { editText.setText(amount.toString()) }
        parent?.addView(button)
    }
}
