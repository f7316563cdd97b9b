/*
 * Pairs the cutoff message item with the card layout. createView inflates the view binding and
 * stores it in the root view's tag, and render reads it back from the tag to set the text.
 */
package com.nordanex.thor.util.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemCutoffCardMessageBinding
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject

/**
 * Shows the cutoff message text in a card; the row has no action.
 */
class ListItemCutoffCardMessageRenderer @Inject constructor() : ItemRenderer<ListItemCutoffMessage> {

    override fun layoutRes(): Int = R.layout.list_item_cutoff_card_message

    override fun createView(parent: ViewGroup): View {
        val binding = ListItemCutoffCardMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // render casts the tag back to this binding type, so every view passed to render must come
        // from this createView.
        binding.root.tag = binding
        return binding.root
    }

    override fun render(itemView: View, item: ListItemCutoffMessage) {
        (itemView.tag as ListItemCutoffCardMessageBinding).tvCutoff.text = item.text
    }
}
