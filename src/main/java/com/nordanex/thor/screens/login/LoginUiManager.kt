/*
 * Runs with the screen's lifecycle: onEnterScope finds the toolbar in the given view and wires it,
 * and onExitScope removes the navigation listener again.
 */
package com.nordanex.thor.screens.login

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import javax.inject.Inject

/**
 * Sets up the login screen's toolbar: back icon, back navigation and the translated title.
 */
@ScreenScope
class LoginUiManager @Inject constructor(private val screenNavigator: ScreenNavigator,
                                         private val localisationService: LocalisationService
) : ScreenLifecycleTask() {

    /**
     * Assigned only in onEnterScope; onExitScope before it would throw, as the lateinit field is
     * still unset.
     */
    lateinit var toolbar: Toolbar

    override fun onEnterScope(view: View) {
        toolbar = view.findViewById(R.id.toolbar)

        toolbar.setNavIcon(R.drawable.ic_back)

        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        localisationService.translate(toolbar, R.string.login)
    }

    override fun onExitScope() {
        // Dropping the listener stops the toolbar from holding the lambda that references
        // screenNavigator.
        toolbar.setNavigationOnClickListener(null)
    }
}
