/*
 * Renders ticket conversation steps. createView inflates the row binding and stores a ViewBinder,
 * holding the presenter, as its tag, and render rebinds that holder. Each bind sets the bubble's
 * side, the author and time line, the text and the first image. Every one of these is reset on
 * each bind, so a recycled row keeps nothing from its previous step.
 */
package com.nordanex.thor.screens.support.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.databinding.ListItemTicketMessageBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.support.TicketResolvanceStep
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * One step of the conversation: the user's replies sit on the right, the operator's on the left;
 * a step's first image is shown and opens in the image viewer.
 */
class TicketMessageRenderer @Inject constructor(
    private val dateFormatter: SimpleDateTimeFormatter,
    private val presenterProvider: Provider<TicketDetailsPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<TicketResolvanceStep> {

    override fun layoutRes() = R.layout.list_item_ticket_message

    override fun createView(parent: ViewGroup): View {
        val binding = ListItemTicketMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The presenter is fetched once per row, when the view is created, not on every bind.
        binding.root.tag = ViewBinder(binding, presenterProvider.get())
        return binding.root
    }

    override fun render(itemView: View, item: TicketResolvanceStep) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(private val binding: ListItemTicketMessageBinding, private val presenter: TicketDetailsPresenter) {
        private val dateText: TextView = binding.mvSupportMessage.findViewById(R.id.tv_date)
        private val messageText: TextView = binding.mvSupportMessage.findViewById(R.id.tv_message)
        private val messageImage: ImageView = binding.mvSupportMessage.findViewById(R.id.iv_message)

        fun bind(step: TicketResolvanceStep) {
            binding.mvSupportMessage.move(step.userReply)
            // Author and time are joined by a comma and a space; an author "Support" gives
            // "Support, " followed by the time from toHourIfTodayOrDate, formatted for the current
            // locale with its third flag set.
            dateText.text = "${step.author}, ${dateFormatter.toHourIfTodayOrDate(step.date, localisationService.getCurrentLocale(), true)}"
            // A step that only carries an image has an empty message.
            messageText.text = step.message
            messageText.visibilityFromBoolean(step.message.isNotBlank())

            // Only the first URL is used; an empty list hides the image.
            val imageUrl = step.imageUrls.firstOrNull()
            messageImage.visibilityFromBoolean(imageUrl != null)
            if (imageUrl != null) {
                GlideApp.with(messageImage).load(imageUrl).into(messageImage)
                // The listener captures this step's url, so a recycled row opens the image it
                // shows now.
                messageImage.setOnClickListener { presenter.onImageClicked(imageUrl) }
            } else {
                // Clearing the listener stops a recycled row without an image from opening the
                // previous step's picture.
                messageImage.setOnClickListener(null)
            }
        }
    }
}
