/*
 * Binds Booking items to rows of a RecyclerView adapter. createView inflates a row and stores a
 * ViewBinder, built with a presenter taken from the provider, in the view's tag. render later
 * reads that tag back and rebinds it to a new item, so render only works on views made by
 * createView. Row clicks are forwarded to the presenter with whichever booking the row last
 * showed.
 */
package com.nordanex.thor.screens.booking.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemBookingBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.FormatStyle

/**
 * RX Adapter item renderer - classical way to bind booking model to the view.
 * See [ViewBinder] as well.
 */
class BookingRenderer @Inject constructor(
    private val presenterProvider: Provider<BookingsListPresenter>,
    private val localisationService: LocalisationService,
    private val connectorMapper: ConnectorToImageMapper
) : ItemRenderer<Booking> {

    override fun layoutRes(): Int = R.layout.list_item_booking

    override fun createView(parent: ViewGroup): View {
        val rootView = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        val presenter = presenterProvider.get()
        // render casts the tag back without a check, so a row whose tag is not a ViewBinder would
        // throw ClassCastException there.
        rootView.tag = ViewBinder(rootView, presenter)
        return rootView
    }

    override fun render(itemView: View, item: Booking) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View, presenter: BookingsListPresenter) {

        private val binding = ListItemBookingBinding.bind(itemView)

        var startText: TextView = binding.tvStart
        var parentView: View = binding.parentView
        var addressText: TextView = binding.tvAddress
        var acdcText: TextView = binding.tvAcDc
        var friendlyNameText: TextView = binding.tvFriendlyName


        private val compositeDisposable = CompositeDisposable()
        private var item: Booking? = null

        init {
            // Clears the binder's disposables whenever an attach-state event arrives and the row
            // is no longer attached to a window.
            RxView.attachEvents(parentView).observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                if (!event.view().isAttachedToWindow) {
                    compositeDisposable.clear()
                }
            }

            // The item is read at click time, so a reused row reports the booking it currently
            // shows; a click before the first bind does nothing because item is still null.
            parentView.setOnClickListener { item?.let { presenter.onBookingClicked(it) } }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: Booking) {
            // Stored so the click listener set up in init can reach the current booking.
            this.item = item

            // The start time is formatted in the short style using the locale the localisation
            // service reports as current.
            startText.text = item.from.toZonedLocalizedDateTime(FormatStyle.SHORT, localisationService.currentLocale)
            addressText.text = item.address.simplified
            acdcText.text = item.chargingType.name
            friendlyNameText.text = item.friendlyName
        }
    }
}
