/*
 * Renders rows for the tickets list. createView inflates the row and stores a ViewBinder, holding
 * the presenter, as its tag. render casts that tag back and binds the ticket, so every view passed
 * to render must have come from createView.
 */
package com.nordanex.thor.screens.support.tickets

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.support.Ticket
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * One ticket row: category, latest message and time of the last update; a ticket not yet seen by
 * the user has a bold title.
 */
class TicketRenderer @Inject constructor(
    private val dateTimeFormatter: SimpleDateTimeFormatter,
    private val presenterProvider: Provider<TicketsPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<Ticket> {

    override fun layoutRes() = R.layout.list_item_support_ticket

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The presenter is fetched once per row, not on every bind.
        view.tag = ViewBinder(view, presenterProvider.get())
        return view
    }

    override fun render(itemView: View, item: Ticket) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(private val itemView: View, private val presenter: TicketsPresenter) {
        private val titleText: TextView = itemView.findViewById(R.id.tv_title)
        private val messageText: TextView = itemView.findViewById(R.id.tv_message)
        private val dateText: TextView = itemView.findViewById(R.id.tv_date)

        fun bind(ticket: Ticket) {
            // A ticket without a category shows an empty title rather than a stale one left from a
            // recycled row.
            titleText.text = ticket.category?.title ?: ""
            // Every status other than SEEN_BY_USER is bold. The typeface is set on each bind, so a
            // recycled row never keeps the previous ticket's weight.
            titleText.setTypeface(null, if (ticket.status == SupportTicketStatusEnum.SEEN_BY_USER) Typeface.NORMAL else Typeface.BOLD)
            messageText.text = ticket.message
            // Formatted for the locale current at bind time.
            dateText.text = dateTimeFormatter.toHourIfTodayOrDate(ticket.lastUpdateTime, localisationService.getCurrentLocale())
            // A new listener on each bind captures this ticket and replaces the one from the row's
            // previous item.
            itemView.setOnClickListener { presenter.onTicketClicked(ticket) }
        }
    }
}
