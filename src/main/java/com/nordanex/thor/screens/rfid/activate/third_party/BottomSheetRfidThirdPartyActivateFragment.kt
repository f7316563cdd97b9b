/*
 * Shows a bottom sheet form for activating a third-party RFID card and hands the card number,
 * issuer name and connector id to a listener on submit. After init supplies the view model,
 * localisation service, CompositeDisposable and listener, onViewCreated binds translated texts,
 * subscribes to the view model's form state and wires the click, touch and text-change handlers.
 * Each form state carries one error string id per field, with -1 meaning no error, plus the
 * connector id to show. Every subscription goes into the disposable container passed to init.
 */
package com.nordanex.thor.screens.rfid.activate.third_party

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.BottomSheetRfidThirdPartyActivateBinding
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel
import com.nordanex.thor.util.extensions.removeErrorOnTextChange
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Takes its collaborators through init rather than through constructor arguments, so a sheet the
 * system recreates from saved state has none and dismisses itself.
 */
@ScreenScope
class BottomSheetRfidThirdPartyActivateFragment : BottomSheetDialogFragment() {

    /**
     * Callbacks run on the sheet's events: onSubmit on the add-card button, onScan on a tap on the
     * connector field's scan drawable, and onDismiss when the dialog closes.
     */
    interface RfidActivateThirdPartyListener {
        fun onDismiss()
        fun onSubmit(cardNumber: String, issuerName: String, connectorId: String)
        fun onScan()
    }

    private lateinit var viewModel: RFIDActivateViewModel
    private lateinit var localisationService: LocalisationService
    /**
     * Supplied by the caller; the sheet only adds to it.
     */
    private lateinit var disposableManager: CompositeDisposable
    private lateinit var listener: RfidActivateThirdPartyListener
    private lateinit var binding: BottomSheetRfidThirdPartyActivateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetRfidThirdPartyActivateBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    /**
     * Must be called before the view is created; every lateinit here is read first in
     * onViewCreated or onDismiss, which skip them on a sheet recreated without this call.
     */
    fun init(viewModel: RFIDActivateViewModel, localisationService: LocalisationService, disposableManager: CompositeDisposable, listener: RfidActivateThirdPartyListener) {
        this.viewModel = viewModel
        this.localisationService = localisationService
        this.disposableManager = disposableManager
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss() returns Unit, so this ends the method before any binding can read a lateinit
        // that init never set.
        if (!::viewModel.isInitialized) return dismiss()
        bindTranslations()
        bindObservables()
        setupListeners()
    }

    /**
     * The listener is told before the dialog finishes dismissing; a sheet the system recreated
     * without init has none to tell.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (::listener.isInitialized) listener.onDismiss()
        super.onDismiss(dialog)
    }

    private fun clearFormErrors() {
        binding.tilRfidConnectorId.error = null
        binding.tilRfidCardNumber.error = null
        binding.tilRfidIssuerName.error = null
    }

    /**
     * Each emission redraws the whole form from the state rather than patching it.
     */
    private fun bindObservables() {
        disposableManager.addAll(
            viewModel.thirdPartyFormState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Clearing all three errors first makes a -1 in the new state remove that
                    // field's old message; without it, an error from the previous state would stay
                    // visible.
                    clearFormErrors()
                    if (it.rfidConnectorIdError != -1) bindFormFieldError(it.rfidConnectorIdError, binding.tilRfidConnectorId)
                    if (it.rfidCardNumberError != -1) bindFormFieldError(it.rfidCardNumberError, binding.tilRfidCardNumber)
                    if (it.rfidIssuerNameError != -1) bindFormFieldError(it.rfidIssuerNameError, binding.tilRfidIssuerName)
                    // Runs on every emission, so the field always shows the view model's connector
                    // id and replaces whatever the user had typed there.
                    binding.tietRfidConnectorId.setText(it.rfidConnectorId)
                }
        )
    }

    private fun bindTranslations() {
        // Each translation is applied through its callback, and all five subscriptions are added
        // to the container in one call.
        disposableManager.addAll(
            localisationService.bindTranslation(R.string.title_rfid_third_party_form) {
                binding.tvBottomSheetTitle.text = it
            },
            localisationService.bindTranslation(R.string.hint_rfid_issuer_name) {
                binding.tilRfidIssuerName.hint = it
            },
            localisationService.bindTranslation(R.string.hint_rfid_card_number) {
                binding.tilRfidCardNumber.hint = it
            },
            localisationService.bindTranslation(R.string.hint_connector_id) {
                binding.tilRfidConnectorId.hint = it
            },
            localisationService.bindTranslation(R.string.btn_activate_card) {
                binding.btnRfidAddCard.text = it
            }
        )
    }

    private fun setupListeners() {
        binding.btnRfidAddCard.setOnClickListener {
            val cardNumber = binding.tietRfidCardNumber?.text.toString()
            val issuerName = binding.tietRfidIssuerName?.text.toString()
            val connectorId = binding.tietRfidConnectorId.text.toString()
            // The raw text is passed on unchecked, so empty fields reach the listener as empty
            // strings.
            listener.onSubmit(cardNumber, issuerName, connectorId)
        }

        binding.tietRfidConnectorId.setOnTouchListener { v, event ->
            // A tap on the trailing drawable (end side for the layout direction) starts a scan
            var hasTouchedScan = false
            if (event.action == MotionEvent.ACTION_UP) {
                val tiet = (v as TextInputEditText)
                // In LTR, compoundDrawables[2] is the right drawable, and a tap counts when rawX
                // is within its width of the field's right edge. For example, with right 1000 and
                // width 48, any rawX of 952 or more counts. In RTL, compoundDrawables[0] is the
                // left drawable, and a tap counts when the local x is at most its width.
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR &&
                    event.rawX >= (tiet.right - tiet.compoundDrawables[2].bounds.width())
                ) {
                    listener.onScan()
                    hasTouchedScan = true
                } else if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL &&
                    event.x <= tiet.compoundDrawables[0].bounds.width()
                ) {
                    listener.onScan()
                    hasTouchedScan = true
                }
            }
            // Returning true consumes the up event so the field does not also handle the tap. Any
            // other touch returns false and reaches the field as usual.
            hasTouchedScan
        }

        binding.tietRfidConnectorId.removeErrorOnTextChange(binding.tilRfidConnectorId)
        binding.tietRfidCardNumber.removeErrorOnTextChange(binding.tilRfidCardNumber)
        binding.tietRfidIssuerName.removeErrorOnTextChange(binding.tilRfidIssuerName)
    }

    /**
     * Turns an error string id from the form state into its localised text and sets it as the
     * layout's error. A null layout is skipped.
     */
    private fun bindFormFieldError(errorId: Int, field: TextInputLayout?) {
        disposableManager.add(
            localisationService.bindTranslation(errorId) { translation ->
                field?.error = translation
            }
        )
    }
}
