/*
 * Renders ListItemTitle rows. createView inflates the layout and stores a ViewBinder in the view's
 * tag, and render reads that binder back to fill the row, so render only works on views made by
 * createView. Each ViewBinder collects the translation subscriptions started for its row and
 * clears them once the row leaves the window.
 */
package com.nordanex.thor.views.generic_list_items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemTitleBinding
import com.nordanex.thor.localisation.LocalisationService
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ListItemTitleRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<ListItemTitle> {

    override fun layoutRes(): Int = R.layout.list_item_title

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: ListItemTitle) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(private val itemView: View) {
        lateinit var parentView: View
        lateinit var titleText: TextView
        private lateinit var binding: ListItemTitleBinding

        /**
         * Collects subscriptions from bindTranslation. clear() disposes them but keeps the
         * container usable, so bind can add new ones after the row is reattached.
         */
        val compositeDisposable = CompositeDisposable()

        init {
            binding = ListItemTitleBinding.bind(itemView)
            titleText = binding.tvTitle
            parentView = binding.rootView

            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { attachEvent ->
                    if ( !attachEvent.view().isAttachedToWindow ) {
                        // Attach events also fire on detach, so this check makes only a detached
                        // view drop its translation callbacks.
                        compositeDisposable.clear()
                    }
                }
        }

        fun bind(item: ListItemTitle) {
            item.text?.let {
                titleText.text = it
            }
            // This runs after the literal text is set, so when both fields are present the
            // translation overwrites the text.
            item.textRes?.let {
                compositeDisposable.add(localisationService.bindTranslation(it) { text ->
                    titleText.text = text
                })
            }
            // A null style leaves the layout's own text appearance unchanged.
            item.styleRes?.let {
                titleText.setTextAppearance(it)
            }
        }
    }
}
