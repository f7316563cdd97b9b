/*
 * Inflates the shared one-line row for each linked account, fills in the name and wires the tap on
 * every render.
 */
package com.nordanex.thor.screens.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.model.user.SwitchUser
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * One linked account in the switch-user list, shown by name; a tap selects it.
 */
class SwitchUserRenderer @Inject constructor(
    private val listenerProvider: Provider<SwitchUserClickListener>
) : ItemRenderer<SwitchUser> {

    override fun layoutRes() = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
            // The shared row layout has a checkmark that this list never shows, so it is hidden
            // once at inflation.
            findViewById<View>(R.id.iv_checkmark).visibility = View.GONE
        }

    override fun render(itemView: View, item: SwitchUser) {
        itemView.findViewById<TextView>(R.id.tv_text).text = "${item.firstName} ${item.lastName}"
        // The click listener is replaced on each render so a recycled row reports its current
        // user, and the listener itself is fetched from the provider only when tapped.
        itemView.setOnClickListener { listenerProvider.get().onSwitchUserSelected(item) }
    }
}
