/*
 * Renders navigation menu rows for a recycler adapter: createView inflates the row and stores a
 * ViewBinder in its tag, and render fetches that binder to apply an item. The binder keeps the
 * current item for the click handler, subscribes the row's label to live translations, and clears
 * those subscriptions when the row is detached from the window.
 */
package com.nordanex.thor.screens.payment.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.wallet.NavigationListItem
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NavigationListItemRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<NavigationListItem> {
    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        view.tag = ViewBinder(view)
        return view

    }

    override fun layoutRes(): Int {
        return R.layout.list_item_navigation_menu
    }

    /**
     * Assumes itemView came from createView, because any other view fails the cast.
     */
    override fun render(itemView: View, item: NavigationListItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(
        val itemView: View
    ) {

        val compositeDisposable = CompositeDisposable()
        private var item: NavigationListItem? = null

        init {
            // Drop translation subscriptions once the item view is detached
            RxView.attachEvents(itemView.findViewById(R.id.parent_view))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    if (!event.view().isAttachedToWindow) {
                        // Unlike dispose, clear leaves the composite usable, so later binds can
                        // add subscriptions again.
                        compositeDisposable.clear()
                    }
                })
            // The field is read at click time, so a recycled row runs its newest item's action;
            // before the first bind nothing happens.
            itemView.setOnClickListener { item?.navFunction?.invoke() }
        }

        fun bind(item: NavigationListItem) {
            this.item = item
            compositeDisposable.add(
                localisationService.bindTranslation(item.menuItemStringRes,
                    { itemView.findViewById<TextView>(R.id.tv_menu).text = it })
            )

            itemView.findViewById<View>(R.id.iv_warning).visibility =
                if (item.showWarning) View.VISIBLE else View.GONE
        }
    }

}
