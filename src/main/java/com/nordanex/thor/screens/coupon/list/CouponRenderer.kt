/*
 * Renders one coupon row: createView inflates the row and stores a ViewBinder as its tag, and
 * render takes that binder back to show a coupon. The binder keeps the coupon last bound, so a tap
 * on a recycled row reports the coupon now on screen to the list presenter.
 */
package com.nordanex.thor.screens.coupon.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemCouponBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.util.GlideApp
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class CouponRenderer @Inject constructor(
    private val presenterProvider: Provider<CouponListPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<Coupon> {

    override fun layoutRes() = R.layout.list_item_coupon

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // The presenter is taken from the provider once per created row, not on every bind.
        view.tag = ViewBinder(view, presenterProvider.get())
        return view
    }

    /**
     * Relies on createView having set the tag; a view that createView did not make would fail this
     * cast.
     */
    override fun render(itemView: View, item: Coupon) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View, presenter: CouponListPresenter) {

        private val binding = ListItemCouponBinding.bind(itemView)
        private var item: Coupon? = null

        init {
            // Reads item when the click happens, so this listener, set once, follows every rebind;
            // before the first bind a tap does nothing.
            binding.parentView.setOnClickListener { item?.let { presenter.onCouponClicked(it) } }
        }

        fun bind(coupon: Coupon) {
            item = coupon
            binding.tvTitle.text = coupon.title
            binding.tvDescription.text = coupon.description
            // The image view's own context is used for the load, so the request belongs to that
            // view.
            GlideApp.with(binding.ivImage.context)
                .load(coupon.image)
                .into(binding.ivImage)
        }
    }
}
