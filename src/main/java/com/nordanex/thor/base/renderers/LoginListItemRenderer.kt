/*
 * Renders login prompt rows with a ViewBinder kept in each view's tag: createView stores the
 * binder and render reads it back to bind. Binding translates the button label and fills the
 * message and image, and every translation subscription is cleared when the row detaches from its
 * window.
 */
package com.nordanex.thor.base.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemLoginBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.recycler_items.LoginListItem
import com.jakewharton.rxbinding2.view.RxView
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Row with a message, an image and a login button that is passed to the listener.
 */
class LoginListItemRenderer @Inject constructor(
    private val localisationService: LocalisationService,
    private val listenerProvider: Provider<LoginListItemListener>
) : ItemRenderer<LoginListItem> {
    override fun layoutRes() = R.layout.list_item_login

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
            tag = ViewBinder(this)
        }
    }

    override fun render(itemView: View, item: LoginListItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View) {
        private val binding = ListItemLoginBinding.bind(itemView)
        internal val compositeDisposable = CompositeDisposable()

        init {
            RxView.attachEvents(binding.parentView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!it.view().isAttachedToWindow) {
                            compositeDisposable.clear()
                        }
                    }
            // The listener is resolved at click time and receives no item data, so every login row
            // triggers the same action.
            binding.btnLogin.setOnClickListener { listenerProvider.get().onLoginClicked() }
        }

        fun bind(item: LoginListItem) {
            compositeDisposable.add(localisationService.translate(binding.btnLogin, R.string.login))
            val message = item.message
            // A non-blank message wins over messageRes; for example a message of three spaces
            // counts as blank, so messageRes is translated instead, and with neither set tvMessage
            // keeps its current text.
            if (!message.isNullOrBlank()) {
                binding.tvMessage.text = message
            } else if (item.messageRes != null) {
                compositeDisposable.add(localisationService.translate(binding.tvMessage, item.messageRes))
            }
            // A null src leaves the image as it was.
            item.src?.let { binding.ivEmptyList.setImageResource(it) }
        }
    }
}
