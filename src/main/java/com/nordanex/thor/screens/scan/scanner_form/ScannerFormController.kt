/*
 * Shows a one-field form for entering a scan value by hand and passes accepted values to the
 * target controller. A button click or a key-down editor action sends the text to the presenter,
 * and the view model's form state stream then drives the UI. Each state clears the old error and
 * then either forwards the value to the target as a ScanResultListener or shows a translated
 * error. The button text and field hint come from the injected form data, and a valid submit hides
 * the keyboard and locks the button for a second.
 */
package com.nordanex.thor.screens.scan.scanner_form

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenScanFormBinding
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener
import com.nordanex.thor.util.hideKeyboard
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class ScannerFormController(bundle: Bundle) : BaseBindingController<ScreenScanFormBinding>(bundle) {

    companion object {
        const val SCANER_FORM_DATA_KEY = "scaner_form_data_key"

        /**
         * The listener becomes the target controller, so it must be a Controller, or the cast in
         * the secondary constructor throws.
         */
        fun newInstance(formData: ScannerFormData, listener: ScanResultListener) =
            ScannerFormController(Bundle().apply { putParcelable(SCANER_FORM_DATA_KEY, formData) }, listener)
    }

    @Inject lateinit var formData: ScannerFormData
    @Inject lateinit var viewModel: ScannerFormViewModel
    @Inject lateinit var presenter: ScannerFormPresenter

    /**
     * These views are assigned in onViewBound, and reading them before that throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var scanValueTil: TextInputLayout
    lateinit var scanValueTiet: TextInputEditText
    lateinit var actionButton: MaterialButton

    constructor(bundle: Bundle, resultListener: ScanResultListener) : this(bundle) {
        targetController = resultListener as Controller
    }

    override val layoutRes = R.layout.screen_scan_form

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenScanFormBinding {
        return ScreenScanFormBinding.inflate(inflater, container, false)
    }

    override fun onViewBound(binding: ScreenScanFormBinding) {
        super.onViewBound(binding)
        scanValueTil = binding.tilScanValue
        scanValueTiet = binding.tietScanValue
        actionButton = binding.btnAction

        bindTranslations()
        setupListeners()
    }

    private fun bindTranslations() {
        actionButton.bindTranslate(formData.actionButtonRes)
        scanValueTil.bindTranslateHint(formData.hintRes)
    }

    private fun setupListeners() {
        actionButton.setOnClickListener { presenter.onFormSubmitted(scanValueTiet.text.toString()) }
        // Enter arrives as a key event whose down action reuses the button's click path. A null
        // event, as with plain IME actions, returns false and leaves the default handling in
        // place.
        scanValueTiet.setOnEditorActionListener { _, _, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                actionButton.performClick()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun subscriptions(view: View) = arrayOf(
        viewModel.formState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Clearing first means a valid state removes any error left by an earlier invalid
                // submit.
                scanValueTiet.error = null
                if (it.isValid) {
                    // The target must have been set through the two-argument constructor, because
                    // the cast on the next line needs a ScanResultListener.
                    uiChangesOnSubmit()
                    (targetController as ScanResultListener).onResult(it.value)
                } else {
                    scanValueTiet.bindTranslateError(it.error)
                }
            }
    )

    // Blocks repeated submits for a second after a valid one.
    private fun uiChangesOnSubmit() {
        actionButton.isEnabled = false
        context.hideKeyboard(scanValueTiet)
        // The timer is added to the controller's disposables so that re-enabling the button is
        // tied to the same disposal as the other subscriptions.
        disposables.add(
            Single.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { actionButton.isEnabled = true },
                    { Timber.e(it) }
                )
        )
    }

    override fun onDestroyView(view: View) {
        // Dropping the click listener keeps the destroyed button from holding the lambda that
        // refers to this controller and its presenter.
        actionButton.setOnClickListener(null)
        super.onDestroyView(view)
    }
}
