/*
 * Renders section title rows: createView inflates the row and stores a ViewBinder in its tag, and
 * render reads it back to set the title through LocalisationService. Each translation subscription
 * joins the binder's CompositeDisposable, which is cleared once the row is detached from its
 * window.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.ListItemSectionTitle
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Section header row showing a translated title.
 */
class ListSectionRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<ListItemSectionTitle> {
    override fun layoutRes() = R.layout.list_item_section_title

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
            // render depends on this tag, so only views built by createView may be rendered.
            tag = ViewBinder(this)
        }
    }

    override fun render(itemView: View, item: ListItemSectionTitle) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View) {
        private val title = itemView.findViewById<TextView>(R.id.tv_section_title)
        internal val compositeDisposable = CompositeDisposable()

        init {
            // Fires on both attach and detach; only the detached case clears the pending
            // translations, leaving the container open for later binds.
            RxView.attachEvents(itemView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!it.view().isAttachedToWindow) {
                            compositeDisposable.clear()
                        }
                    }
        }

        fun bind(item: ListItemSectionTitle) {
            compositeDisposable.add(localisationService.translate(title, item.textRes))
        }
    }
}
