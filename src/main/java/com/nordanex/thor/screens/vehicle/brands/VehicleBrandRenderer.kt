package com.nordanex.thor.screens.vehicle.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemBrandVehicleModelBinding
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * One row per brand; a tap picks the brand for a new vehicle.
 */
class VehicleBrandRenderer @Inject constructor(
    private val presenterProvider: Provider<VehicleBrandsPresenter>
) : ItemRenderer<VehicleBrand> {

    override fun layoutRes() = R.layout.list_item_brand_vehicle_model

    override fun createView(parent: ViewGroup): View =
        ListItemBrandVehicleModelBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun render(itemView: View, item: VehicleBrand) {
        ListItemBrandVehicleModelBinding.bind(itemView).tvVehicleBrand.text = item.title
        itemView.setOnClickListener { presenterProvider.get().onVehicleSelected(item.id) }
    }
}
