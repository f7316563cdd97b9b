/*
 * Renders one tariff as a list row: createView inflates the layout and stores a ViewBinder in the
 * view's tag, and render hands each item to that stored binder. The binder either shows the tariff
 * description as HTML in a WebView or, when descriptions are off, fills a container with one
 * label-price row per price. Minute-based conditions are appended to a row's label after their
 * translations load. Those pending subscriptions live in the binder's CompositeDisposable, which
 * is cleared when the row's parent view detaches from the window.
 */
package com.nordanex.thor.screens.pricing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.databinding.ListItemLabelPriceBinding
import com.nordanex.thor.databinding.ListItemTariffBreakdownBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.payment.TariffScheme
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber

class ConnectorTariffRenderer @Inject constructor(
    private val localisationService: LocalisationService,
    private val priceFormatter: CurrencyFormatter
) : ItemRenderer<TariffScheme.Tariff> {

    override fun layoutRes(): Int {
        return R.layout.list_item_tariff_breakdown
    }

    override fun createView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)

        val view = inflater.inflate(layoutRes(), parent, false)
        // Each inflated view keeps one ViewBinder for its whole life, so render must only receive
        // views built here; any other tag would make its cast fail.
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: TariffScheme.Tariff) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View) {

        private val binding = ListItemTariffBreakdownBinding.bind(itemView)

        /**
         * Holds the translation subscriptions started by setPricingItemLabel; clear() disposes
         * them but, unlike dispose(), still lets later binds add new ones.
         */
        val disposables = CompositeDisposable()

        lateinit private var item: TariffScheme.Tariff

        init {
            RxView
                .attachEvents(binding.parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The same stream also emits attach events, so this check makes only detaching
                    // clear the pending translations, which then no longer write into the row's
                    // labels.
                    if (!it.view().isAttachedToWindow) {
                        disposables.clear()
                    }
                }

            binding.wvPrice.webChromeClient = WebChromeClient()
            binding.wvPrice.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            binding.wvPrice.webViewClient = object : WebViewClient() {
            }

            binding.wvPrice.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        fun bind(item: TariffScheme.Tariff) {
            this.item = item

            binding.tvTitle.text = item.title
            // Rows of an item bound earlier to this view are removed in both branches.
            binding.llBreakdown.removeAllViews()

            if (item.showTariffAppDescriptions) {
                binding.wvPrice.visibility = View.VISIBLE
                binding.wvPrice.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.tvTitle.context,
                        android.R.color.transparent
                    )
                )
                // The description is wrapped in a body with zero margin and padding so the HTML
                // sits flush with the row, and the transparent background set above lets the row's
                // own background show through.
                binding.wvPrice.loadData(
                    "<body style=\"margin: 0; padding: 0\">" + item.description + "</body>",
                    "text/html; charset=utf-8",
                    "UTF-8"
                )
            } else {
                if (item.description.isNullOrEmpty()) {
                    binding.tvDescription.visibility = View.GONE
                }
                binding.wvPrice.visibility = View.GONE

                // One label-price row is added for every price of every time of every power. The
                // container was cleared above, so binding a reused view again replaces the rows
                // already there.
                for (power in item.powers) {
                    for (time in power.times) {
                        for (price in time.prices) {
                            val viewBinding = ListItemLabelPriceBinding.inflate(
                                LayoutInflater.from(binding.llBreakdown.context),
                                binding.llBreakdown,
                                false
                            )

                            // setDescription runs before the label text is set below, but its
                            // callbacks are delivered through observeOn(mainThread), which posts
                            // to a later main-thread turn, so they append to the label set below
                            // rather than being overwritten by it.
                            setDescription(price, viewBinding.root)

                            viewBinding.tvPrice.text =
                                priceFormatter.format(price.pricePerUnit) +
                                        price.type?.unit.orEmpty()
                            // Drops the bracketed suffix: "Energy [kWh]" becomes "Energy " with
                            // its trailing space, a title without '[' is kept whole, and a null
                            // type or title leaves the label null.
                            viewBinding.tvItemLabel.text = price.type?.title?.substringBefore('[')
                            binding.llBreakdown.addView(viewBinding.root)
                        }
                    }
                }
            }
        }

        /**
         * Each non-null field adds its own clause, so a price with all three set gets three
         * appends, in the order their translations arrive rather than necessarily the order of
         * these checks.
         */
        private fun setDescription(
            price: TariffScheme.Tariff.Power.Time.ConnectorTariffPriceScheme,
            view: View
        ) {
            if (price.validAfterChargingMinutes != null) {
                setPricingItemLabel(R.string.after, view) {
                    price.validAfterChargingMinutes.toString()
                }
            }
            if (price.repeatingAtEveryChargingMinutes != null) {
                setPricingItemLabel(R.string.reoccuring_every, view) {
                    price.repeatingAtEveryChargingMinutes.toString()
                }
            }
            if (price.chargingDurationLimit != null) {
                setPricingItemLabel(R.string.limited_to, view) {
                    price.chargingDurationLimit.toString()
                }
            }
        }

        /**
         * Zips the translated phrase with the translated word for minute, then appends phrase,
         * number and minute word to the row's tv_item_label; for validAfterChargingMinutes = 30
         * the label gains " <after> 30 <minute>" in translated words. setter is called only in the
         * success callback, after both translations arrive, and errors are just logged through
         * Timber.
         */
        private fun setPricingItemLabel(res: Int, view: View, setter: () -> String) {
            disposables.add(

                Single.zip(
                    localisationService
                        .getTranslation(res),
                    localisationService
                        .getTranslation(R.string.minute),
                    BiFunction { t1: String,
                                 t2: String ->
                        return@BiFunction t1 to t2
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view.findViewById<TextView>(R.id.tv_item_label).apply {
                            this.text = "$text ${it.first} ${setter()} ${it.second}"
                        }
                    }, Timber::e)
            )
        }
    }
}
