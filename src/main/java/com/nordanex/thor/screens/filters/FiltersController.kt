/*
 * Builds the charging-station filter screen and keeps its widgets in step with the stored filter
 * state. There is a minimum-power seek bar, a plug-type list, three charger-attribute switches and
 * point-of-interest chips. Taps and drags go only to the presenter. Checked states and seek bar
 * progress are written back from `filtersService.selectedFilters()`, so the widgets show the
 * stored state rather than their own taps. `subscriptions` reads the lateinit views and switches,
 * so `onViewBound` must have assigned them first. The chips are built once, from the first
 * `poiTypes` and first filter-state emissions taken together.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.databinding.ScreenFiltersBinding
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.mappers.PoiTypeMapper
import com.nordanex.thor.views.PaddedItemDecoration
import com.nordanex.thor.views.TitleSummarySwitch
import com.nordanex.thor.views.WrappedHorizontalVerticalButtonsFlow
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jakewharton.rxbinding2.widget.RxSeekBar
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FiltersController: BaseBindingController<ScreenFiltersBinding>() {

    @Inject lateinit var presenter: FiltersPresenter
    @Inject lateinit var viewModel: FiltersViewModel
    @Inject lateinit var filtersService: FiltersService
    @Inject lateinit var poiMapper : PoiTypeMapper
    @Inject lateinit var unitFormatter: UnitFormatter
    @Inject lateinit var instanceDataRepository: InstanceDataRepository

    /**
     * Backs the plug-type `RecyclerView` set up in `onViewBound`.
     */
    @Inject
    lateinit var dataSource: RecyclerDataSource

    lateinit var minPowerLabelText : TextView
    lateinit var currentPower : TextView
    lateinit var currentPowerNoLimitations : TextView
    lateinit var plugsTitleText : TextView
    lateinit var chargersTitleText : TextView
    lateinit var poiTitleText : TextView
    lateinit var filtersList : RecyclerView
    lateinit var chargerAttributesList : LinearLayout
    lateinit var poiChipGroup : ChipGroup
    lateinit var seekBar : SeekBar
    private lateinit var roamingSwitch : TitleSummarySwitch
    private lateinit var payableSwitch : TitleSummarySwitch
    private lateinit var unavailableSwitch : TitleSummarySwitch
    lateinit var btnReset : MaterialButton
    lateinit var btnApply : MaterialButton
    lateinit var flowButtons : WrappedHorizontalVerticalButtonsFlow
    /**
     * Stays 50 until instance data emits. It serves as both the seek bar maximum and the value
     * that earns the "≥" prefix. With the default, a power of 50 shows as "≥ 50 " followed by the
     * translated unit.
     */
    private var minPowerFilterMaxValue : Int = 50

    override fun onViewBound(binding: ScreenFiltersBinding) {
        super.onViewBound(binding)

        minPowerLabelText = binding.tvMinPowerLabel
        currentPower = binding.tvCurrentPower
        currentPowerNoLimitations = binding.tvCurrentPowerNoLimitations
        plugsTitleText = binding.tvPlugsTitle
        chargersTitleText = binding.tvChargersTitle
        poiTitleText = binding.tvPoiTitle
        filtersList = binding.plugTypeList
        chargerAttributesList = binding.chargerAttributesList
        poiChipGroup = binding.amountChipGroup
        seekBar = binding.seekBar
        btnReset = binding.btnResetFilters
        btnApply = binding.btnApplyFilters
        flowButtons = binding.fButtons

        // Both buttons only forward to the presenter. Any resulting state change comes back
        // through the `selectedFilters` subscription.
        btnReset.setOnClickListener { onBtnResetClicked() }
        btnApply.setOnClickListener { onBtnApplyClicked() }

        filtersList.layoutManager = LinearLayoutManager(context)
        filtersList.adapter = RecyclerAdapter(dataSource)
        filtersList.addItemDecoration(PaddedItemDecoration(filtersList.context, 1, 1, true, 56f, 16f))

        // Must run here: the switches it creates are lateinit fields that the `selectedFilters`
        // subscriber writes to.
        populateChargerAttributes()

        localise()
    }

    private fun localise() {
        bindTranslate(minPowerLabelText, R.string.min_power)
        bindTranslate(plugsTitleText, R.string.plugs_title)
        bindTranslate(chargersTitleText, R.string.charger_attributes_title)
        bindTranslate(poiTitleText, R.string.poi_title)
        // After each translated text arrives, the flow is asked to rearrange the pair, with the
        // button whose text just changed passed first. The subscription joins `disposables` so it
        // ends with the screen.
        disposables.add(localisationService.bindTranslation(R.string.reset_btn) {
            btnReset.text = it
            flowButtons.rearrangeButtonsIfNeeded(btnReset, btnApply)
        })
        disposables.add(localisationService.bindTranslation(R.string.apply_btn) {
            btnApply.text = it
            flowButtons.rearrangeButtonsIfNeeded(btnApply, btnReset)
        })
        bindTranslate(currentPowerNoLimitations, R.string.no_limitations)
    }

    /**
     * Hides the title and group when the list is empty, in which case the loop adds nothing. A
     * non-empty list leaves their visibility unchanged.
     */
    private fun populatePoiTypes(poiTypes: List<PoiType>) {
        if (poiTypes.isEmpty()) {
            poiTitleText.visibility = View.GONE
            poiChipGroup.visibility = View.GONE
        }

        val layoutInflater = LayoutInflater.from(poiChipGroup.context)

        for (t in poiTypes) {
            // With `attachToRoot` set to true, `inflate` returns the group rather than the chip,
            // so the new chip is read back as the group's last child.
            layoutInflater.inflate(R.layout.list_item_poi_chip, poiChipGroup, true)
            val chip = poiChipGroup.getChildAt(poiChipGroup.childCount - 1) as Chip
            chip.chipIcon = ContextCompat.getDrawable(chip.context, poiMapper.getPoiTypeIcon(t.poiType))
            chip.chipIconTint = ContextCompat.getColorStateList(chip.context, R.color.stroke_chip_state_list)
            // The listener reads the tag at click time. The tag is set on the next line, before
            // the chip can be clicked.
            chip.setOnClickListener { view -> presenter.onPoiClicked(view.tag as PoiType) }
            chip.tag = t
            // The chip's label comes from a translation subscription held in `disposables`.
            disposables.add(localisationService.bindTranslation(poiMapper.getPoiTitle(t.poiType), FiltersControllerPopulatePoiTypesClosure1x2(chip)))
        }
    }

    /**
     * Appends the roaming, payable and unavailable switches in that order. Only the first two get
     * the divider background. A click only notifies the presenter with the matching
     * `ChargerAttributeFilter`; the checked state is set later from `selectedFilters`.
     */
    private fun populateChargerAttributes() {
        val context = chargerAttributesList.context

        roamingSwitch = TitleSummarySwitch(context, null).apply {
            bindTranslate(tv_title, R.string.filters_roaming_title)
            bindTranslate(tv_summary, R.string.filters_roaming_desc)
            setOnClickListener { presenter.onChargerAttributeChanged(ChargerAttributeFilter.ROAMING) }
            setBackgroundResource(R.drawable.divider_rect)

        }.also { chargerAttributesList.addView(it) }

        payableSwitch = TitleSummarySwitch(context, null).apply {
            bindTranslate(tv_title, R.string.filters_payable_title)
            bindTranslate(tv_summary, R.string.filters_payable_desc)
            setOnClickListener { presenter.onChargerAttributeChanged(ChargerAttributeFilter.PAYABLE) }
            setBackgroundResource(R.drawable.divider_rect)

        }.also { chargerAttributesList.addView(it) }

        unavailableSwitch = TitleSummarySwitch(context, null).apply {
            bindTranslate(tv_title, R.string.filters_unavailable_title)
            bindTranslate(tv_summary, R.string.filters_unavailable_desc)
            setOnClickListener { presenter.onChargerAttributeChanged(ChargerAttributeFilter.UNAVAILABLE) }

        }.also { chargerAttributesList.addView(it) }
    }

    fun onBtnResetClicked() {
        presenter.onReset()
    }

    fun onBtnApplyClicked() {
        presenter.onApplyClicked()
    }

    /**
     * On `POP_EXIT`, `disposables` are disposed before `presenter.onPop()`, so translation
     * callbacks stop writing to views that are leaving.
     */
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)

        if (changeType == ControllerChangeType.POP_EXIT) {
            disposables.dispose()
            presenter.onPop()
        }
    }

    /**
     * Passing false means the view is not added to `container` here; the container only supplies
     * layout parameters.
     */
    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenFiltersBinding {
        return ScreenFiltersBinding.inflate(inflater, container, false)
    }

    override fun subscriptions(view: View): Array<Disposable> {
        // Each seek bar event becomes a power value. The 50 ms debounce turns a fast drag into one
        // value after the thumb settles. `distinctUntilChanged` drops a value equal to the last
        // one emitted, including one produced when the filter subscriber below sets the progress
        // in code. Each value is then paired with the translated kW unit.
        return arrayOf(
            RxSeekBar.changeEvents(seekBar)
                    .map(FiltersControllerSubscriptionsClosure)
                    .debounce(50, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged()
                    .flatMap { power ->
                        localisationService.getTranslation(R.string.kw_unit)
                            .toObservable()
                            .map(FiltersControllerSubscriptionsClosure2x1(power))
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A power of 0 means no minimum, so only the "no limitations" text is
                        // shown. For example, 22 with a maximum of 50 shows "22 " plus the unit.
                        val (power, unit) = it
                        when (power) {
                            0 -> {
                                currentPowerNoLimitations.visibility = View.VISIBLE
                                currentPower.visibility = View.GONE
                            }
                            else -> {
                                currentPowerNoLimitations.visibility = View.GONE
                                currentPower.visibility = View.VISIBLE

                                // Only the exact top of the range gets "≥", marking it as
                                // open-ended.
                                val prefix = if(power == minPowerFilterMaxValue) "\u2265 " else ""
                                currentPower.text =  prefix + power + " $unit"
                            }
                        }

                        // The presenter is told of every value that passes the filters above, 0
                        // included.
                        presenter.onMinPowerChanged(power)
                    }, FiltersControllerSubscriptionsClosure4(Timber.Forest))

            ,
            filtersService.selectedFilters()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ filtersState ->
                        roamingSwitch.setChecked(filtersState.showRoaming)
                        payableSwitch.setChecked(filtersState.showPayable)
                        unavailableSwitch.setChecked(filtersState.showUnavailable)

                        // The progress is written only when it differs. A different value
                        // re-enters the seek bar stream above, which then reports it to the
                        // presenter once.
                        if(seekBar.progress != filtersState.minPower)
                            seekBar.progress = filtersState.minPower

                        // Chips are matched by the id in their `PoiType` tag. Before the zip below
                        // has built the chips, this loop finds no children.
                        for (i in 0 until poiChipGroup.childCount) {
                            val chip = poiChipGroup.getChildAt(i) as Chip

                            chip.isChecked = filtersState.selectedPoiTypes.contains((chip.tag as PoiType).id)
                        }

                    }, FiltersControllerSubscriptionsClosure6(Timber.Forest))
            ,
            Single.zip(viewModel.poiTypes().firstOrError(), filtersService.selectedFilters().firstOrError(),
                    BiFunction<List<PoiType>, FiltersState, Pair<List<PoiType>, FiltersState>>
                    { poiTypes, filtersState -> Pair(poiTypes, filtersState) }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (poiTypes, filterState) ->
                    populatePoiTypes(poiTypes)

                    // `Single.zip` takes only the first emission of each source, so chips are
                    // built once per subscription. They are checked here from that first state
                    // because the `selectedFilters` subscriber may already have run while the
                    // group was still empty.
                    for (i in 0 until poiChipGroup.childCount) {
                        val chip = poiChipGroup.getChildAt(i) as Chip

                        chip.isChecked = filterState.selectedPoiTypes.contains((chip.tag as PoiType).id)
                    }
                }, FiltersControllerSubscriptionsClosure9(Timber.Forest))
            ,
            instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        minPowerFilterMaxValue = data.minPowerFilterMaxValue
                        // The field and the bar's max are updated together. A label already shown
                        // is not redrawn until the seek bar emits again.
                        seekBar.max = data.minPowerFilterMaxValue
                    }, FiltersControllerSubscriptionsClosure11)
            ,
            viewModel.error()
                    .filter { it != -1 }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { activityViewModel.onPopup().accept(Popup(PopupType.ERROR, null, it)) }
        )
    }



    override val layoutRes: Int = R.layout.screen_filters
    companion object {
        fun newInstance(): FiltersController {
            return FiltersController()
        }
    }


}
