/*
 * Sets up the RFID screen's toolbar and loading indicator when the screen enters scope, and
 * detaches the back handler when it leaves. Subscriptions go to the screen's DisposableManager, so
 * this class keeps none of its own.
 */
package com.nordanex.thor.screens.rfid

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Toolbar (back and title) and loading indicator of the RFID card list.
 */
@ScreenScope
class RFIDUiManager @Inject constructor(
    private val localisation: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager,
    private val navigator: ScreenNavigator,
    private val viewModel: RFIDViewModel
) : ScreenLifecycleTask() {

    /**
     * Set in onEnterScope; onExitScope reads it, so onExitScope must not run before onEnterScope
     * has.
     */
    lateinit var toolbar: Toolbar

    override fun onEnterScope(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        val loadingView = view.findViewById<View>(R.id.loading_indicator)

        disposableManager.add(localisation.translate(toolbar, R.string.title_rfid))
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { navigator.pop() }

        // Loading updates are moved to the main thread before they touch the view.
        disposableManager.add(
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadingView.visibilityFromBoolean(it) }
        )
    }

    override fun onExitScope() {
        // Clears the back listener so the toolbar no longer calls into the navigator.
        toolbar.setNavigationOnClickListener(null)
    }
}
