/*
 * Shows a Poi as a list row. createView inflates the row and keeps a ViewBinder in the view's tag,
 * and render gets that binder back to fill the row for each item. The binder keeps the last bound
 * Poi so that a click reports the current item. Attach and detach events turn the row's click
 * listener on and off, and detach also clears the translation subscriptions that bind builds up.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemPoiV2Binding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Poi
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.ui.mappers.PoiTypeMapper
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

class PoiRendererV2 @Inject constructor(
        private val poiTypeMapper: PoiTypeMapper,
        private val listener: Provider<LocationHeaderRendererListener>,
        private val localisationService: LocalisationService
) : ItemRenderer<Poi> {

    override fun layoutRes(): Int = R.layout.list_item_poi_v2

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // listener.get() runs once for each created row, not once at injection, so each binder
        // keeps the listener the Provider gives at that moment.
        val viewBinder = ViewBinder(view, listener.get())
        view.tag = viewBinder
        return view
    }

    /**
     * This relies on createView having put a ViewBinder in the tag, so a view made any other way
     * fails the cast.
     */
    override fun render(itemView: View, item: Poi) = (itemView.tag as ViewBinder).bind(item)

    inner class ViewBinder(itemView: View, listener: LocationHeaderRendererListener) {

        val binding: ListItemPoiV2Binding? = DataBindingUtil.bind(itemView)
        private val disposables: CompositeDisposable = CompositeDisposable()
        // The click lambda reads this when the click happens, not when the listener is set, so a
        // recycled row reports the Poi it shows now. A click before the first bind does nothing.
        var item: Poi? = null

        init {
            binding?.setOnClickListener {
                item?.let { listener.onPoiClicked(it) }
            }

            // Release subscriptions and the click listener once the row is detached, and set the
            // listener again when the row is attached again
            binding?.rootView?.let {
                RxView.attachEvents(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { viewAttachEvent ->
                            if (!viewAttachEvent.view().isAttachedToWindow) {
                                disposables.clear()
                                itemView.setOnClickListener(null)
                            } else {
                                itemView.setOnClickListener(binding.onClickListener)
                            }
                        }
            }
        }

        fun bind(item: Poi) {
            this.item = item

            val poiTypeIcon = poiTypeMapper.getPoiTypeIcon(item.poiType.poiType)
            // The icon is set at once, but its content description only arrives later, when the
            // translation callback runs.
            binding?.ivPoiIcon?.setImageResource(poiTypeIcon)

            // Each bind adds a subscription; they pile up across recycles until the row detaches
            // and the set is cleared. The translated type title describes the type's icon.
            disposables.add(localisationService.bindTranslation(poiTypeMapper.getPoiTitle(item.poiType.poiType)) {
                binding?.ivPoiIcon?.contentDescription = it
            })

            // For example, title "Mall" and simplified address "Main St 1" give "Mall, Main St 1",
            // and the bold span covers indices 0 to 4, which is only the title.
            val poiNameAddress = SpannableStringBuilder(item.title + ", " + item.address.simplified)
            poiNameAddress.setSpan(
                StyleSpan(Typeface.BOLD), 0, item.title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding?.tvName?.text = poiNameAddress

        }

    }
}
