/*
 * Shows a user's vehicle and lets them edit its battery capacity, range and AC/DC charging
 * settings. onViewBound caches the bound views, binds translated labels, hints and unit suffixes,
 * and routes clicks to the presenter or to the delete and save handlers. subscriptions feeds
 * view-model streams into those views: details plus connector types fill the fields and plug
 * spinners, model versions fill the model spinner, and the loading, edit-state and save-error
 * streams toggle buttons, editability and popups. On save, the inputs are checked, merged into a
 * copy of the current details and handed to the presenter. Plug spinners store positions in the
 * AC- or DC-filtered connector list, so filling and saving must filter the same list the same way.
 */
package com.nordanex.thor.screens.vehicle.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenVehicleEditBinding
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.bodies.wrapIdInObject
import com.nordanex.thor.model.vehicles.VehicleDetails
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.toLocaleAwareFloat
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.ButtonManagingToolbar
import com.nordanex.thor.views.ExtendedTextInputEditText
import com.nordanex.thor.views.MaterialSpinner
import com.nordanex.thor.views.TitleSummarySwitch
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VehicleEditController(bundle: Bundle) : BaseBindingController<ScreenVehicleEditBinding>(bundle) {

    @Inject
    lateinit var presenter: VehicleEditPresenter

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var viewModel: VehicleEditViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    // views
    private lateinit var editTexts: Array<ExtendedTextInputEditText>
    lateinit var rangeTil: TextInputLayout
    lateinit var capacityTil: TextInputLayout
    lateinit var maxPowerAcTil: TextInputLayout
    lateinit var maxPowerDcTil: TextInputLayout
    lateinit var rangeText: ExtendedTextInputEditText
    lateinit var capacityText: ExtendedTextInputEditText
    lateinit var maxPowerAcText: ExtendedTextInputEditText
    lateinit var maxPowerDcText: ExtendedTextInputEditText
    /**
     * Each item carries a whole VehicleDetails, so a selection can be passed straight to the
     * presenter.
     */
    lateinit var modelSpinner: MaterialSpinner<VehicleDetails>
    lateinit var vehicleModelText: TextView
    /**
     * Item values here are positions in the getAC list, not connector ids; dcPlugTypeSpinner works
     * the same way with getDC.
     */
    lateinit var acPlugTypeSpinner: MaterialSpinner<Long>
    lateinit var dcPlugTypeSpinner: MaterialSpinner<Long>
    lateinit var acEnabledSwitch: TitleSummarySwitch
    lateinit var dcEnabledSwitch: TitleSummarySwitch

    lateinit var saveButton: MaterialButton
    lateinit var deleteButton: MaterialButton

    /**
     * Nullable because the button is only created in onViewBound by adding it to the toolbar; the
     * mode methods then switch its visibility.
     */
    private var editButton: ImageButton? = null
    lateinit var toolbar: ButtonManagingToolbar
    lateinit var progressView: View
    lateinit var flowButtons: WrappedHorizontalVerticalButtonsFlow


    /**
     * attachToParent is false, so the container is used only for layout params.
     */
    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenVehicleEditBinding = ScreenVehicleEditBinding.inflate(inflater, container, false)

    @LayoutRes
    override val layoutRes = R.layout.screen_vehicle_edit

    override fun onViewBound(binding: ScreenVehicleEditBinding) {
        super.onViewBound(binding)

        rangeTil = binding.tilRange
        capacityTil = binding.tilCapacity
        maxPowerAcTil = binding.tilMaxPowerAc
        maxPowerDcTil = binding.tilMaxPowerDc

        rangeText = binding.etRange
        capacityText = binding.etCapacity
        maxPowerAcText = binding.etMaxPowerAc
        maxPowerDcText = binding.etMaxPowerDc

        // Unchecked casts: the binding exposes the spinners without their item type, and later
        // calls rely on these generic types.
        modelSpinner = binding.spinnerYear as MaterialSpinner<VehicleDetails>
        vehicleModelText = binding.tvVehicleModel
        acPlugTypeSpinner = binding.spPlugTypeAc as MaterialSpinner<Long>
        dcPlugTypeSpinner = binding.spPlugTypeDc as MaterialSpinner<Long>

        acEnabledSwitch = binding.swAcConnectorEnabled
        dcEnabledSwitch = binding.swDcConnectorEnabled

        saveButton = binding.btnSave
        deleteButton = binding.btnRemove
        toolbar = binding.appBar.toolbar
        progressView = binding.appBar.loadingIndicator

        flowButtons = binding.fButtons

        // The four numeric fields grouped so the edit and view modes can switch their editability
        // together.
        editTexts = arrayOf(rangeText, capacityText, maxPowerAcText, maxPowerDcText)
        // Like the hints below, these two bindings are added to disposables; each relayouts
        // the buttons because a translated label can change their width.
        disposables.add(localisationService.bindTranslation(R.string.save_btn) {
            saveButton.text = it
            flowButtons.rearrangeButtonsIfNeeded(saveButton, deleteButton)
        })
        disposables.add(localisationService.bindTranslation(R.string.delete_btn) {
            deleteButton.text = it
            flowButtons.rearrangeButtonsIfNeeded(deleteButton, saveButton)
        })

        disposables.apply {
            addAll(
                localisationService.bindTranslation(R.string.capacity) { capacityTil.hint = it },
                localisationService.bindTranslation(R.string.range) { rangeTil.hint = it },
                localisationService.bindTranslation(R.string.max_power) { maxPowerAcTil.hint = it },
                localisationService.bindTranslation(R.string.max_power) { maxPowerDcTil.hint = it },
                localisationService.bindTranslation(R.string.ac_charging) { acEnabledSwitch.tv_title.text = it },
                localisationService.bindTranslation(R.string.dc_charging) { dcEnabledSwitch.tv_title.text = it },
                localisationService.bindTranslation(R.string.ac_charging_enable_description) { acEnabledSwitch.tv_summary.text = it },
                localisationService.bindTranslation(R.string.dc_charging_enable_description) { dcEnabledSwitch.tv_summary.text = it },

                localisationService.bindTranslation(R.string.km_unit) { rangeText.setSuffix(it) },
                localisationService.bindTranslation(R.string.kwh_unit) { capacityText.setSuffix(it) },
                localisationService.bindTranslation(R.string.kw_unit) { maxPowerAcText.setSuffix(it) },
                localisationService.bindTranslation(R.string.kw_unit) { maxPowerDcText.setSuffix(it) },

            )
        }

        bindTranslate(modelSpinner, R.string.vehicle_version)
        bindTranslate(acPlugTypeSpinner, R.string.plugs_title)
        bindTranslate(dcPlugTypeSpinner, R.string.plugs_title)

        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.vehicle_title)

        // Turning a switch off hides its power field and plug spinner but not the switch itself,
        // so the user can turn it back on.
        acEnabledSwitch.sw_setting.setOnCheckedChangeListener { _, value -> setSupportsAc(value) }
        dcEnabledSwitch.sw_setting.setOnCheckedChangeListener { _, value -> setSupportsDc(value) }

        // The returned button is kept so setViewsPropertiesForEdit and
        // setViewsPropertiesForViewing can hide or show it.
        editButton = toolbar.addImageButton(R.drawable.ic_edit)

        editButton!!.setOnClickListener {
            presenter.onEditButtonClicked()
        }
        binding.btnRemove.setOnClickListener {
            onDeleteClicked(it)
        }
        binding.btnSave.setOnClickListener {
            onSaveClicked(it)
        }


    }

    /**
     * Installed only after the adapter is filled and the current model selected in subscriptions;
     * null selections are ignored.
     */
    private fun setModelSpinnerListener() {
        modelSpinner.setOnSelectionListener(object : MaterialSpinner.MaterialSpinnerListener<VehicleDetails> {

            override fun itemSelected(item: SpinnerArrayAdapterItem<VehicleDetails>?) {
                item?.let { presenter.onModelSelected(it.value) }
            }
        })
    }

    /**
     * Five slots, one per stream below; requireNoNulls throws if any slot is left unset, so adding
     * a stream means growing the array.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        val disposables = arrayOfNulls<Disposable>(5)
        // combineLatest re-runs this block whenever either stream emits, refilling every field and
        // spinner from the latest details.
        disposables[0] = Observable.combineLatest(viewModel.vehicleDetails(), viewModel.connectorTypes()) { userVehicle, connectorTypes ->
            userVehicle to connectorTypes
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe { (details, plugs) ->
                vehicleModelText.text = "${details.vehicleBrand.title}, ${details.vehicleModel.title}"
                // format uses the default locale, so 75.0 may show as "75.0" or "75,0"; saving
                // parses it back with toLocaleAwareFloat.
                capacityText.setText("%.1f".format(details.batteryCapacity))
                rangeText.setText(details.maximumRange.toString())


                setSupportsAc(details.acConnectorType != null)
                val ac = getAC(plugs)
                setSpinnerAdapter(acPlugTypeSpinner, ac.map { it.plugName })
                // indexOfFirst gives -1 when no AC connector is set or its id is not in the
                // filtered list.
                val acIndex = ac.indexOfFirst { it.id == details.acConnectorType?.id?.toInt() }
                details.acConnectorType?.let {
                    // Shown power in kW is current × phases × 230 / 1000; for example 16 A on 3
                    // phases gives 11040 / 1000 = 11.04, shown as "11.0". A missing current counts
                    // as 0.
                    maxPowerAcText.setText("%.1f".format((details.maxChargingCurrentAC ?: 0F) * details.numberOfPhases * 230 / 1000))
                    acPlugTypeSpinner.selectObjectById(acIndex)
                }

                setSupportsDc(details.dcConnectorType != null)
                val dc = getDC(plugs)
                setSpinnerAdapter(dcPlugTypeSpinner, dc.map { it.plugName })
                val dcIndex = dc.indexOfFirst { it.id == details.dcConnectorType?.id?.toInt() }
                details.dcConnectorType?.let {
                    // DC power is stored as power already, so it is shown without conversion.
                    maxPowerDcText.setText("%.1f".format(details.maxChargingPowerDC))
                    dcPlugTypeSpinner.selectObjectById(dcIndex)
                }
            }
        // Model items are labelled "title (yearFrom)" and refilled whenever either the model list
        // or the details change.
        disposables[1] = Observable.combineLatest(viewModel.modelVersions(), viewModel.vehicleDetails()) { models, details ->
            models to details
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ (models, details) ->
                modelSpinner.setAdapter(SpinnerArrayAdapter(modelSpinner.context, models.map { SpinnerArrayAdapterItem(it, "${it.title} (${it.yearFrom})", VehicleEditControllerSubscriptionsClosure4x1x1(it)) }))
                // The listener is set after this selection, so the selection reflects the stored
                // vehicle rather than a user choice.
                modelSpinner.selectObjectById(details.id)
                setModelSpinnerListener()
            }, VehicleEditControllerSubscriptionsClosure5)

        disposables[2] = viewModel.loading().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // While loading, both action buttons are disabled and the progress indicator is
                // shown.
                saveButton.isEnabled = !it
                deleteButton.isEnabled = !it
                progressView.visibilityFromBoolean(it)
            }

        disposables[3] = viewModel.isInEditMode().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // ADDING and EDIT share the edit layout; only ADDING hides delete.
                when (it) {
                    VehicleEditState.ADDING -> {
                        setViewsPropertiesForEdit()
                        // a vehicle being added has nothing to delete yet
                        deleteButton.visibility = View.GONE
                    }
                    VehicleEditState.EDIT ->
                        setViewsPropertiesForEdit()
                    VehicleEditState.VIEWING ->
                        setViewsPropertiesForViewing()
                }
            }

        // Each save error is translated before being shown; flatMap lets the translation lookup
        // finish before the popup is raised.
        disposables[4] = viewModel.saveError().flatMap { localisationService.getTranslation(it).toObservable() }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            activityViewModel.onPopup().accept(
                Popup(
                    PopupType.ERROR, it
                )
            )
        }
        return disposables.requireNoNulls()
    }

    /**
     * Edit mode shows both switches with their summaries regardless of whether they are checked.
     */
    private fun setViewsPropertiesForEdit() {
        editTexts.forEach { it.setEdittable(true) }
        acEnabledSwitch.setTitleOnly(false)
        dcEnabledSwitch.setTitleOnly(false)
        acEnabledSwitch.visibility = View.VISIBLE
        dcEnabledSwitch.visibility = View.VISIBLE
        modelSpinner.setEdittable(true)
        acPlugTypeSpinner.setEdittable(true)
        dcPlugTypeSpinner.setEdittable(true)

        saveButton.visibility = View.VISIBLE
        deleteButton.visibility = View.VISIBLE
        editButton?.visibility = View.GONE
    }

    private fun setViewsPropertiesForViewing() {
        editTexts.forEach { it.setEdittable(false) }
        acEnabledSwitch.setTitleOnly(true)
        dcEnabledSwitch.setTitleOnly(true)

        // In view mode a charging type that is switched off is hidden entirely, switch included.
        acEnabledSwitch.visibilityFromBoolean(acEnabledSwitch.isChecked)
        dcEnabledSwitch.visibilityFromBoolean(dcEnabledSwitch.isChecked)

        // Only the range layout has its focus turned off here; the text fields rely on
        // setEdittable.
        rangeTil.isFocusable = false
        rangeTil.isFocusableInTouchMode = false
        modelSpinner.setEdittable(false)
        acPlugTypeSpinner.setEdittable(false)
        dcPlugTypeSpinner.setEdittable(false)

        saveButton.visibility = View.GONE
        deleteButton.visibility = View.GONE
        editButton?.visibility = View.VISIBLE
    }

    /**
     * Each item's value is its position i as a Long and its label the plug name, so a selected
     * value indexes the list passed in.
     */
    private fun setSpinnerAdapter(spinner: MaterialSpinner<Long>, list: List<String>) {
        spinner.setAdapter(SpinnerArrayAdapter(spinner.context, list.mapIndexed { i, it -> SpinnerArrayAdapterItem(i.toLong(), it, VehicleEditControllerSetSpinnerAdapterClosure1x1(i)) }))
    }

    /**
     * Only true writes the switch; false leaves the switch as it is and hides the dependent
     * fields, so calls from the switch listener do not fight it.
     */
    private fun setSupportsAc(isVisible: Boolean) {
        if (!isVisible) {
            maxPowerAcTil.visibility = View.GONE
            acPlugTypeSpinner.visibility = View.GONE
        } else {
            acEnabledSwitch.isChecked = isVisible
            acEnabledSwitch.visibility = View.VISIBLE
            maxPowerAcTil.visibility = View.VISIBLE
            acPlugTypeSpinner.visibility = View.VISIBLE
        }
    }

    private fun setSupportsDc(isVisible: Boolean) {
        if (!isVisible) {
            maxPowerDcTil.visibility = View.GONE
            dcPlugTypeSpinner.visibility = View.GONE
        } else {
            dcEnabledSwitch.isChecked = isVisible
            dcEnabledSwitch.visibility = View.VISIBLE
            maxPowerDcTil.visibility = View.VISIBLE
            dcPlugTypeSpinner.visibility = View.VISIBLE
        }
    }

    /**
     * The three translations are fetched together on the io scheduler and handed as one Triple to
     * the closure on the main thread.
     */
    fun onDeleteClicked(view: View) {
        disposables.add(
            Single.zip(
                localisationService.getTranslation(R.string.confirm_delete_vehicle_message),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.delete_btn)
            ) { t1, t2, t3 -> Triple(t1, t2, t3) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VehicleEditControllerOnDeleteClickedClosure2(view, this))
        )
    }

    /**
     * Every field is checked before returning, so all invalid fields show their errors at once
     * rather than only the first.
     */
    fun onSaveClicked(view: View) {
        var isOk = true


        if (!rangeText.isFloat()) {
            rangeText.bindTranslateError(R.string.error_range_value)
            isOk = false
        }

        if (!capacityText.isFloat()) {
            capacityText.bindTranslateError(R.string.error_capacity_value)
            isOk = false
        }



        // Power fields are validated only when their charging type is switched on; hidden fields
        // are not checked.
        if (acEnabledSwitch.isChecked && !maxPowerAcText.isFloat()) {
            maxPowerAcText.bindTranslateError(R.string.error_power)
            isOk = false
        }

        if (dcEnabledSwitch.isChecked && !maxPowerDcText.isFloat()) {
            maxPowerDcText.bindTranslateError(R.string.error_power)
            isOk = false
        }
        // take(1) uses just the current snapshot of connectors and details, so later emissions do
        // not save again.
        if (isOk) {
            disposables.add(
                Observable.combineLatest(viewModel.connectorTypes(), viewModel.vehicleDetails()) { connectorTypes, vehicleDetails ->
                    connectorTypes to vehicleDetails
                }.take(1).observeOn(AndroidSchedulers.mainThread()).subscribe { (plugs, details) ->
                    saveButton.hideSoftKeyboard()

                    // copy keeps every field not set here. Range is truncated, so "250.7" saves as
                    // 250. A connector is null when its switch is off or nothing is selected;
                    // otherwise the spinner value indexes the same filtered list used to fill it.
                    val userVehicleDetails = details.copy(
                        batteryCapacity = capacityText.text.toString().toLocaleAwareFloat(),
                        maximumRange = rangeText.text.toString().toLocaleAwareFloat().toInt(),
                        acConnectorType = if (acEnabledSwitch.isChecked) getAC(plugs).let { ac -> acPlugTypeSpinner.getSelectedObject()?.value?.let { ac[it.toInt()].id.wrapIdInObject() } } else null,
                        maxChargingCurrentAC = if (acEnabledSwitch.isChecked) maxPowerAcText.text.toString().toLocaleAwareFloat() else null,
                        dcConnectorType = if (dcEnabledSwitch.isChecked) getDC(plugs).let { dc -> dcPlugTypeSpinner.getSelectedObject()?.value?.let { dc[it.toInt()].id.wrapIdInObject() } } else null,
                        standardsCompatibility = details.standardsCompatibility.copy(
                            aCCharging = acEnabledSwitch.isChecked,
                            dCCharging = dcEnabledSwitch.isChecked
                        ),
                        maxChargingPowerDC = if (dcEnabledSwitch.isChecked) maxPowerDcText.text.toString().toLocaleAwareFloat() else null
                    )
                    // Validated and merged details go to the presenter, which decides how to
                    // persist them.
                    presenter.onSaveClicked(userVehicleDetails)
                }
            )
        }
    }

    /**
     * filter keeps the source order, which the spinner positions depend on; getDC below relies on
     * the same.
     */
    private fun getAC(list: List<ConnectorType>): List<ConnectorType> = list.filter { it.chargingType == ChargingTypeEnum.AC }

    private fun getDC(list: List<ConnectorType>): List<ConnectorType> = list.filter { it.chargingType == ChargingTypeEnum.DC }

    companion object {
        /**
         * These keys name the two ids newInstance puts in the bundle.
         */
        const val VEHICLE_BRAND_ID_KEY = "vehicle_brand_id"
        const val USER_VEHICLE_ID_KEY = "user_vehicle_id"

        /**
         * -1L is stored for a missing id, because Bundle.putLong cannot take null.
         */
        fun newInstance(userVehicleId: Long?, vehicleBrandId: Long?): VehicleEditController {
            val bundle = Bundle()
            bundle.putLong(VEHICLE_BRAND_ID_KEY, vehicleBrandId ?: -1L)
            bundle.putLong(USER_VEHICLE_ID_KEY, userVehicleId ?: -1L)
            return VehicleEditController(bundle)
        }
    }
}
