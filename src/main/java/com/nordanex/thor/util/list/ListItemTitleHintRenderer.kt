/*
 * Renders ListItemTitle rows. createView inflates the layout and stores a ViewBinder in the tag,
 * and render hands the item to that binder. Each binder keeps a composite of translation
 * subscriptions for its row, clears it on every bind and on detach, and sets the text either
 * directly or through the localisation service.
 */
package com.nordanex.thor.util.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemTitleHintBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Draws a title as a hint line; a text resource is translated and follows language changes
 * while the row is attached.
 */
class ListItemTitleHintRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<ListItemTitle> {

    override fun layoutRes(): Int = R.layout.list_item_title_hint

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: ListItemTitle) {
        (itemView.tag as ViewBinder).bind(item)
    }

    /**
     * An inner class, so it can reach the renderer's localisation service; one exists per created
     * view.
     */
    inner class ViewBinder(itemView: View) {
        private val binding = ListItemTitleHintBinding.bind(itemView)
        private val compositeDisposable = CompositeDisposable()

        /**
         * The attach-events subscription is not added to the composite, so clearing the composite
         * does not stop this watch.
         */
        init {
            // Translation subscriptions are dropped when the row leaves the window.
            RxView.attachEvents(binding.parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it.view().isAttachedToWindow) {
                        compositeDisposable.clear()
                    }
                }
        }

        fun bind(item: ListItemTitle) {
            // Clearing first drops the translation binding of the item this recycled row showed
            // before.
            compositeDisposable.clear()
            // With both text and textRes set, the text is written first and the translation
            // callback can then overwrite it. With neither set, the view keeps its previous text.
            item.text?.let {
                binding.text.text = it
            }
            item.textRes?.let {
                compositeDisposable.add(localisationService.bindTranslation(it) { text ->
                    binding.text.text = text
                })
            }
        }
    }
}
