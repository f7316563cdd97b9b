/*
 * Runs the coupon list screen. It builds a paged coupon stream from the data source factory,
 * passes each page to the recycler data source, and reports loading, empty lists and errors
 * through CouponListViewModel. Deletes go through the global undo handler, and popups on the
 * activity view model show their progress and result. undoDelete reverses the handler and reloads
 * only if the local repository restores an item. Clicks either open details or publish the chosen
 * coupon, depending on the init object's mode, and every subscription is added to the
 * screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.coupon.list

import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.GlobalUndoHandler
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class CouponListPresenter @Inject constructor(
        private val settings: Settings,
        private val viewModel: CouponListViewModel,
        private val screenNavigator: ScreenNavigator,
        private val dataSource: RecyclerPagedDataSource,
        private val dataSourceFactory: CouponsDataSourceFactory,
        @ForScreen private val disposableManager: DisposableManager,
        private val couponsRepository: CrudRepository<Coupon>,
        private val privateRepository: DuskyPrivateRepository,
        private val initObject: CouponListInitObject,
        private val scannerPagerData: ScannerPagerData,
        private val globalUndoHandler: GlobalUndoHandler,
        private val activityViewModel: ActivityViewModel
) {

    /**
     * This is built once per presenter, so each loadCoupons call adds another subscription to the
     * same flowable; LATEST keeps only the newest PagedList when the consumer falls behind.
     */
    private val listObservable: Flowable<PagedList<Coupon>> =
            RxPagedListBuilder(dataSourceFactory, PagedList.Config.Builder()
                    .setPageSize(settings.itemsPerPage)
                    .setInitialLoadSizeHint(settings.itemsPerPageInitial)
                    .setEnablePlaceholders(true)//load placeholders while loading actual data
                    .build())
                    .buildFlowable(BackpressureStrategy.LATEST)


    fun loadCoupons(forceReload: Boolean = false) {
        if (forceReload) {
            couponsRepository.clean()
        }
        // Loading goes true on subscribe and false on every emitted event, since doOnEach also
        // fires for onError and onComplete.
        disposableManager.add(listObservable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doOnEach { viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    viewModel.dataLoaded(list.size).run()
                    // Generic types are erased, so this cast is unchecked and the data source
                    // receives the coupons as RecyclerItem elements.
                    @Suppress("UNCHECKED_CAST")
                    dataSource.setData(list as PagedList<RecyclerItem>)
                }, { error -> viewModel.onError().accept(error) }))
    }

    fun onScanCouponClicked() {
        couponsRepository.clean()
        screenNavigator.goToScanPager(ScanType.COUPON, scannerPagerData, null)
    }

    fun onDeleteCoupon(id: Long) {
        // The loading popup is shown before the delete request starts; the result popup replaces
        // it later.
        activityViewModel.onPopupState().accept(PopupStatus(Popup.GENERAL_LOADING, Popup.GENERAL_ERROR))
        // The delete is wrapped by the undo handler's queue and take(1) ends after the first
        // result. An error result shows its message and publishes the id on the delete-cancel
        // relay; success removes the item locally. Stream errors are only logged.
        disposableManager.add(globalUndoHandler.addToQueue(
                privateRepository.deleteCoupon(id))
                .subscribeOn(Schedulers.io())
                .take(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isError()) {
                        activityViewModel.onPopupChanged().accept(Popup(PopupType.ERROR, result.error?.message))
                        viewModel.couponDeletedCancelUpdated().accept(id)
                    } else {
                        couponsRepository.removeItem(id)
                        activityViewModel.onPopupChanged().accept(Popup.GENERAL_SUCCESS)
                    }
                }, { error ->
                    Timber.e(error)
                }))
    }

    fun clean() {
        globalUndoHandler.forceExecution()
    }

    fun undoDelete() {
        globalUndoHandler.undo()
        // This reloads only when undoRemove returns true, and the reload does not clear the
        // repository first.
        if (couponsRepository.undoRemove()) {
            loadCoupons()
        }
    }

    fun onCouponClicked(coupon: Coupon) {
        // Only BROWSING mode navigates; any other mode emits the coupon on the selected-coupon
        // relay instead.
        if (initObject.mode == CouponListController.Mode.BROWSING) {
            screenNavigator.goToCouponDetails(coupon)
        } else {
            viewModel.couponUpdated().accept(coupon)
        }
    }
}
