/*
 * Turns each RFID card into a list row. createView inflates the row once and keeps a ViewBinder in
 * its tag, and render reuses that binder for whichever card the row shows next. The binder holds
 * the row's translation subscriptions and clears them on every bind. The presenter is looked up
 * only when a row is tapped.
 */
package com.nordanex.thor.screens.rfid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.FormatStyle

/**
 * One RFID card: number, issue date and a blocked or expired mark; a tap opens the card.
 */
class RFIDRenderer @Inject constructor(
    private val presenterProvider: Provider<RFIDPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<RFID> {

    override fun layoutRes() = R.layout.list_item_rfid_card

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
            // render casts the tag back, so it only works on views made by createView.
            tag = ViewBinder(this)
        }

    override fun render(itemView: View, item: RFID) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(private val itemView: View) {
        private val numberText: TextView = itemView.findViewById(R.id.tv_number)
        private val issuedText: TextView = itemView.findViewById(R.id.tv_date_issued)
        private val statusText: TextView = itemView.findViewById(R.id.tv_status)
        private val disposables = CompositeDisposable()

        fun bind(rfid: RFID) {
            // A recycled row drops the translations bound for the card it showed before.
            disposables.clear()
            numberText.text = rfid.number
            disposables.add(localisationService.bindTranslation(R.string.issued) { trans ->
                issuedText.text = "$trans ${rfid.validFrom?.toZonedLocalizedDate(
                    FormatStyle.SHORT,
                    localisationService.getCurrentLocale()
                )}".replaceFirstChar { it.uppercase() }
            })
            statusText.visibilityFromBoolean(rfid.isBlocked || rfid.isExpired)
            if (rfid.isBlocked || rfid.isExpired) {
                // A card that is both blocked and expired shows only the blocked text.
                disposables.add(localisationService.translate(statusText, if (rfid.isBlocked) R.string.blocked else R.string.expired))
            }
            // Set again on each bind so a recycled row reports the card it shows now.
            itemView.setOnClickListener { presenterProvider.get().onRfidClicked(rfid) }
        }
    }
}
