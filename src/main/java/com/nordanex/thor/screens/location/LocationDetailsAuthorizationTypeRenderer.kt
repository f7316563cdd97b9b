/*
 * Renders authorization type rows. createView inflates the row and stores a ViewBinder in the
 * view's tag. render reads that tag back and binds the item, setting the icon by numeric id, the
 * title, and the restriction text.
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemAuthorizationTypeBinding
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject

class LocationDetailsAuthorizationTypeRenderer @Inject constructor(): ItemRenderer<LocationDetailsHeader.LocationDetailsAuthType> {
    override fun layoutRes(): Int = R.layout.list_item_authorization_type

    override fun createView(parent: ViewGroup): View {
        val v = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // render casts this tag back to ViewBinder, so rows must come from createView.
        v.setTag(ViewBinder(v))
        return v
    }

    override fun render(itemView: View, item: LocationDetailsHeader.LocationDetailsAuthType) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View) {
        private val binding: ListItemAuthorizationTypeBinding = ListItemAuthorizationTypeBinding.bind(itemView)
        private var item: LocationDetailsHeader.LocationDetailsAuthType? = null

        fun bind(item: LocationDetailsHeader.LocationDetailsAuthType) {
            this.item = item
            // Ids with no mapping set no drawable, so the image view keeps whatever it showed
            // before.
            getIconImage(item.id)?.let {
                binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(binding.root.context, it))
            }
            binding.tvAuthType.text = item.title
            // When the item has no restriction, the text "AC & DC" is shown.
            binding.tvLimitations.text = item.restriction ?: "AC & DC"
        }

        @DrawableRes
        private fun getIconImage(id: Int) : Int? {
            return when(id){
                1 -> R.drawable.ic_auth_rfid
                2 -> R.drawable.ic_auth_local_payment
                3 -> R.drawable.ic_auth_plug
                // Ids 4 and 5 share the mobile app icon.
                4,5 -> R.drawable.ic_mobile_app
                6 -> R.drawable.ic_auth_card
                7 -> R.drawable.ic_auth_pin
                else -> null
            }
        }
    }
}
