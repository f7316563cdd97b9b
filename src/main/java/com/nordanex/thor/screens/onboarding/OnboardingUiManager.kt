/*
 * Sets up the onboarding screen's toolbar while the screen is in scope: a back icon whose click
 * pops the navigator, and a translated title.
 */
package com.nordanex.thor.screens.onboarding

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import javax.inject.Inject

@ScreenScope
class OnboardingUiManager @Inject constructor(private val screenNavigator: ScreenNavigator,
                                              private val localisationService: LocalisationService
) : ScreenLifecycleTask() {

    /**
     * Assigned only in onEnterScope; reading it before then, including from onExitScope, throws
     * because it is lateinit.
     */
    lateinit var toolbar: Toolbar

    override fun onEnterScope(view: View) {
        toolbar = view.findViewById(R.id.toolbar)

        toolbar.setNavIcon(R.drawable.ic_back)

        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        localisationService.translate(toolbar, R.string.onboarding_title)
    }

    override fun onExitScope() {
        // Clearing the listener stops a back click from reaching the navigator after the scope
        // ends.
        toolbar.setNavigationOnClickListener(null)
    }
}
