/*
 * Renders one invoice row in a recycler list and links its buttons to the invoices presenter.
 * createView inflates the row and stores a ViewBinder, which holds the data binding and a
 * presenter, as the view's tag; render reads that binder back to fill the row. The binder keeps
 * the current Invoice in item. Toggling expansion and the paid update replace item with a copy and
 * then redraw from it. The presenter is handed the binder on pay, download and handled checks,
 * next to the public setInvoicePaid and setPayNowEnabled updates.
 */
package com.nordanex.thor.screens.payment.invoices

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.databinding.ListItemInvoiceBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.payment.InvoiceDisplayStatus
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

class InvoiceRenderer @Inject constructor(
    private val presenterProvider: Provider<InvoicesPresenter>,
    private val localisationService: LocalisationService,
    private val priceFormatter: CurrencyFormatter,
    private val context: Context
) : ItemRenderer<Invoice> {

    override fun layoutRes() = R.layout.list_item_invoice

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

        // The presenter is fetched once per inflated view and kept by that view's binder for all
        // later binds.
        val presenter = presenterProvider.get()

        // render casts this tag back, so every view passed to render must have been made by
        // createView.
        view.tag = ViewBinder(view, presenter)
        return view
    }

    override fun render(itemView: View, item: Invoice) {
        val viewBinder = itemView.tag as ViewBinder
        viewBinder.bind(item)
    }

    inner class ViewBinder(itemView: View, private val presenter: InvoicesPresenter) {

        private val compositeDisposable = CompositeDisposable()
        private var binding: ListItemInvoiceBinding? = DataBindingUtil.bind(itemView)
        var item: Invoice? = null

        init {
            // Listeners read item when tapped, so they act on whatever invoice was bound last, and
            // they do nothing before the first bind.
            binding?.btnPay?.setOnClickListener { item?.let { presenter.onPayNowClicked(it, this) } }
            binding?.ivHelpdesk?.setOnClickListener { item?.let { presenter.onHelpdeskClicked(it) } }
            binding?.parentView?.setOnClickListener {
                item?.let {
                    // Only the binder's copy changes. A later bind with the adapter's invoice
                    // restores that invoice's own isExpanded.
                    updateItemExpended(it.copy(isExpanded = !it.isExpanded))
                }
            }
        }

        fun bind(invoice: Invoice) {

            // This runs before item is replaced, so at this point the binder still holds the
            // previous invoice, or null on first use.
            presenter.checkIsHandledInvoice(invoice, this)

            // This stores invoice in item; setPaymentStatus and the status colour below read item,
            // so this step must come first.
            updateItemExpended(invoice)

            // With no externalId, year 5 and number 12 give "5-12".
            binding?.tvInvoiceNumber?.text = invoice.externalId ?: "${invoice.year}-${invoice.number}"

            setPaymentStatus()

            binding?.tvTotalCost?.text = priceFormatter.format(invoice.totalAmountWithTax, 2, currency = invoice.currencyCode, useSymbol = true)

            // The warning needs both an unpaid or partially paid status and repayment; for
            // example, PARTIALLY_PAID without repayment hides it.
            binding?.ivWarning?.visibility = if ((invoice.displayStatus == InvoiceDisplayStatus.UNPAID || invoice.displayStatus == InvoiceDisplayStatus.PARTIALLY_PAID) && invoice.repaymentEnabled) View.VISIBLE else View.GONE

            binding?.btnPay?.visibility = if (invoice.repaymentEnabled) View.VISIBLE else View.GONE
            if (invoice.repaymentEnabled) {
                localisationService.bindTranslation(R.string.invoice_pay_btn) { btnPayTranslation -> binding?.btnPay?.text = btnPayTranslation }
            }

            binding?.ivDownload?.visibility = if (invoice.downloadAvailable) View.VISIBLE else View.GONE
            // The listener is attached again on every bind and reads item when tapped.
            binding?.ivDownload?.setOnClickListener { item?.let { presenter.onDownloadClicked(it, this) } }

            // The status colour falls back to textImportant when item or its status colour is
            // null.
            binding?.tvStatus?.let {
                val statusColor =
                    item?.displayStatus?.color
                        ?: R.color.textImportant
                it.setTextColor(ContextCompat.getColor(context, statusColor))
            }
        }

        /**
         * Stores the given invoice as item and shows the arrow and bottom section according to its
         * isExpanded; a null item counts as collapsed.
         */
        fun updateItemExpended(visibilityChangedItem: Invoice) {
            item = visibilityChangedItem
            val isExpanded = item?.isExpanded ?: false

            binding?.ivArrow?.setImageResource(if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow)
            binding?.clBottom?.visibility = if (isExpanded) View.VISIBLE else View.GONE
        }

        fun setPaymentStatus() {
            // When the show_payment_status flag is false, the card icon is tinted transparent and
            // the status text and date are left as they were.
            if (!context.resources.getBoolean(R.bool.show_payment_status)) {
                binding?.ivCardStatus?.setColorFilter(ContextCompat.getColor(context, android.R.color.transparent))
            } else {
                binding?.ivCardStatus?.setColorFilter(
                    ContextCompat.getColor(
                        context,
                    item?.displayStatus?.color
                            ?: R.color.invoice_no_status    )
                )

                // NO_STATUS clears the status text.
                if(item?.displayStatus != InvoiceDisplayStatus.NO_STATUS) {
                    binding?.tvStatus?.text = item?.displayStatusTitle
                } else {
                    binding?.tvStatus?.text = null
                }

                binding?.tvDate?.text = item?.insertedTime?.toZonedLocalizedDate(FormatStyle.SHORT, localisationService.getCurrentLocale())
            }
        }

        fun setInvoicePaid() {
            // The translation arrives asynchronously and is handled on the main thread; errors are
            // only logged.
            val disposable = localisationService.getTranslation(R.string.paid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ displayTitle ->
                    binding?.btnPay?.visibility = View.GONE
                    binding?.ivWarning?.visibility = View.GONE
                    // Payment Status
                    item?.let{
                        // The row collapses and is marked PAID with the translated title, and
                        // repayment is turned off, so a later tap cannot show the pay button
                        // again.
                        updateItemExpended(it.copy(
                            paid = true,
                            isExpanded = false,
                            displayStatus = InvoiceDisplayStatus.PAID,
                            displayStatusTitle = displayTitle,
                            repaymentEnabled = false
                        ))
                        // This must run after updateItemExpended, because it reads the PAID copy
                        // now stored in item.
                        setPaymentStatus()
                    }
                }, Timber::e)

            // The subscription is kept in this binder's composite.
            compositeDisposable.add(disposable)
        }

        fun setPayNowEnabled(enabled: Boolean) {
            binding?.btnPay?.isEnabled = enabled
        }
    }
}
