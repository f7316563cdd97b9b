/*
 * Renders past charging sessions as list rows. createView inflates the row and stores a ViewBinder
 * in the view's tag, wiring its click listeners once per view. render then reuses that binder to
 * fill the row from each item. The binder keeps the last bound item, so clicks act on whatever
 * session the recycled row currently shows. It collects asynchronous energy formatting in a
 * disposable container that is cleared on detach.
 */
package com.nordanex.thor.screens.session.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ListItemPastSessionBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.util.extensions.capacityToString
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

import org.threeten.bp.Duration
import org.threeten.bp.format.FormatStyle

class PastSessionRenderer @Inject constructor(
    private val presenterProvider: Provider<PastSessionsPresenter>,
    private val unitFormatter: UnitFormatter,
    private val currencyFormatter: CurrencyFormatter,
    private val localisationService: LocalisationService
) : ItemRenderer<PastSessionRecyclerItem> {

    override fun layoutRes() = R.layout.list_item_past_session

    override fun createView(parent: ViewGroup): View {
        val view =
            LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

        // Each time a row view is created, the presenter is taken from the provider and handed to
        // that row's binder.
        val presenter = presenterProvider.get()

        view.tag = ViewBinder(view, presenter)

        return view
    }

    override fun render(itemView: View, item: PastSessionRecyclerItem) {
        // Only views made by createView carry a ViewBinder tag, so any other view fails this cast.
        val viewBinder = itemView.tag as ViewBinder
        viewBinder.bind(item)
    }

    inner class ViewBinder(itemView: View, presenter: PastSessionsPresenter) {

        /**
         * Null until the first bind, so clicks that arrive before then do nothing.
         */
        private var item: PastSessionRecyclerItem? = null
        private val compositeDisposable = CompositeDisposable()
        var binding: ListItemPastSessionBinding? = DataBindingUtil.bind(itemView)

        init {
            // Drops pending formatting work once the row is detached
            RxView.attachEvents(itemView.findViewById<View>(R.id.parent_view)!!)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Attach events fire on both attach and detach, so the pending work is cleared
                    // only once the view has left the window.
                    if (!it.view().isAttachedToWindow) {
                        compositeDisposable.clear()
                    }
                }

            itemView.setOnClickListener {
                item?.let {
                    presenter.onPastSessionClicked(it)
                }
            }

            binding?.btnSupport?.setOnClickListener {
                item?.let {
                    presenter.onPastSessionSupportButtonClicked(it.id, it.locationId)
                }
            }
        }

        fun bind(item: PastSessionRecyclerItem) {
            // Set first, so the click listeners already target this item while the fields below
            // are filled.
            this.item = item
            binding?.tvSessionEndedValue?.text =
                item.connectedTo.toZonedLocalizedDateTime(
                    FormatStyle.SHORT,
                    localisationService.currentLocale
                )

            binding?.tvSessionStartedValue?.text = item.connectedFrom.toZonedLocalizedDateTime(
                FormatStyle.SHORT,
                localisationService.currentLocale
            )

            // A session from 10:00 to 11:30 gives a 90-minute duration. If connectedTo is earlier
            // than connectedFrom, the duration is negative.
            binding?.tvSessionDurationValue?.text = Duration.between(
                item.connectedFrom,
                item.connectedTo
            ).format()

            // The energy text arrives through the callback instead of being assigned directly. The
            // work is tracked in compositeDisposable so that the detach handler can drop it.
            compositeDisposable.capacityToString(
                unitFormatter,
                item.energyConsumed.toFloat()
            ) {
                binding?.tvEnergyConsumedValue?.text = it
            }
            binding?.tvCostValue?.text =
                currencyFormatter.format(item.totalCost, 2, item.currency, true)
            // The friendly name is set in bold and followed by a comma, then the short start date,
            // and fromHtml parses the markup.
            binding?.tvChargerNameAndDate?.text =
                "<b>${item.friendlyName},</b> ${item.connectedFrom.toZonedLocalizedDate(
                    FormatStyle.SHORT,
                    localisationService.currentLocale
                )}".fromHtml()
            binding?.tvAddress?.text = item.address?.simplified
            binding?.isExpanded = item.isExpanded
            // An expanded row shows the up arrow and a collapsed row shows the down arrow.
            binding?.ivArrow?.setImageResource(if (item.isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow)
        }
    }
}
