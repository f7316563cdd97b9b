/*
 * Shows a RecyclerImage as a centre-cropped image row. createView inflates the layout and stores a
 * ViewBinder in the view's tag. render fetches that binder and loads the item's URI through Glide.
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemImageBinding
import com.nordanex.thor.util.GlideApp
import com.kokaba.poweradapter.item.ItemRenderer

import javax.inject.Inject

class RecyclerImageRenderer @Inject constructor() : ItemRenderer<RecyclerImage> {
    override fun layoutRes(): Int = R.layout.list_item_image

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // render casts this tag back, so it must only receive views made by createView; any other
        // tag makes the cast throw.
        view.tag = ViewBinder(view)
        return view
    }

    override fun render(itemView: View, item: RecyclerImage) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View) {
        private var image: RecyclerImage? = null
        private var binding = ListItemImageBinding.bind(itemView)
        var imageView: ImageView = binding.iv
        fun bind(item: RecyclerImage) {
            this.image = item
            // Loading into the same ImageView again replaces the earlier request for that target,
            // so a recycled row ends up showing the newest item. The request here is tied to the
            // view's context, not to the view itself.
            GlideApp.with(imageView.context)
                .load(item.imageUri)
                .apply(RequestOptions().centerCrop())
                .into(imageView)
        }
    }
}
