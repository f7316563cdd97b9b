/*
 * Renders an empty-list placeholder row showing a message and an optional image. createView
 * inflates the layout and keeps a ViewBinder in the view's tag; render takes that binder back and
 * hands it the item. The binder shows either a literal message or a translated resource from
 * LocalisationService, and drops translation subscriptions when the view detaches.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemEmpyListMessageBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EmptyListItemRenderer @Inject constructor(
    private val localisationService: LocalisationService
) : ItemRenderer<EmptyListItem> {
    override fun layoutRes() = R.layout.list_item_empy_list_message
    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes() , parent, false).apply {
            // render casts the tag back to ViewBinder, so only views made by createView can be
            // rendered.
            tag = ViewBinder(this)
        }
    }

    override fun render(itemView: View, item: EmptyListItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View) {
        private val binding = ListItemEmpyListMessageBinding.bind(itemView)
        var messageText: TextView = binding.tvMessage
        var image: ImageView = binding.ivEmptyList
        var parentView: View = binding.parentView
        /**
         * Holds the translation subscriptions made in bind until parentView detaches.
         */
        internal val compositeDisposable = CompositeDisposable()
        private var item: EmptyListItem? = null

        init {
            // remove any observers when view detaches
            RxView.attachEvents(parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Attach events cover both attaching and detaching, so this check limits
                        // clearing to detachment.
                        if (!it.view().isAttachedToWindow) {
                            compositeDisposable.clear()
                        }
                    }
        }

        fun bind(item: EmptyListItem){
            this.item = item
            val message = item.message
            // A non-blank literal message wins over messageRes; a null or blank one falls through
            // to the resource.
            if(!message.isNullOrBlank()) {
                messageText.text = message
            } else if (item.messageRes != null) {
                compositeDisposable.add(
                        localisationService.bindTranslation(item.messageRes) {
                            messageText.text = it
                        }
                )
            }
            // With a null src the image is left as it was.
            item.src?.let { image.setImageResource(it) }
        }
    }

}
