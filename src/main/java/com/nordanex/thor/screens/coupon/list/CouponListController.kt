/*
 * Shows a paged list of coupons with swipe-to-delete inside a Conductor screen, and hands the
 * chosen coupon, or null on skip, to the target controller before popping itself. The injected
 * presenter starts loading and deleting. Streams from the view model (loading, error, selected
 * coupon, delete-cancel) are observed on the main thread to update the views. A swipe opens a
 * translated bottom-sheet confirmation; confirming deletes and offers an undo snackbar, while
 * cancelling restores the swiped row through the swipe callback.
 */
package com.nordanex.thor.screens.coupon.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenCouponsListBinding
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.bottomsheet.BottomSheetAlertDialog
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SwipeToDeleteCallback
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.PaddedItemDecoration
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class CouponListController(bundle: Bundle)
    : BaseBindingController<ScreenCouponsListBinding>(bundle) {

    @Inject
    lateinit var presenter: CouponListPresenter
    @Inject
    lateinit var viewModel: CouponListViewModel
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var dataSource: RecyclerPagedDataSource
    @Inject
    lateinit var initObj: CouponListInitObject

    /**
     * Parcels itself by constant name, and createFromParcel rebuilds it with valueOf, so renaming
     * a constant makes an already written parcel throw on restore. PRE_CHARGING shows the skip
     * button; BROWSING shows the scan button.
     */
    enum class Mode : Parcelable {

        PRE_CHARGING, BROWSING;

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Mode> = object : Parcelable.Creator<Mode> {
                override fun createFromParcel(parcel: Parcel): Mode =
                        valueOf(parcel.readString()!!)
                override fun newArray(i: Int): Array<Mode?> = arrayOfNulls(i)
            }
        }
    }

    /**
     * onSkipClicked passes null, so implementers must accept a missing coupon.
     */
    interface CouponSelectionListener {
        fun onCouponSelected(coupon: Coupon?)
    }

    lateinit var rootCoordinator: CoordinatorLayout
    lateinit var toolbar: Toolbar
    lateinit var loadingView: View
    lateinit var scanCouponFab: FloatingActionButton
    lateinit var errorText: TextView
    lateinit var errorImage: ImageView
    lateinit var skipButton: MaterialButton
    lateinit var couponList: RecyclerView
    /**
     * Set in onViewBound; later code calls cancelDelete on it to put back a swiped row whose
     * delete did not go ahead.
     */
    lateinit var callback: SwipeToDeleteCallback

    override val layoutRes: Int = R.layout.screen_coupons_list

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenCouponsListBinding {
        return ScreenCouponsListBinding.inflate(inflater, container, false)
    }

    /**
     * The lateinit views are assigned first because every later step here and in subscriptions
     * reads them.
     */
    override fun onViewBound(binding: ScreenCouponsListBinding) {
        super.onViewBound(binding)
        rootCoordinator = binding.rootLayout
        toolbar = binding.include.toolbar
        loadingView = binding.include.loadingIndicator
        scanCouponFab = binding.fabScanCoupon
        errorText = binding.tvError
        errorImage = binding.ivNoCoupons
        skipButton = binding.btnSkip
        couponList = binding.recyclerView


        bindTranslate(toolbar, R.string.nav_coupons)
        bindTranslate(skipButton, R.string.skip_btn)
        toolbar.setNavIcon(R.drawable.ic_back)

        val adapter = PagedRecyclerAdapter(dataSource)
        couponList.adapter = adapter
        couponList.addItemDecoration(PaddedItemDecoration(couponList.context, 1, 0))
        // The lambda receives the id of the swiped item, which every later delete, undo and cancel
        // step is keyed by.
        callback = SwipeToDeleteCallback(adapter, context) { id -> showDeleteDialog(id) }
        ItemTouchHelper(callback).attachToRecyclerView(couponList)

        // Loading starts as soon as the view exists; progress and errors reach the screen through
        // the streams subscribed in subscriptions.
        presenter.loadCoupons(true)
        // The two modes exclude each other, so exactly one of these two buttons is visible.
        scanCouponFab.visibilityFromBoolean(initObj.mode == Mode.BROWSING)
        skipButton.visibilityFromBoolean(initObj.mode == Mode.PRE_CHARGING)
        scanCouponFab.setOnClickListener {
            onScanCouponClicked()
        }
        skipButton.setOnClickListener {
            onSkipClicked()
        }
    }


    /**
     * Every stream is moved to the main thread before it touches views.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
                viewModel.loading()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            loadingView.visibilityFromBoolean(it)
                        }),
                viewModel.error()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // -1 means no error. Any other value is used as a string resource id,
                            // for example R.string.x shows that translated text plus the image.
                            // The list is then made INVISIBLE, which keeps its layout space. A
                            // null value fails at the !!.
                            if (it == -1) {
                                couponList.visibility = View.VISIBLE
                                errorText.visibility = View.GONE
                                errorImage.visibility = View.GONE
                            } else {
                                couponList.visibility = View.INVISIBLE
                                errorText.visibility = View.VISIBLE
                                bindTranslate(errorText, it!!)
                                errorImage.visibility = View.VISIBLE
                            }
                        }),
                 viewModel.coupon()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            (targetController as? CouponSelectionListener)?.onCouponSelected(it)
                            // The screen pops even when the target is absent or does not implement
                            // the listener, in which case the coupon is simply dropped.
                            screenNavigator.pop()
                        }, {
                            // Errors are only logged, and the subscription ends after the first
                            // one.
                            Timber.d(it)
                        }),
                viewModel.couponDeleteCancel()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The emitted value is a coupon id; its swiped row is restored.
                            callback.cancelDelete(it)
                        }, Timber::d)
        )
    }

    /**
     * zip waits for all three translations; if any fails, only a log line is written and no dialog
     * appears. The activity must be an AppCompatActivity, or the casts throw ClassCastException.
     */
    private fun showDeleteDialog(id: Long) {
         disposables.add(Single.zip(
                 localisationService.getTranslation(R.string.confirm_delete_coupon_message),
                 localisationService.getTranslation(R.string.cancel_btn),
                 localisationService.getTranslation(R.string.delete_btn)) {
                     dialogMessage, dialogNegativeButtonText, dialogPositiveButtonText -> Triple(dialogMessage, dialogNegativeButtonText, dialogPositiveButtonText)
             }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val dialog = BottomSheetAlertDialog(BottomSheetAlertDialog.Companion.Severity.IMPORTANT, it.first, positiveButtonText = it.third, negativeButtonText = it.second)
                    // Callbacks are registered with the fragment manager before show, so they are
                    // in place by the time the user taps.
                    BottomSheetAlertDialog.registerPositiveCallback((activity as AppCompatActivity).supportFragmentManager, {
                        presenter.onDeleteCoupon(id)
                        // The delete is requested first, and only then is the undo offer shown.
                        showUndoSnackbar(id)
                    })
                    BottomSheetAlertDialog.registerNegativeCallback((activity as AppCompatActivity).supportFragmentManager, {
                        callback.cancelDelete(id)
                    })
                    BottomSheetAlertDialog.registerCancelCallback((activity as AppCompatActivity).supportFragmentManager, {
                        // Dismissing the sheet is treated like the negative button: the swiped row
                        // comes back.
                        callback.cancelDelete(id)
                    })
                    dialog.show((activity as AppCompatActivity).supportFragmentManager, BottomSheetAlertDialog::class.java.name)
                }, {
                    Timber.d(it)
                }))
    }

    // The delete waits in the undo queue while the snackbar offers to take it back.
    private fun showUndoSnackbar(id: Long) {
        // Both texts must load before the long snackbar is built on rootCoordinator, which it
        // needs as its CoordinatorLayout parent.
        disposables.add(Single.zip(
                localisationService.getTranslation(R.string.snack_bar_undo_coupon_delete),
                localisationService.getTranslation(R.string.undo)) { message, undo -> Pair(message, undo) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (message, undo) ->
                    Snackbar.make(rootCoordinator, message, Snackbar.LENGTH_LONG).setAction(undo) {
                        // The presenter is told to undo before the row is restored, so the list
                        // and the pending delete change together.
                        presenter.undoDelete()
                        callback.cancelDelete(id)
                    }.show()
                }, Timber::d))
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Set on attach and cleared on detach, so the toolbar holds no listener while the view is
        // detached.
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
    }

    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
        // The presenter is cleaned before super.onDetach, while the view is still attached.
        presenter.clean()
        super.onDetach(view)
    }

    /**
     * The listener must also be a Controller, or the cast throws. Storing it as targetController
     * lets the coupon and skip paths reach it later.
     */
    constructor(bundle: Bundle, listener: CouponSelectionListener) : this(bundle) {
        targetController = listener as Controller
    }

    fun onScanCouponClicked() {
        presenter.onScanCouponClicked()
    }

    fun onSkipClicked() {
        (targetController as? CouponSelectionListener)?.onCouponSelected(null)
        screenNavigator.pop()
    }

    companion object {
        const val COUPONS_INIT_OBJECT_KEY = "CouponsInitObjectKey"

        /**
         * With a null listener, the one-argument constructor leaves no target, so selection and
         * skip only pop the screen. connectorId may be null and is stored as is in the init
         * object.
         */
        fun newInstance(mode: Mode, connectorId: Long?, listener: CouponSelectionListener?): CouponListController {
            val bundle = Bundle().apply {
                putParcelable(COUPONS_INIT_OBJECT_KEY, CouponListInitObject(mode, connectorId))
            }
            return if (listener != null) {
                CouponListController(bundle, listener)
            } else {
                CouponListController(bundle)
            }
        }
    }
}
