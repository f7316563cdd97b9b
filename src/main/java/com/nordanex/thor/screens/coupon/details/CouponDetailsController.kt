/*
 * Shows one coupon's details: it binds the injected coupon's image, title, description and expiry
 * date into the views, animates the card in, and passes user actions on. Image taps and the
 * visit-page button go to the presenter, and the back icon pops the screen through the navigator.
 * Deleting waits for three translated strings, then shows a confirmation bottom sheet whose
 * positive action asks the presenter to delete. The view fields are set in onViewBound, and
 * newInstance stores the coupon in the arguments bundle.
 */
package com.nordanex.thor.screens.coupon.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenCouponDetailsBinding
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.bottomsheet.BottomSheetAlertDialog
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import org.threeten.bp.format.FormatStyle

import timber.log.Timber

class CouponDetailsController(bundle: Bundle) : BaseBindingController<ScreenCouponDetailsBinding>(bundle) {

    @Inject
    lateinit var presenter: CouponDetailsPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * The injected coupon that every binding step and the delete action read.
     */
    @Inject
    lateinit var coupon: Coupon

    override val layoutRes: Int
        get() = R.layout.screen_coupon_details

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenCouponDetailsBinding {
        return ScreenCouponDetailsBinding.inflate(inflater, container, false)
    }

    /**
     * These are assigned only in onViewBound, so reading any of them earlier throws.
     */
    lateinit var couponImage: ImageView
    lateinit var couponCard: CardView
    lateinit var couponNameText: TextView
    lateinit var couponDescText: TextView
    lateinit var expiryDateText: TextView
    lateinit var toolbar: Toolbar
    lateinit var deleteBtn: MaterialButton
    lateinit var visitPageBtn: MaterialButton

    override fun onViewBound(binding: ScreenCouponDetailsBinding) {
        super.onViewBound(binding)
        couponImage = binding.ivCoupon
        couponCard = binding.cvCoupon
        couponNameText = binding.tvCouponName
        couponDescText = binding.tvCouponDesc
        expiryDateText = binding.tvExpiryDate
        toolbar = binding.include.toolbar
        deleteBtn = binding.btnDelete
        visitPageBtn = binding.btnVisitPage

        GlideApp.with(couponImage.context)
                .load(coupon.image)
                .into(couponImage)
        couponNameText.text = coupon.title
        couponDescText.text = coupon.description
        couponImage.setOnClickListener { presenter.onImageClicked(coupon.image) }

        toolbar.title = coupon.title
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

        bindTranslate(deleteBtn, R.string.delete_btn)
        bindTranslate(visitPageBtn, R.string.visit_page_btn)
        // The visit-page button is shown only when the coupon's link is non-null.
        visitPageBtn.visibilityFromBoolean(coupon.link != null)
        // The callback gets the translated label and appends the date or a dash. For example, a
        // label "Expires at" with a null validUntil gives "Expires at -"; otherwise the date is
        // formatted in short style for the current locale.
        bindTranslate(R.string.expires_at) { exp ->
            expiryDateText.text = exp + " " + (coupon.validUntil?.toZonedLocalizedDate(FormatStyle.SHORT, localisationService.currentLocale)
                    ?: "-")
        }

        animateImage()

        visitPageBtn.setOnClickListener { onVisitPageClicked() }
        deleteBtn.setOnClickListener { onDeleteClicked() }
    }

    /**
     * The card starts fully transparent at 70% height, and alpha and vertical scale both animate
     * back to 1 over 300 ms. Horizontal scale never changes, so the card grows only vertically.
     */
    private fun animateImage() {
        couponCard.alpha = 0f
        couponCard.scaleY = 0.7f
        couponCard.animate()
                .alpha(1f)
                .scaleY(1f)
                .setDuration(300)
                .start()
    }

    /**
     * Clears the image and navigation listeners before the base detach, so those views stop
     * calling the presenter and navigator.
     */
    override fun onDetach(view: View) {
        couponImage.setOnClickListener(null)
        toolbar.setNavigationOnClickListener(null)
        super.onDetach(view)
    }

    fun onVisitPageClicked() {
        presenter.onVisitPageClicked()
    }

    // Asks for confirmation in a bottom sheet before deleting the coupon
    fun onDeleteClicked() {
        // zip emits only after all three translations succeed; if any of them fails, no dialog
        // appears and Timber logs the error. Results are observed on the main thread because the
        // dialog is built and shown there.
        disposables.add(
                Single.zip(localisationService.getTranslation(R.string.confirm_delete_coupon_message),
                        localisationService.getTranslation(R.string.cancel_btn),
                        localisationService.getTranslation(R.string.delete_btn),
                        { msg, cancel, confirm -> Triple(msg, cancel, confirm) })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (message, cancel, confirm) ->
                            val dialogFragment = BottomSheetAlertDialog(BottomSheetAlertDialog.Companion.Severity.IMPORTANT,
                                    message,
                                    null,
                                    confirm,
                                    cancel)
                            val fragmentManager = (activity as AppCompatActivity).supportFragmentManager
                            // Registered before show, so confirming calls onDeleteCoupon with this
                            // coupon.
                            BottomSheetAlertDialog.registerPositiveCallback(fragmentManager) {
                                presenter.onDeleteCoupon(coupon)
                            }
                            dialogFragment.show((activity as AppCompatActivity).supportFragmentManager, BottomSheetAlertDialog::class.java.name)
                        }, Timber::e))
    }

    companion object {

        const val COUPON_DATA_KEY = "couponDataKey"

        /**
         * Wraps the coupon as a Parcelable under COUPON_DATA_KEY in a new bundle for the
         * constructor.
         */
        fun newInstance(coupon: Coupon): CouponDetailsController {
            val args = Bundle()
            args.putParcelable(COUPON_DATA_KEY, coupon)
            return CouponDetailsController(args)
        }
    }
}
