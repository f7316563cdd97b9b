/*
 * Runs with a cutoff message after connector types load. It shows the compatible button only when
 * there is a default vehicle, marks connector items matching that vehicle's AC and DC connector
 * ids, then rebuilds the list with the compatible switch. Last, it gives the data source the
 * switch, the important connector items and a cutoff item. It writes presenter.connectorsListItems
 * before filtering it, so the marking and the rebuild must come first.
 */
package com.nordanex.thor.screens.filters

import com.nordanex.thor.model.CompatibleConnectorEnum
import com.nordanex.thor.model.ConnectorTypeRecyclerItem
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.util.list.ListItemCutoffMessage

class FiltersPresenterLoadConnectorTypesClosure4x2(
    private val presenter: FiltersPresenter,
    private val authorize: Authorize?
) : Function1<String, Unit> {

    override fun invoke(cutoffMessage: String) {
        presenter.viewModel.showCompatibleButtonUpdate().accept(authorize?.defaultVehicle != null)

        authorize?.let { userAuth ->
            userAuth.defaultVehicle?.let { vehicle ->
                val codes = listOfNotNull(vehicle.version.acConnectorType?.id?.toInt(), vehicle.version.dcConnectorType?.id?.toInt())
                val compatibles = presenter.connectorCompatibilityMapper.getCompatibleConnectors(codes)
                if (compatibles.isNotEmpty()) {
                    // Update items
                    presenter.connectorsListItems = presenter.connectorsListItems?.map { item ->
                        compatibles.firstOrNull { it.connectorId.toLong() == item.id }?.let { compatible ->
                            if (item is ConnectorTypeRecyclerItem) {
                                // Adapter is checked before cable, so an entry needing both
                                // becomes WITH_ADAPTER.
                                val compatibility = when {
                                    compatible.requiresAdapter -> CompatibleConnectorEnum.WITH_ADAPTER
                                    compatible.requiresCable -> CompatibleConnectorEnum.WITH_CABLE
                                    else -> CompatibleConnectorEnum.YES
                                }
                                return@map item.copy(isCompatible = compatibility)
                            }
                        }
                        // Items with no matching entry, or that are not ConnectorTypeRecyclerItem,
                        // pass through unchanged.
                        return@map item
                    } ?: emptyList()
                    val ids = compatibles.map { it.connectorId }
                    presenter.generateConnectorTypesListWithCompatibleSwitch(presenter, ids, authorize)
                }
            }
        }
        // Setup cutoff message item and set data
        val items = presenter.connectorsListItems
            ?.filter { it is VehicleCompatibleConnectorsSwitch || (it is ConnectorTypeRecyclerItem && it.isImportant) }
            ?.union(listOf(ListItemCutoffMessage(1, cutoffMessage)))
            ?: emptySet()
        // The union keeps the filtered order and puts the cutoff item last. A null list gives an
        // empty list with no cutoff item.
        presenter.dataSource.setData(items.toList())
    }
}
