/*
 * Renders Place rows for the search list. createView inflates a row and stores a ViewBinder as its
 * tag, and render reuses that binder to show a place, so the row's views are looked up once per
 * row rather than on every bind.
 */
package com.nordanex.thor.screens.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.model.Place
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * One search result or past search: the address with its detail line; a tap picks the place. The
 * presenter comes from a provider because the presenter's data source holds this renderer.
 */
class PlaceRenderer @Inject constructor(
    private val presenter: Provider<PlaceSearchPresenter>
) : ItemRenderer<Place> {

    override fun layoutRes(): Int = R.layout.list_item_seach

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // render casts this tag back to ViewBinder, so every view handed to render must have come
        // from createView.
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: Place) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View) {
        private val addressText: TextView = itemView.findViewById(R.id.tv_address)
        private val addressDetailText: TextView = itemView.findViewById(R.id.tv_address_detail)
        /**
         * Holds the last bound place, so the listener set once in init acts on whatever the
         * recycled row shows now; a tap before the first bind does nothing.
         */
        private var place: Place? = null

        init {
            itemView.setOnClickListener {
                // The presenter is fetched at tap time, not when the renderer is built.
                place?.let { presenter.get().onPlaceClicked(it) }
            }
        }

        fun bind(item: Place) {
            place = item
            addressText.text = item.address
            addressDetailText.text = item.addressDetail
        }
    }
}
