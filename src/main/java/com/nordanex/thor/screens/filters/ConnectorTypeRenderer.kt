/*
 * Renders one connector-type row in a list: the row view is inflated once, a ViewBinder is kept in
 * its tag, and each item is bound through that binder. The binder shows the plug name, icon and
 * compatibility note, and sends switch changes to the filters service. While the row is attached,
 * it copies the service's selected connector types back onto the switch. Tapping anywhere on the
 * row flips the switch, and that change reaches the filter through the same listener.
 */
package com.nordanex.thor.screens.filters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.databinding.ListItemConnectorTypeBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.CompatibleConnectorEnum
import com.nordanex.thor.model.ConnectorTypeRecyclerItem
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class ConnectorTypeRenderer @Inject constructor(
    private val filtersService: FiltersService,
    private val connectorMapper: ConnectorToImageMapper,
    private val localisationService: LocalisationService
) : ItemRenderer<ConnectorTypeRecyclerItem> {
    override fun layoutRes(): Int = R.layout.list_item_connector_type

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The binder is kept in the tag so that render can reuse the looked-up views for every
        // item shown in this row.
        view.tag = ViewBinder(view)
        return view
    }

    /**
     * Relies on the tag set in createView, so only views made by createView may be passed here.
     */
    override fun render(itemView: View, item: ConnectorTypeRecyclerItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    /**
     * Inner so the binder can reach the renderer's injected services.
     */
    inner class ViewBinder(itemView: View) {
        private val binding = ListItemConnectorTypeBinding.bind(itemView)

        var parentView: View = binding.parentView
        var connectorImage: ImageView = binding.ivConnectorIcon
        var connectorEnabledSwitch: SwitchCompat = binding.swConnectorEnabled
        var availabilityConditionText: TextView = binding.tvAvailabilityCondition


        init {
            parentView.setOnClickListener { onClick() }
            connectorEnabledSwitch.setOnCheckedChangeListener { btn, checked -> toggleConnectorType(btn, checked) }
            // Follow the filter state only while the item view is attached
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Attach events fire on both attach and detach, so the window state tells them
                    // apart. clear() disposes the filter and translation subscriptions but leaves
                    // the container usable for the next attach.
                    if (it.view().isAttachedToWindow)
                        listenToFiltersChanges()
                    else
                        compositeDisposable.clear()
                }
        }

        /**
         * Rebinding a recycled row must reset every view that a previous item may have changed.
         */
        fun bind(connectorType: ConnectorTypeRecyclerItem) {
            connector = connectorType
            connectorEnabledSwitch.text = connectorType.plugName
            Glide.with(connectorImage.context)
                .load(connectorMapper.map(connectorType.id))
                .into(connectorImage)
            // Hidden first so that a row reused from, for example, a WITH_CABLE item does not keep
            // showing its note.
            availabilityConditionText.visibility = View.GONE
            // Every value other than NO is drawn in the available colour. Only WITH_CABLE and
            // WITH_ADAPTER also show a note.
            if (connectorType.isCompatible != CompatibleConnectorEnum.NO) {
                connectorEnabledSwitch.setTextColor(ContextCompat.getColor(connectorEnabledSwitch.context, R.color.connector_available))
                if (connectorType.isCompatible == CompatibleConnectorEnum.WITH_CABLE) {
                    availabilityConditionText.visibility = View.VISIBLE
                    // The translation subscription lives in the same container, so it is disposed
                    // when the row detaches.
                    compositeDisposable.add(
                        localisationService.bindTranslation(R.string.connector_type_cable_needed) {
                            availabilityConditionText.text = it
                        }
                    )
                }
                if (connectorType.isCompatible == CompatibleConnectorEnum.WITH_ADAPTER) {
                    availabilityConditionText.visibility = View.VISIBLE
                    compositeDisposable.add(
                        localisationService.bindTranslation(R.string.connector_type_adapter_needed) {
                            availabilityConditionText.text = it
                        }
                    )
                }
            } else {
                // Incompatible connectors use the textImportant colour and show no note.
                connectorEnabledSwitch.setTextColor(ContextCompat.getColor(connectorEnabledSwitch.context, R.color.textImportant))
            }
        }

        /**
         * Stays null until the first bind. Before then, toggles and filter updates are ignored.
         */
        var connector: ConnectorTypeRecyclerItem? = null
        val compositeDisposable = CompositeDisposable()

        fun onClick() {
            // Setting isChecked fires the checked-change listener, so a tap on the row reaches
            // toggleConnectorType.
            connectorEnabledSwitch.isChecked = !connectorEnabledSwitch.isChecked
        }

        fun toggleConnectorType(btn: CompoundButton, checked: Boolean) {
            if (connector !== null) {
                filtersService.setConnectorTypeFilter(connector!!.id, checked)
            }
        }

        /**
         * Runs on each attach. It maps every filter state to whether this row's id is selected.
         * For example, selected types {2, 5} with id 5 turn the switch on. The result is observed
         * on the main thread because it writes to the switch.
         */
        internal fun listenToFiltersChanges() {
            compositeDisposable.add(
                filtersService.selectedFilters()
                    .filter { connector != null }
                    .map { it.selectedConnectorTypes.contains(connector!!.id) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { connectorEnabledSwitch.isChecked = it },
                        { Timber.e(it) }
                    )
            )
        }
    }

}
