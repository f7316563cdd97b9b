/*
 * Backs the filter screen: it loads connector types together with the user's authorization, and
 * point-of-interest types, into the list data source and view model. Every user edit goes straight
 * to FiltersService. A snapshot taken on construction and again on apply lets onPop roll back
 * edits that were never applied. The connector list is either shown whole or cut off with an
 * expand message, depending on the mix of important and non-important types.
 */
package com.nordanex.thor.screens.filters

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.CompatibleConnectorEnum
import com.nordanex.thor.model.ConnectorTypeRecyclerItem
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class FiltersPresenter @Inject constructor(private val context: Context,
                                           internal val viewModel: FiltersViewModel,
                                           internal val dataSource: RecyclerDataSource,
                                           @ForScreen private val disposableManager: DisposableManager,
                                           private val duskyPrivateRepository: DuskyPrivateRepository,
                                           private val duskyPublicRepository: DuskyPublicRepository,
                                           private val instanceDataRepo: InstanceDataRepository,
                                           private val filtersService: FiltersService,
                                           private val rootViewModel: ActivityViewModel,
                                           private val localisationService: LocalisationService,
                                           internal val connectorCompatibilityMapper: ConnectorCompatibilityMapper,
                                           private val screenNavigator: ScreenNavigator) : ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener,
    VehicleCompatibleConnectorsClickedListener {

    /**
     * Null until loadConnectorTypes succeeds. It may hold a compatibility switch item ahead of the
     * connector items.
     */
    internal var connectorsListItems: List<RecyclerItem>? = null
    /**
     * Keeps only the connector items, so any switch item is left out. Gives an empty list while
     * nothing is loaded.
     */
    private
                   val connectorTypes
                       get() = connectorsListItems?.filterIsInstance<ConnectorTypeRecyclerItem>()
                           ?: emptyList()

    /**
     * Both loads are asynchronous, but the snapshot is taken right away, so it captures the filter
     * state on entry. onPop restores that state if apply is never clicked.
     */
    init {
        loadConnectorTypes()
        populatePoiTypes()
        filtersService.createSnapshot()
    }

    /**
     * Gives None when no connector is compatible, so no switch is built. The title is taken from
     * the default vehicle's model only when the whole authorize chain down to it is non-null.
     */
    private fun generateSelectCompatibleWithVehicleListItem(compatibleConnectors: List<Int>,
                                                            authorize: Authorize?): Optional<VehicleCompatibleConnectorsSwitch> {
        if (compatibleConnectors.isEmpty()) return None

        val title = authorize?.defaultVehicle?.version?.vehicleModel?.title ?: ""
        return VehicleCompatibleConnectorsSwitch(0,
                                                 title,
                                                 compatibleConnectors,
                                                 R.string.select_compatible_with_vehicle_desc).toOptional()
    }

    // Prepends the "compatible with vehicle" switch to the connector list when there are compatible connectors
    internal fun generateConnectorTypesListWithCompatibleSwitch(presenter: FiltersPresenter,
                                                                list: List<Int>,
                                                                authorize: Authorize?) =
        presenter.generateSelectCompatibleWithVehicleListItem(list, authorize).let {
            // For example, connector items [A, B] and a switch S give [S, A, B]. Because
            // connectorTypes drops S, calling this again rebuilds [S, A, B] rather than adding a
            // second switch.
            presenter.connectorsListItems =
                when (it) {
                    is None -> presenter.connectorTypes
                    is Some -> listOf(it.value, *presenter.connectorTypes.toTypedArray())
                }
        }

    /**
     * The zip waits for both sources; authorize may be null when the result carries no data.
     * doOnEvent clears the loading flag on success and on error, and errors are passed to the view
     * model.
     */
    private fun loadConnectorTypes() {
        disposableManager.add(
            Single.zip(duskyPublicRepository.getConnectorTypes,
                       duskyPrivateRepository.getAuthorize(true).toRxOperationResult()) { t1, t2 -> t1 to t2.data }
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (list, authorize) ->
                        connectorsListItems = list.mapTo(ArrayList(list.size)) {
                            // Every type starts out as not compatible with the vehicle.
                            it.toRecyclerItem(CompatibleConnectorEnum.NO)
                        }

                        // These counts decide whether the list is cut off behind an expand
                        // message.
                        var importantCount = 0
                        var nonImportantCount = 0

                        list.forEach { type ->
                            if (type.isImportant) importantCount++
                            else nonImportantCount++
                        }

                        // When every type is important or every type is not, the full list goes to
                        // the data source at once; an empty list also lands here, since both
                        // counts are zero. For example, 3 important and 2 non-important types take
                        // the other branch, which binds the translated expand message through the
                        // closure together with authorize.
                        if (importantCount == 0 || nonImportantCount == 0) dataSource.setData(connectorTypes)
                        else disposableManager.add(localisationService.bindTranslation(R.string.list_expand_message,
                                                                                       FiltersPresenterLoadConnectorTypesClosure4x2(this,
                                                                                                                                   authorize)))
                    }) { viewModel.onError().accept(it) })
    }

    /**
     * Both sources must succeed before either result is used; errors go to the closure.
     */
    fun populatePoiTypes() {
        disposableManager.add(Single.zip(instanceDataRepo.getInstanceData(), duskyPublicRepository.getPoiTypes()) { t1, t2 -> t1 to t2 }
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(
                                      { (instanceData, poiTypes) ->
                                          if (instanceData.hidePoiTypesInFilter) {
                                              // The instance setting hides point-of-interest types
                                              // by sending an empty list, so none are offered.
                                              viewModel.poiTypesUpdated().accept(emptyList())
                                          } else {
                                              viewModel.poiTypesUpdated().accept(poiTypes)
                                          }
                                      },
                                      FiltersPresenterPopulatePoiTypesClosure3))
    }

    /**
     * Each change is written to the service at once. Only restoreSnapshot undoes it.
     */
    fun onMinPowerChanged(minPower: Int) {
        filtersService.setMinPower(minPower)
    }

    fun onChargerAttributeChanged(attr: ChargerAttributeFilter) {
        filtersService.toggleChargerAttrFilter(attr)
    }

    fun onPoiClicked(poiType: PoiType) {
        filtersService.togglePoiTypeFilter(poiType)
    }

    /**
     * The snapshot is taken before popping, so a later restore gives back the applied state and
     * not the entry state.
     */
    fun onApplyClicked() {
        filtersService.createSnapshot() // Reset this snapshot so that it's not restored on subsequent pops
        screenNavigator.pop()
    }

    /**
     * Restores the most recent snapshot: the state on entry, or the state at the last apply.
     */
    fun onPop() {
        filtersService.restoreSnapshot()
    }

    /**
     * The reset result passes through the filter closure. Turning the translation into a Maybe
     * means a filtered-out result ends without a popup. The success popup goes to the
     * activity-level view model, and errors go to the Timber closure.
     */
    fun onReset() {
        disposableManager.add(filtersService.reset()
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .filter(FiltersPresenterOnResetClosure)
                                  .flatMap {
                                      localisationService
                                          .getTranslation(R.string.filters_reset_to_initial_state_msg)
                                          .toMaybe()
                                  }
                                  .subscribe(
                                      { successMessage: String ->
                                          rootViewModel.onPopup().accept(Popup(PopupType.SUCCESS, successMessage))
                                      },
                                      FiltersPresenterOnResetClosure4(Timber.Forest)))
    }

    /**
     * Collects the ids of connector items whose compatibility is anything other than NO. The
     * switch item is never included, and an empty list is passed when none match.
     */
    override fun onSelectCompatibleClicked() {
        connectorTypes.filter { it.isCompatible != CompatibleConnectorEnum.NO }
            .map { it.id }
            .toList()
            .let { filtersService.setSelectedBulk(it) }
    }

    /**
     * Replaces the cut-off view with the full stored list, including any switch item at its head.
     */
    override fun onListCutoffMessageClicked() {
        dataSource.setData(connectorsListItems)
    }
}
