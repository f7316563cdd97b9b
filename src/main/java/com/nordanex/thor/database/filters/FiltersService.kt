/*
 * Keeps the current filter selection in memory and mirrors it to the database. On construction it
 * reads the stored filter rows once, groups them by type into a FiltersState and publishes that on
 * filtersRelay. From then on, every state published on that relay is written back by clearing the
 * table and re-inserting all rows. A second relay holds a default state, built from the
 * repository's connector types and resource booleans; it is used to detect applied filters and as
 * the fallback for snapshots. Each mutator reads the relay's current value, copies it with one
 * change and publishes the copy, so the relay must already hold a state.
 */
package com.nordanex.thor.database.filters

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.screens.filters.FiltersState
import com.nordanex.thor.util.runDbOp
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FiltersService @Inject constructor(
    private val appDatabase: AppDatabase,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val context: Context
) {

    /**
     * Replays the latest state to new subscribers and stays empty until the database load or a
     * reset publishes one.
     */
    internal val filtersRelay: BehaviorRelay<FiltersState> = BehaviorRelay.create()
    private val defaultFiltersRelay: BehaviorRelay<FiltersState> = BehaviorRelay.create()
    /**
     * Set only by createSnapshot; restoreSnapshot checks it is initialized before using it.
     */
    private lateinit var snapshot: FiltersState

    init {
        appDatabase.filtersDao().getFilters().firstOrError()
            .map {
                // Attribute rows store the ordinal of a ChargerAttributeFilter, so a flag is true
                // exactly when its ordinal is present.
                val chargerAttrFilters = it.filter { filter -> filter.filterType == FilterTypeEnum.CHARGER_ATTR }
                    .map { filter -> filter.filterValue }
                val connectorFilters = it.filter { filter -> filter.filterType == FilterTypeEnum.CONNECTOR_TYPE }
                    .map { filter -> filter.filterValue }
                val poiFilters = it.filter { filter -> filter.filterType == FilterTypeEnum.POI_TYPE }
                    .map { filter -> filter.filterValue }
                // Min power is kept as a single row; if no such row exists, it defaults to 0.
                val minPower = it.firstOrNull { filter -> filter.filterType == FilterTypeEnum.MIN_POWER }?.filterValue ?: 0

                FiltersState(
                    connectorFilters,
                    poiFilters,
                    chargerAttrFilters.contains(ChargerAttributeFilter.ROAMING.ordinal),
                    chargerAttrFilters.contains(ChargerAttributeFilter.PAYABLE.ordinal),
                    chargerAttrFilters.contains(ChargerAttributeFilter.UNAVAILABLE.ordinal),
                    minPower
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ filtersRelay.accept(it) }, { Timber.e(it, "Error loading filters from database.") })

        // The relay emits every accepted state, so each change causes a full rewrite, including
        // one right after the initial load.
        selectedFilters()
            .subscribe(::syncDatabase, { Timber.e(it) })

        defaultFiltersState()
            .subscribeOn(Schedulers.io())
            .subscribe({ defaultFiltersRelay.accept(it) }, { Timber.e(it) })
    }

    fun shouldResetFilters(): Observable<Boolean> {
        // Emits true whenever no connector type is selected, for example after every connector has
        // been unchecked.
        return filtersRelay.map { it.selectedConnectorTypes.isEmpty() }
    }

    fun defaultFiltersState(): Single<FiltersState> {
        return duskyPublicRepository.getConnectorTypes
            .map {
                // The default selects every connector type the repository returns, no POI types
                // and a min power of 0, with the three flags read from resources.
                FiltersState(
                    it.map { connectorType -> connectorType.id },
                    listOf(),
                    context.resources.getBoolean(R.bool.filters_roaming_default),
                    context.resources.getBoolean(R.bool.filters_payable_default),
                    context.resources.getBoolean(R.bool.filters_unavailable_default),
                    0
                )
            }
    }

    private fun syncDatabase(current: FiltersState) {
        val showRoaming = current.showRoaming
        val showPayable = current.showPayable
        val showUnavailable = current.showUnavailable
        runDbOp {
            // The table is cleared first so that deselected values do not remain; after this, one
            // row is added per selected value, and a MIN_POWER row is always written, even when it
            // is 0.
            appDatabase.filtersDao().clearAll()
            current.selectedConnectorTypes.forEach { appDatabase.filtersDao().addFilter(ChargerFilter(it, FilterTypeEnum.CONNECTOR_TYPE)) }
            if (showPayable) appDatabase.filtersDao().addFilter(ChargerFilter(ChargerAttributeFilter.PAYABLE.ordinal, FilterTypeEnum.CHARGER_ATTR))
            if (showRoaming) appDatabase.filtersDao().addFilter(ChargerFilter(ChargerAttributeFilter.ROAMING.ordinal, FilterTypeEnum.CHARGER_ATTR))
            if (showUnavailable) appDatabase.filtersDao().addFilter(ChargerFilter(ChargerAttributeFilter.UNAVAILABLE.ordinal, FilterTypeEnum.CHARGER_ATTR))
            current.selectedPoiTypes.forEach { appDatabase.filtersDao().addFilter(ChargerFilter(it, FilterTypeEnum.POI_TYPE)) }
            appDatabase.filtersDao().addFilter(ChargerFilter(current.minPower, FilterTypeEnum.MIN_POWER))
        }
    }

    fun createSnapshot() {
        // Falls back to the default state when no selection has been loaded or published yet.
        val filter = if (filtersRelay.hasValue()) filtersRelay else defaultFiltersRelay
        snapshot = filter.value
    }

    fun restoreSnapshot() {
        if (::snapshot.isInitialized) {
            filtersRelay.accept(snapshot)
        }
    }

    /**
     * Success only means the default state was built. The state is published from a detached
     * subscription to the instance data, so its failure is only logged and does not change the
     * returned value.
     */
    fun reset(): Single<Boolean> {
        return defaultFiltersState()
            .doOnSuccess {
                val state = it
                // Waits for instance data and ignores its value; the default state is published on
                // each emission.
                instanceDataRepository.getInstanceData().observeOn(Schedulers.io())
                    .subscribe({ instanceData ->
                        filtersRelay.accept(state)
                    }, { Timber.e(it) })
            }
            .doOnError { Timber.e(it) }
            .map { true }
            .onErrorReturn { false }
            .subscribeOn(Schedulers.io())
    }

    fun setSelectedBulk(selectedConnectorTypes: List<Int>) {
        filtersRelay.accept(filtersRelay.value!!.copy(selectedConnectorTypes = selectedConnectorTypes))
    }

    fun selectedFilters(): Observable<FiltersState> {
        return filtersRelay
    }

    fun areAnyFiltersApplied(): Observable<Boolean> {
        // combineLatest emits only once both relays hold a value. Comparison uses FiltersState
        // equality, in which list order counts, so connector ids [1, 2] and [2, 1] count as
        // applied filters. The debounce collapses bursts of changes within 100 ms, and share lets
        // all subscribers reuse one upstream subscription.
        return Observable.combineLatest(
            defaultFiltersRelay,
            filtersRelay,
            BiFunction<FiltersState, FiltersState, Pair<FiltersState, FiltersState>> { a, b -> Pair(a, b) }
        )
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { (lhs, rhs) -> lhs != rhs }
            .subscribeOn(Schedulers.io())
            .share()
    }

    fun setConnectorTypeFilter(connectorId: Int, enabled: Boolean) {
        val current = filtersRelay.value
        // The set drops duplicate ids, and comparing counts shows whether the add or remove did
        // anything. For example, enabling an id that is already selected leaves the count at 3, so
        // nothing is published.
        val updatedValues = current.selectedConnectorTypes.toMutableSet()
        val countBeforeUpdate = updatedValues.count()

        if (enabled) updatedValues.add(connectorId) else updatedValues.remove(connectorId)

        // If the filter list has actually changed
        if (countBeforeUpdate != updatedValues.count()) {
            filtersRelay.accept(current!!.copy(selectedConnectorTypes = updatedValues.toList()))
        }
    }

    fun toggleChargerAttrFilter(chargerAttr: ChargerAttributeFilter) {
        val current = filtersRelay.value
        // Exactly one flag is inverted and the rest of the state is copied unchanged.
        val newValue = when (chargerAttr) {
            ChargerAttributeFilter.UNAVAILABLE -> current!!.copy(showUnavailable = !current.showUnavailable)
            ChargerAttributeFilter.PAYABLE -> current!!.copy(showPayable = !current.showPayable)
            ChargerAttributeFilter.ROAMING -> current!!.copy(showRoaming = !current.showRoaming)
        }

        filtersRelay.accept(newValue)
    }

    private fun addChargerFilter(chargerFilter: ChargerFilter) {
        runDbOp {
            appDatabase.filtersDao().addFilter(chargerFilter)
        }
    }

    private fun deleteChargerFilter(chargerFilter: ChargerFilter) {
        runDbOp {
            appDatabase.filtersDao().deleteFilter(chargerFilter)
        }
    }

    /**
     * The value is stored as given; syncDatabase persists it as the MIN_POWER row.
     */
    fun setMinPower(minPower: Int) {
        val value = filtersRelay.value

        filtersRelay.accept(value!!.copy(minPower = minPower))
    }

    fun togglePoiTypeFilter(poiType: PoiType) {
        // Whether the id is already present decides between adding and removing it; remove drops
        // only the first matching entry.
        val selectedPoiFilters = filtersRelay.value.selectedPoiTypes.contains(poiType.id)
        val copy = filtersRelay.value.selectedPoiTypes.let {
            val copy: MutableList<Int> = it.toMutableList()
            if (!selectedPoiFilters) {
                copy.add(poiType.id)
            } else {
                copy.remove(poiType.id)
            }

            copy
        }

        val value = filtersRelay.value

        filtersRelay.accept(value!!.copy(selectedPoiTypes = copy))
    }
}
