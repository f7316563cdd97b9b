/*
 * Binds the home screen's toolbar, tab layout and app bar when the screen scope is entered, and
 * unbinds the toolbar click when it exits. Selecting the map tab re-expands the app bar, and the
 * navigation icon records an exit event and then pops the screen.
 */
package com.nordanex.thor.screens.home

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.setNavIcon
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

@ScreenScope
class HomeUiManager @Inject constructor(
        private val screenNavigator: ScreenNavigator
) :
        ScreenLifecycleTask() {

    /**
     * Assigned only in onEnterScope; reading these views before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var toolbar: Toolbar
    internal lateinit var tabLayout: TabLayout
    internal lateinit var appBarLayout: AppBarLayout

    override fun onEnterScope(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        tabLayout = view.findViewById(R.id.tab_layout)
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the map tab forces the app bar open; other tabs leave its collapse state
                // unchanged.
                if (tab.position == HomePageFactory.INDEX_MAP) {
                    appBarLayout.setExpanded(true)
                }
            }
        })
        toolbar.setNavIcon(R.drawable.ic_home)
        toolbar.setNavigationOnClickListener {
            TealiumHelper.trackEvent(
                    toolbar.context,
                    TealiumHelper.Event.CHARGE_LOCATIONS_EXIT
            )
            screenNavigator.pop()
        }
    }

    override fun onExitScope() {
        // Cleared before the base exit logic, so a tap after exit no longer tracks an event or
        // pops the screen.
        toolbar.setNavigationOnClickListener(null)
        super.onExitScope()
    }
}
