/*
 * Renders a vehicle brand row with its title and a hidden list of its models. A tap on the row
 * toggles the list, and a tap on a model passes the model's id to the brands presenter.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.view.isVisible
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemBrandVehicleModelBinding
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.model.vehicles.VehicleModel
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * One row per brand; a tap opens the brand's models, and a tap on a model picks it for a new
 * vehicle.
 */
class VehicleBrandRenderer @Inject constructor(
    private val presenterProvider: Provider<VehicleBrandsPresenter>
) : ItemRenderer<VehicleBrand> {

    override fun layoutRes() = R.layout.list_item_brand_vehicle_model

    /**
     * The root comes from the binding class, so bind() in render finds its views.
     */
    override fun createView(parent: ViewGroup): View =
        ListItemBrandVehicleModelBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun render(itemView: View, item: VehicleBrand) {
        val binding = ListItemBrandVehicleModelBinding.bind(itemView)
        binding.tvVehicleBrand.text = item.title
        // Rows are recycled, so the list is hidden and given a new adapter on every render;
        // otherwise a row could show another brand's models already open.
        binding.listVehicles.isVisible = false
        binding.listVehicles.adapter = object : ArrayAdapter<VehicleModel>(
            itemView.context, android.R.layout.simple_list_item_1, item.vehicleModels
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).apply {
                    val model = getItem(position)!!
                    text = model.title
                    // The presenter is fetched at tap time, not when the renderer is built.
                    setOnClickListener { presenterProvider.get().onVehicleSelected(model.id) }
                }
        }
        itemView.setOnClickListener { binding.listVehicles.isVisible = !binding.listVehicles.isVisible }
    }
}
