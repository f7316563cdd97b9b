/*
 * Each row view is inflated once in createView and carries a ViewBinder in its tag; render then
 * only rebinds data, and a click reports the id of the last bound MapType to the presenter.
 */
package com.nordanex.thor.screens.home.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * One row of the map type dialog: the translated type name, with a check mark on the selected
 * type. The presenter is taken from a provider because the presenter's own data source holds this
 * renderer.
 */
class MapTypeRenderer @Inject constructor(
    private val presenter: Provider<MapPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<MapType> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // render casts the tag back to ViewBinder, so every view passed to render must come from
        // createView.
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: MapType) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View) {
        private val nameText: TextView = itemView.findViewById(R.id.tv_text)
        private val checkmarkImage: ImageView = itemView.findViewById(R.id.iv_checkmark)
        /**
         * Null until the first bind, so a click before then does nothing.
         */
        private var mapType: MapType? = null

        init {
            // Set once per view and reads mapType when clicked, so a recycled view reports the
            // item it currently shows; the presenter is resolved only at click time.
            itemView.setOnClickListener {
                mapType?.let { presenter.get().onMapTypeSelected(it.id) }
            }
        }

        fun bind(item: MapType) {
            mapType = item
            localisationService.translate(nameText, item.mapTypeNameResId)
            // INVISIBLE keeps the check mark's space in the layout for unselected rows, unlike
            // GONE.
            checkmarkImage.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
