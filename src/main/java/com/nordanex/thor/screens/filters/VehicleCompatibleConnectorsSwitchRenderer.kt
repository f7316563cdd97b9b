/*
 * Renders a vehicle row as a switch showing whether the selected connector filter matches the
 * vehicle's compatible connectors. createView inflates the row and stores a ViewBinder in the
 * view's tag, and render hands each item to that binder. The binder follows the filter state
 * stream, checks the switch when both connector lists hold the same values, and calls the listener
 * whenever the switch turns on. Subscriptions are cleared when the row leaves the window, and the
 * filter subscription restarts on reattach.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.databinding.ListItemCompatibleVehiclesButtonBinding
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class VehicleCompatibleConnectorsSwitchRenderer @Inject constructor(
    val localisationService: LocalisationService,
    val listenerProvider: Provider<VehicleCompatibleConnectorsClickedListener>,
    val filtersService: FiltersService
) : ItemRenderer<VehicleCompatibleConnectorsSwitch> {

    override fun layoutRes(): Int = R.layout.list_item_compatible_vehicles_button

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutRes(), parent, false)
            .apply {
                // Each inflated view gets one binder with its own listener from the provider, and
                // render depends on this tag being set.
                tag = ViewBinder(this, listenerProvider.get())
            }
    }

    override fun render(itemView: View, item: VehicleCompatibleConnectorsSwitch) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(
        itemView: View,
        listener: VehicleCompatibleConnectorsClickedListener
    ) {
        private var item: VehicleCompatibleConnectorsSwitch? = null
        private val binding: ListItemCompatibleVehiclesButtonBinding =
            ListItemCompatibleVehiclesButtonBinding.bind(itemView)
        var parentView: View = binding.parentView
        var connectorImage: ImageView = binding.ivConnectorIcon
        var connectorEnabledSwitch: SwitchCompat = binding.swConnectorEnabled
        var availabilityConditionText: TextView = binding.tvAvailabilityCondition
        private var compositeDisposable: CompositeDisposable = CompositeDisposable()
        /**
         * Set on detach so that only a reattach following a clear resubscribes to filters.
         */
        private var filtersCleared = false

        init {
            // This subscribes to filters before any bind, so the first emission may see a null
            // item and leave the switch unchecked.
            handleDispose()
            bindCompatibleConnectors()

            parentView.setOnClickListener {
                // The toggle goes through the checked listener below, so tapping the row acts like
                // tapping the switch.
                connectorEnabledSwitch.isChecked = !connectorEnabledSwitch.isChecked
            }

            connectorEnabledSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && item != null) {
                    listener.onSelectCompatibleClicked()
                }
            }
        }

        // Clears the bound subscriptions once the view is detached from the window
        fun handleDispose() {
            RxView.attachEvents(parentView).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it.view().isAttachedToWindow) {
                        compositeDisposable.clear()
                        filtersCleared = true
                    } else if (filtersCleared) {
                        filtersCleared = false
                        bindCompatibleConnectors()
                    }
                }
        }

        fun bind(item: VehicleCompatibleConnectorsSwitch) {
            this.item = item
            Glide.with(connectorImage.context)
                .load(R.drawable.ic_vehicle)
                .into(connectorImage)

            compositeDisposable.add(localisationService.bindTranslation(R.string.select_compatible_with_vehicle_desc) {
                availabilityConditionText.text = it
            })
            connectorEnabledSwitch.text = item.vehicleName
        }

        private fun bindCompatibleConnectors() {
            compositeDisposable.add(
                filtersService.selectedFilters().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { filtersState ->
                            connectorEnabledSwitch.isChecked =
                                item?.compatibleConnectors?.containsAll(filtersState.selectedConnectorTypes) == true
                                        && filtersState.selectedConnectorTypes.containsAll(item?.compatibleConnectors!!)
                        },
                        { Timber.e(it) }
                    )
            )
        }
    }
}
