/*
 * A bottom sheet form for activating a primary RFID card, which the host configures by calling
 * init before the view is created. onCreateView inflates the binding and subscribes to the view
 * model's form state and loading streams. onViewCreated then binds the translated texts, the click
 * handlers and the visibility of the valid-from field. Submitting passes the typed card number and
 * the picked date to the listener, and validation errors come back through the form state stream
 * as messages on the matching input layouts. Every subscription goes into the CompositeDisposable
 * handed to init, which this class never clears.
 */
package com.nordanex.thor.screens.rfid.activate.primary

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.databinding.BottomSheetRfidPrimaryActivateBinding
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel
import com.nordanex.thor.util.extensions.removeErrorOnTextChange
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

@ScreenScope
class BottomSheetRfidPrimaryActivateFragment: BottomSheetDialogFragment() {

    /**
     * Host callbacks supplied through init; onSubmit receives the card number text as typed and
     * the picked date, which is null when the picker was never used.
     */
    interface RfidActivatePrimaryListener {
        fun onSubmit(
            cardNumber: String,
            date: ZonedDateTime?,
        )
        fun onDismiss()
    }

    /**
     * These fields are lateinit and set only by init, so reading one earlier throws; that is why
     * the lifecycle methods check isInitialized before using them.
     */
    private lateinit var viewModel: RFIDActivateViewModel
    private lateinit var localisationService: LocalisationService
    private lateinit var disposableManager: CompositeDisposable
    private lateinit var listener: RfidActivatePrimaryListener
    private lateinit var instanceDataRepository: InstanceDataRepository
    private lateinit var binding: BottomSheetRfidPrimaryActivateBinding
    /**
     * Holds midnight, in the device's zone, of the day last picked; it stays null until a date is
     * chosen and editing the text does not reset it.
     */
    private var formValidFromDate: ZonedDateTime? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRfidPrimaryActivateBinding.inflate(layoutInflater, container, false)
        // A sheet the system recreates from saved state was never given init's fields; it
        // dismisses itself in onViewCreated.
        if (::viewModel.isInitialized) bindObsevables()
        return binding.root
    }

    /**
     * Must run before the view is created: without it, bindObsevables is skipped and onViewCreated
     * dismisses the sheet.
     */
    fun init(
        viewModel: RFIDActivateViewModel,
        localisationService: LocalisationService,
        disposableManager: CompositeDisposable,
        instanceDataRepository: InstanceDataRepository,
        listener: RfidActivatePrimaryListener,
    ) {
        this.viewModel = viewModel
        this.localisationService = localisationService
        this.disposableManager = disposableManager
        this.listener = listener
        this.instanceDataRepository = instanceDataRepository
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismisses and returns in one step, so none of the setup below runs against unset fields.
        if (!::viewModel.isInitialized) return dismiss()
        bindTranslations()
        setupListeners()
        setupVisibleFields()
    }

    /**
     * The listener is told before the base dismissal runs; a sheet recreated without init has
     * none to tell.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (::listener.isInitialized) listener.onDismiss()
        super.onDismiss(dialog)
    }

    private fun bindTranslations() {
        with(binding) {
            // Each translation binding keeps updating its view whenever a new translation is
            // emitted, so the subscription has to stay in the shared container.
            disposableManager.addAll(

                localisationService.bindTranslation(R.string.title_rfid_primary_form) {
                    tvBottomSheetTitle.text = it
                },
                localisationService.bindTranslation(R.string.hint_rfid_card_number){
                    tilRfidCardNumber.hint = it
                },
                localisationService.bindTranslation(R.string.btn_activate_card) {
                    btnRfidAddCard.text = it
                },
                localisationService.bindTranslation(
                    R.string.hint_valid_from,
                    BottomSheetRfidPrimaryActivateFragmentBindTranslationsClosure1x4(this)
                ),

            )
        }
    }

    /**
     * Adds a new subscription each time a form state carries this error, so repeated invalid
     * submits accumulate subscriptions in the container.
     */
    private fun bindFormFieldError(@StringRes errorId: Int, field: TextInputLayout?) {
        disposableManager.add(
            localisationService.bindTranslation(errorId) {
                field?.error = it
            }
        )
    }

    private fun clearFormErrors() {
        binding.tilRfidCardNumber.error = null
        binding.tilRfidValidFrom.error = null
    }

    private fun bindObsevables() {
        disposableManager.addAll(
            viewModel.firstPartyFormState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Errors are cleared before the new ones are applied, so a field that is
                        // valid in the latest state loses its old message; -1 marks a field with
                        // no error.
                        clearFormErrors()
                        if (it.rfidCardNumberError != -1) {
                            bindFormFieldError(it.rfidCardNumberError, binding.tilRfidCardNumber)
                        }
                        if (it.rfidFromDateError != -1) {
                            bindFormFieldError(it.rfidFromDateError, binding.tilRfidValidFrom)
                        }
                    },
                    Timber::e
                ),
            viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The button stays disabled while loading is true, which blocks repeated submits
                // during a request.
                binding.btnRfidAddCard.isEnabled = !it
            }
        )
    }

    /**
     * The valid-from field's visibility follows the instance data flag on each emission.
     */
    private fun setupVisibleFields() {
        disposableManager.add(
            instanceDataRepository.instanceData
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { instanceData ->
                        binding.tilRfidValidFrom.visibilityFromBoolean(instanceData.definesIfValidFromIsRequiredWhenAddingRfidCard)
                    },
                    BottomSheetRfidPrimaryActivateFragmentSetupVisibleFieldsClosure2(Timber.Forest)
                )
        )
    }

    private fun setupListeners() {

        binding.btnRfidAddCard.setOnClickListener {
            // An empty text becomes an empty string; any error for it comes back later through
            // firstPartyFormState rather than being checked here.
            val cardNumber = binding.tietRfidCardNumber.text ?: ""
            val validFrom = binding.tietRfidValidFrom.text.toString()
            listener.onSubmit(cardNumber.toString(), formValidFromDate)
        }
        binding.tietRfidValidFrom.setOnClickListener {
            // The picker opens on today's date. Calendar months are zero-based, so picking 5 March
            // arrives as monthOfYear 2 and is stored as month 3.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            context?.let {
                DatePickerDialog(
                    it, { _, year, monthOfYear, dayOfMonth ->
                        val date =
                            ZonedDateTime.of(
                                year, monthOfYear + 1, dayOfMonth, 0, 0, 0, 0, ZoneId.systemDefault()
                            )
                        formValidFromDate = date
                        // The field shows the date in the locale's medium style, while
                        // formValidFromDate keeps the value that is actually submitted.
                        binding.tietRfidValidFrom.setText(
                            DateTimeFormatter.ofLocalizedDate(
                                FormatStyle.MEDIUM
                            ).format(date)
                        )

                    }, year, month, day
                ).show()
            }
        }
        binding.apply {
            // view is already set here because this is called from onViewCreated; each text field
            // is tied to its own layout for error removal.
            view?.run {
                tietRfidCardNumber.removeErrorOnTextChange(tilRfidCardNumber)
                tietRfidValidFrom.removeErrorOnTextChange(tilRfidValidFrom)
            }
        }
    }


}
