/*
 * Connects three streams from the activity view model to a single bottom sheet slot. popup
 * emissions build and show a new sheet, popupChanged emissions go to the sheet on screen, and true
 * popupDismiss emissions close it. All three are observed on the main thread, where the fragment
 * manager and the sheet are touched. The popupBottomSheet field is the only state they share.
 */
package com.nordanex.thor.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.status_indicators.PopupBottomSheet
import com.nordanex.thor.screens.status_indicators.PopupStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the popups that screens post to the activity view model as a bottom sheet in this
 * activity: a new popup replaces the one on screen, a changed status updates it and a dismiss
 * closes it. The subscriptions end when the activity is destroyed.
 */
class PopupHandler @Inject constructor(
    private val localisationService: LocalisationService,
    private val activity: Activity,
    private val activityViewModel: ActivityViewModel
) {
    /**
     * The sheet on screen, or null when there is none; status updates that arrive while it is null
     * are dropped.
     */
    private var popupBottomSheet: PopupBottomSheet? = null

    init {
        // Each subscription logs errors with Timber; after an error, that stream delivers no more
        // events.
        val disposables = CompositeDisposable(
            activityViewModel.popup()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ show(it) }, { Timber.e(it) }),
            activityViewModel.popupChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ popupBottomSheet?.newStatus(it) }, { Timber.e(it) }),
            activityViewModel.popupDismiss()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it) dismiss() }, { Timber.e(it) })
        )
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            // If the activity is not a LifecycleOwner, no observer is added and the subscriptions
            // are not cleared here.
            override fun onDestroy(owner: LifecycleOwner) {
                disposables.clear()
            }
        })
    }

    private fun show(popupStatus: PopupStatus) {
        // Without an AppCompatActivity there is no support fragment manager, so the popup is
        // dropped and the current sheet stays.
        val fragmentManager = (activity as? AppCompatActivity)?.supportFragmentManager ?: return
        // The previous sheet is closed first, so this handler never shows more than one.
        dismiss()
        popupBottomSheet = PopupBottomSheet(localisationService, popupStatus).also {
            // The class name is used as the fragment tag.
            it.show(fragmentManager, PopupBottomSheet::class.java.name)
        }
    }

    private fun dismiss() {
        // dismissAllowingStateLoss also works after the activity has saved its state, where a
        // plain dismiss throws.
        popupBottomSheet?.dismissAllowingStateLoss()
        popupBottomSheet = null
    }
}
