/*
 * Renders a list separator row that shows its text either as a header or as a plain separator.
 * createView inflates the layout and stores a ViewBinder in the view's tag. render reads that tag
 * back to bind each item, so render only works on views made by createView.
 */
package com.nordanex.thor.screens.session.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemTextSeparatorBinding
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject

class ListTextSeparatorRenderer @Inject constructor() : ItemRenderer<ListTextSeparator> {

  override fun layoutRes() = R.layout.list_item_text_separator

  override fun createView(parent: ViewGroup): View {
    val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).apply {
      tag = ViewBinder(this)
    }
    return view
  }

  override fun render(itemView: View, item: ListTextSeparator) {
    val viewBinder = itemView.tag as ViewBinder
    viewBinder.bind(item)
  }

  inner class ViewBinder(
      itemView: View
  ) {
    private val binding = ListItemTextSeparatorBinding.bind(itemView)

    private var item: ListTextSeparator? = null

    fun bind(item: ListTextSeparator) {
      this.item = item
      // Exactly one of the two text views is visible, and the hidden one keeps whatever text it
      // was last given.
      binding.tvDecoratorHeader.visibility = if (item.showAsHeader) View.VISIBLE else View.GONE
      binding.tvDecorator.visibility = if (item.showAsHeader) View.GONE else View.VISIBLE

      if (item.showAsHeader) {
        binding.tvDecoratorHeader.text = item.text
      } else {
        binding.tvDecorator.text = item.text
      }
    }
  }
}
