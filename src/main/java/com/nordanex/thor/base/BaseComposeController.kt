/*
 * Serves as the base for Conductor screens drawn with Compose. It injects dependencies once when a
 * context is available, then returns a ComposeView whose content the subclass supplies. Back and
 * navigation callbacks from that content are routed to the router. On view creation and on every
 * activity resume, it checks the activity's intent for a notification payload and passes it to the
 * notification handler.
 */
package com.nordanex.thor.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.di.Injector
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.util.NotificationHandler
import javax.inject.Inject

abstract class BaseComposeController : BaseTranslationController {

    @Inject
    lateinit var context: Context
        protected set

    @Inject
    protected lateinit var notificationHandler: NotificationHandler

    @Inject
    internal lateinit var activityViewModel: ActivityViewModel

    var bundleArguments: Bundle? = null

    /**
     * Keeps injection from repeating when the context becomes available again.
     */
    private var injected = false

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    override fun onContextAvailable(context: Context) {
        if (!injected) {
            Injector.inject(this)
            injected = true
        }
        super.onContextAvailable(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Runs before the content is built, so a screen opened from a notification handles it at
        // creation.
        handleNotifications()
        return ComposeView(container.context).apply {
            this.setContent {
                ComposeContent(
                    onBack = { router?.handleBack() },
                    onNavigate = { controller ->
                        router?.pushController(RouterTransaction.with(controller))
                    }
                )
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        handleNotifications()
    }

    @Composable
    abstract fun ComposeContent(onBack: () -> Unit, onNavigate: (Controller) -> Unit)

    private fun handleNotifications() {
        activity?.intent?.extras?.let {
            // The key is removed after handling so that later resumes do not handle the same
            // intent again; other extras stay.
            if (it.containsKey("MessageType")) {
                notificationHandler.handleNotificationClick(it)
                activity?.intent?.removeExtra("MessageType")
            }
        }
    }
}
