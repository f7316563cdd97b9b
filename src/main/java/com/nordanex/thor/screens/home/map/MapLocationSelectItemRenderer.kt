/*
 * createView inflates the shared one-line row and tags it with a ViewBinder that looks up its
 * views once; render casts the tag back and binds a location. The binder keeps the last bound
 * location, and its click handler, set once, reports that location to the selection listener
 * fetched at tap time.
 */
package com.nordanex.thor.screens.home.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.model.Location
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * One row of the dialog listing locations that overlap on the map; a tap selects the location.
 */
class MapLocationSelectItemRenderer @Inject constructor(
    private val listener: Provider<MapLocationSelectionListener>
) : ItemRenderer<Location> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The binder lives on the row, so findViewById runs once per inflated view rather than on
        // every bind.
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: Location) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View) {
        private val nameText: TextView = itemView.findViewById(R.id.tv_text)
        private val checkmarkImage: ImageView = itemView.findViewById(R.id.iv_checkmark)
        private var location: Location? = null

        init {
            itemView.setOnClickListener {
                // Before the first bind location is null and a tap does nothing; the listener is
                // taken from the provider only now.
                location?.let { listener.get().onMapLocationSelected(it) }
            }
        }

        fun bind(item: Location) {
            location = item
            nameText.text = item.name
            // Hidden on every bind because this list never marks a choice.
            checkmarkImage.visibility = View.GONE
        }
    }
}
