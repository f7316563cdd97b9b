/*
 * Renders the header row of a location list: createView inflates the layout and stores a
 * ViewBinder in the view's tag, and render reads that tag back to bind each LocationDetailsHeader.
 * The binder fills a container with one TextView per opening-hours line, either a translated
 * status message or formatted time ranges, and passes favourite and navigation taps to a listener.
 * Translation subscriptions collect in a CompositeDisposable that is cleared when the root view
 * detaches. render relies on createView having set the tag first.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemLocationHeader2Binding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.util.TealiumHelper
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class LocationDetailsHeaderRendererV2 @Inject constructor(
        private val localisationService: LocalisationService,
        private val listenerProvider: Provider<LocationHeaderRendererListener>,
        private val context: Context
) : ItemRenderer<LocationDetailsHeader> {

    companion object {
        const val RENDER_KEY = "CurrentChargingLocationHeaderRenderer"
    }

    override fun layoutRes() = R.layout.list_item_location_header_2

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The provider is asked once per created view, so each ViewBinder keeps the listener it
        // received at creation.
        val listener = listenerProvider.get()
        view.tag = ViewBinder(view, listener)
        return view
    }

    override fun render(itemView: View, item: LocationDetailsHeader) {
        // Throws a ClassCastException for any view whose tag was not set by createView.
        val viewBinder = itemView.getTag() as ViewBinder
        viewBinder.bind(item)
    }


    inner class ViewBinder(itemView: View, val listener: LocationHeaderRendererListener) {

        private var item: LocationDetailsHeader? = null
        /**
         * The non-null assertion throws if the inflated layout is not a data-binding layout.
         */
        private val binding: ListItemLocationHeader2Binding = DataBindingUtil.bind(itemView)!!
        val disposables = CompositeDisposable()

        init {
            // Drop translation subscriptions once the view leaves the window
            RxView.attachEvents(binding.root).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // attachEvents emits on both attach and detach, so this check limits clearing to
                // detach events.
                if (!it.view().isAttachedToWindow) {
                    disposables.clear()
                }
            }

        }


        fun bind(item: LocationDetailsHeader) {
            this.item = item
            binding.viewmodel = item
            binding.eventHandlers = this

            // Recycled views are bound again, so old lines are removed first to avoid stacking
            // them under a new item.
            binding.llOpen.removeAllViews()

            // Open 24/7 gives one translated line, and empty workingTimes gives an unavailable
            // message. Otherwise the code shows the time ranges if the location is open today, or
            // a closed message if not.
            if (item.isOpen247) {
                disposables.add(
                localisationService.bindTranslation(R.string.open_247) {
                    addOpeningTime(it)
                })
            } else {
                if (item.workingTimes.isEmpty()) {
                    disposables.add(
                            localisationService.bindTranslation(R.string.open_hours_unavailable) {
                                addOpeningTime(it)

                            })
                } else {
                    if (item.isOrWillBeOpenToday()) {
                        for (dateRange in item.workingTimes) {
                            val dtf = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                                    .withLocale(localisationService.currentLocale)

                            // Each pair becomes one line, first and second times in short
                            // localized style joined by " - ".
                            addOpeningTime("${dateRange.first.format(dtf)} - ${dateRange.second.format(dtf)}")
                        }
                    } else {
                        disposables.add(
                                localisationService.bindTranslation(R.string.closed_for_today) {
                                    addOpeningTime(it)
                                })
                    }
                }
            }
        }

        private fun addOpeningTime(text: String) {
            val tv = TextView(binding.llOpen.context)
            tv.text = text
            binding.llOpen.addView(tv)
        }


        /**
         * Sends the inverted favourite flag with the id, so an item that is already a favourite
         * sends false. Before the first bind, item is null and nothing happens.
         */
        fun onFavClicked(view: View) {
            item?.let {
                TealiumHelper.trackEvent(context,TealiumHelper.Event.LOCATION_INFO_FAVOURITE)
                listener.onFavouriteClicked(!it.isFavourite ,it.id)
            }
        }

        fun onNavClicked() {
            item?.let {
                TealiumHelper.trackEvent(context,TealiumHelper.Event.LOCATION_INFO_JOURNEY)
                // Navigation happens only when both coordinates are present, and latitude is
                // passed before longitude.
                if (it.access.lng != null && it.access.lat != null) {
                    listener.onNavigateClicked(it.access.lat!!, it.access.lng!!)
                }
            }
        }


    }



}
