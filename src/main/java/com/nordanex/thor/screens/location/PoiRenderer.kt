/*
 * Shows a Poi as a list row. createView inflates the row and keeps a ViewBinder in the view's tag,
 * and render takes that binder back to fill the row with the given item. Each created row asks the
 * provider for its own listener, and tapping the row passes on the Poi most recently bound to it.
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemPoiBinding
import com.nordanex.thor.model.Poi
import com.nordanex.thor.util.GlideApp
import com.kokaba.poweradapter.item.ItemRenderer

import javax.inject.Inject
import javax.inject.Provider

class PoiRenderer @Inject constructor(private val listenerProvider:Provider<LocationHeaderRendererListener>) : ItemRenderer<Poi> {
    override fun layoutRes(): Int = R.layout.list_item_poi

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(),parent,false)
        // The provider is asked once per created row, so each binder keeps whatever listener
        // instance the provider returned at that moment.
        val listener = listenerProvider.get()
        view.tag = ViewBinder(view,listener)
        return view
    }

    override fun render(itemView: View, item: Poi) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View,listener:LocationHeaderRendererListener) {
        private var poi: Poi? = null
        private var binding = ListItemPoiBinding.bind(itemView)
        var poiImage: ImageView = binding.ivPoi
        var poiTitle: TextView = binding.tvPoiTitle
        var poiDescription: TextView = binding.tvPoiDescription
        init {
            itemView.setOnClickListener{
                // A tap before the first bind finds poi null and does nothing. After that, a tap
                // reports the row's latest item, because bind overwrites poi when the row is
                // reused.
                poi?.let {
                    listener.onPoiClicked(it)
                }
            }
        }
        fun bind(item: Poi) {
            this.poi = item
            poiTitle.text = item.title
            poiDescription.text = item.address.simplified

            GlideApp.with(poiImage)
                .load(item.image)
                .apply(RequestOptions().centerCrop())
                .into(poiImage)

        }
    }
}
