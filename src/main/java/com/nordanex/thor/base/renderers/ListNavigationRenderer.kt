/*
 * Renders ListNavigationItem rows: createView inflates the row and stores a ViewBinder in the
 * view's tag, and render later reads that tag back to bind an item. The binder keeps the item last
 * bound, so a click reports the current id, and it collects translation subscriptions in a
 * CompositeDisposable that is cleared whenever the row leaves the window.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemNavigationBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ListNavigationItem
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Navigation row with an optional icon and a translated text; a click passes the item's id to the
 * listener.
 */
class ListNavigationRenderer @Inject constructor(
    private val localisationService: LocalisationService,
    private val listenerProvider: Provider<ListNavigationListener>
) : ItemRenderer<ListNavigationItem> {
    override fun layoutRes() = R.layout.list_item_navigation

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
            // render casts this tag back, so every view passed to render must come from
            // createView.
            tag = ViewBinder(this)
        }
    }

    override fun render(itemView: View, item: ListNavigationItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    /**
     * One binder per inflated row, reused for every item that row shows.
     */
    inner class ViewBinder(itemView: View) {
        private val binding = ListItemNavigationBinding.bind(itemView)
        internal val compositeDisposable = CompositeDisposable()
        private var item: ListNavigationItem? = null

        init {
            // Fires on both attach and detach; only a detach clears the pending translations, and
            // clear() keeps the container usable for later binds.
            RxView.attachEvents(binding.parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!it.view().isAttachedToWindow) {
                            compositeDisposable.clear()
                        }
                    }
            // The listener is looked up at click time; a click before the first bind does nothing
            // because item is still null.
            binding.parentView.setOnClickListener {
                item?.let { listenerProvider.get().onListNavigationItemClicked(it.getId()) }
            }
        }

        fun bind(item: ListNavigationItem) {
            this.item = item
            compositeDisposable.add(localisationService.translate(binding.tvItem, item.textRes))
            // Both branches set visibility, so a reused row never keeps the icon state of its
            // previous item.
            if (item.src != null) {
                binding.ivListIcon.setImageResource(item.src)
                binding.ivListIcon.visibility = View.VISIBLE
            } else {
                binding.ivListIcon.visibility = View.GONE
            }
        }
    }

    interface ListNavigationListener {
        fun onListNavigationItemClicked(id: Long)
    }
}
