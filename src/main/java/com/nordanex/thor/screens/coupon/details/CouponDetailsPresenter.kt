/*
 * Handles user actions on one coupon's details screen: opening an image viewer, opening the
 * coupon's link in a web view, and deleting a coupon through the private repository. A delete
 * first sets a popup status on the activity view model. It then ties the request's progress to
 * this screen's loading view model and moves results to the main thread. Each result is mapped to
 * an error or success popup, and only a success pops the screen. The subscription is kept in the
 * screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.coupon.details

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class CouponDetailsPresenter @Inject constructor(
    val screenNavigator: ScreenNavigator,
    @ForScreen val disposableManager: DisposableManager,
    val privateRepository: DuskyPrivateRepository,
    val viewModel: CouponDetailsViewModel,
    val coupon: Coupon,
    val rootViewModel: ActivityViewModel
) {

    fun onImageClicked(img: String) = screenNavigator.goToImageViewer(img)


    /**
     * Deletes by the id of the coupon passed in, which need not be the injected coupon field.
     */
    fun onDeleteCoupon(coupon: Coupon) {
        // Sets the general loading and general error popups as the status before the delete
        // request is subscribed.
        rootViewModel.onPopupState().accept(PopupStatus(Popup.GENERAL_LOADING, Popup.GENERAL_ERROR))
        disposableManager.add(
            privateRepository.deleteCoupon(coupon.id)
                .bindProgressVM(viewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    // Only a BAD_REQUEST error shows the server message; other errors show the
                    // general error popup, and only a result without error counts as success.
                    if (it.isError && it.error?.errorType == ResultErrorType.BAD_REQUEST) {
                        // This branch is reached only when error is non-null, so the !! cannot
                        // throw here.
                        rootViewModel.onPopupChanged().accept(Popup(PopupType.ERROR, it.error!!.message))

                    } else if (it.isError) {
                        rootViewModel.onPopupChanged().accept(Popup.GENERAL_ERROR)
                    } else {
                        rootViewModel.onPopupChanged().accept(Popup.GENERAL_SUCCESS)
                        // Popping only after success keeps the user on the details screen when a
                        // delete fails.
                        screenNavigator.pop()
                    }

                }, {
                    // A failing stream, as opposed to an error result, is only logged, and no
                    // popup is shown for it.
                    Timber.e(it)
                })
        )
    }


    /**
     * Reads the injected coupon, not a parameter, and throws if its link is null.
     */
    fun onVisitPageClicked() = screenNavigator.goToWebView(WebViewInitObject(coupon.title, coupon.link!!))


}
