/*
 * Loads the instance data once, when the presenter is built, and copies its support phone and mail
 * into the view model. The tap handlers then build dial and mail intents from whatever the view
 * model holds at that moment. The subscription goes to the screen's disposable manager.
 */
package com.nordanex.thor.screens.support.welcome

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the instance's support phone and mail and opens the dialer or the mail app for them.
 */
@ScreenScope
class SupportWelcomePresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val instanceDataRepository: InstanceDataRepository,
    private val viewModel: SupportWelcomeViewModel,
    private val context: Context
) {

    init {
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .subscribe({
                    // A missing value becomes an empty string, which is the view model's empty
                    // state.
                    viewModel.phone.set(it.supportPhone ?: "")
                    viewModel.mail.set(it.supportEmail ?: "")
                }, { Timber.e(it) })
        )
    }

    fun onPhoneClicked() {
        // Before the data arrives the phone is still empty, so the intent carries tel: with no
        // number after it.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${viewModel.phone.get()}")))
    }

    fun onMailClicked() {
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${viewModel.mail.get()}")))
    }

    /**
     * The context is the application's, so the activity is started in a new task.
     */
    private fun startActivity(intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // When no app handles the intent, the error is only logged and the tap has no visible
            // effect.
            Timber.e(e)
        }
    }
}
