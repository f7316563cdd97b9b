/*
 * Renders the cutoff message row and forwards taps to a listener. createView inflates the binding,
 * keeps it in the view tag and sets a click handler, and render only updates the text.
 */
package com.nordanex.thor.util.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemCutoffMessageBinding
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * The listener is resolved only on a tap, so it may be created after the renderer.
 */
class ListItemCutoffMessageRenderer @Inject constructor(
    private val listenerProvider: Provider<ListItemCutoffMessageRendererListener>
) : ItemRenderer<ListItemCutoffMessage> {

    interface ListItemCutoffMessageRendererListener {
        fun onListCutoffMessageClicked()
    }

    override fun layoutRes(): Int = R.layout.list_item_cutoff_message

    override fun createView(parent: ViewGroup): View {
        val binding = ListItemCutoffMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.tag = binding
        // The handler is set once per created view, so recycled rows keep it and render need not
        // set it again. The tapped item is not passed to the listener.
        binding.root.setOnClickListener { listenerProvider.get().onListCutoffMessageClicked() }
        return binding.root
    }

    override fun render(itemView: View, item: ListItemCutoffMessage) {
        (itemView.tag as ListItemCutoffMessageBinding).tvCutoff.text = item.text
    }
}
