package com.nordanex.thor.screens.scan.view_pager

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanNullAction
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.BackpressureStrategy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Presenter that handles the results of the scan pages.
 *
 * **Constructor Parameters**:
 * @param disposableManager [DisposableManager] All subscriptions will be added to the manager.
 * @param resultAction [ScanController.ScanResultAction] type of action to be performed in scanner.
 * @param viewModel [ScanPagerViewModel] receives the scanned value when there is no result action.
 */
@ScreenScope
class ScanPagerPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val resultAction: ScanController.ScanResultAction,
    private val viewModel : ScanPagerViewModel
) : ScanResultListener {

    private val scanValueRelay: BehaviorRelay<String> = BehaviorRelay.create()
    /**
     * LATEST with throttleLatest keeps at most one value every 3 seconds, so repeated scans of the
     * same code do not run the action many times.
     */
    private val scanFlowable = scanValueRelay.toFlowable(BackpressureStrategy.LATEST).throttleLatest(3, TimeUnit.SECONDS)

    init {
        when(resultAction) {
            is ScanNullAction -> {
                // With no result action only the first value is delivered, and the subscription
                // then ends; later scans are ignored.
                disposableManager.add(scanFlowable
                    .firstOrError()
                    .subscribe({ viewModel.callbackActionUpdated().accept(it) }, { Timber.e(it) }))
            }
            else -> {
                // Each value runs the action; takeUntil stops the stream after the first true
                // result, while false results keep the scanner listening.
                disposableManager.add(scanFlowable
                    .flatMap { resultAction.onResult(it).toFlowable() }
                    .takeUntil { it }
                    .subscribe({}, { Timber.e(it) }))
            }
        }
    }


    /**
     * Both the camera and form pages report here, so both go through the same throttle.
     */
    override fun onResult(value: String) {
        scanValueRelay.accept(value)
    }
}
