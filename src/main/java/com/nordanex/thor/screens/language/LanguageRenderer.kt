/*
 * createView stores the row's data binding in the view's tag, and render reads it back to set the
 * language name and icon and to wire the click to the presenter's onLanguageClicked.
 */
package com.nordanex.thor.screens.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemNavigationBinding
import com.nordanex.thor.model.translations.UiCultureRecyclerItem
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

/**
 * One language row; the current language carries a check mark.
 */
class LanguageRenderer @Inject constructor(
    private val presenterProvider: Provider<LanguagePresenter>
) : ItemRenderer<UiCultureRecyclerItem> {

    override fun layoutRes() = R.layout.list_item_navigation

    override fun createView(parent: ViewGroup): View {
        val binding = ListItemNavigationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.tag = binding
        return binding.root
    }

    override fun render(itemView: View, item: UiCultureRecyclerItem) {
        val binding = itemView.tag as ListItemNavigationBinding
        binding.tvItem.text = item.languageName
        if (item.isCurrentLanguage) {
            binding.ivListIcon.setImageResource(R.drawable.ic_checkmark)
        } else {
            // Clearing the icon matters for recycled views, which may still show a previous row's
            // check mark.
            binding.ivListIcon.setImageDrawable(null)
        }
        // Replaced on each render so the click carries the item now shown; the presenter is
        // fetched only when clicked.
        binding.parentView.setOnClickListener { presenterProvider.get().onLanguageClicked(item) }
    }
}
