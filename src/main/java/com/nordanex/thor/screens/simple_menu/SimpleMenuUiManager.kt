/*
 * While the screen is in scope, the toolbar's navigation button opens the side drawer, and the
 * listener is removed when the scope exits. onEnterScope must run before onExitScope, because the
 * lateinit views are only assigned there.
 */
package com.nordanex.thor.screens.simple_menu

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.util.extensions.setNavIcon
import javax.inject.Inject

@ScreenScope
class SimpleMenuUiManager @Inject constructor() : ScreenLifecycleTask() {

    lateinit var toolbar: Toolbar
    lateinit var drawer: DrawerLayout

    override fun onEnterScope(view: View) {
        with(view) {
            toolbar = findViewById(R.id.toolbar)
            drawer = findViewById(R.id.drawer_layout)

            toolbar.setNavIcon(R.drawable.ic_menu)

            // Opens the drawer from the start edge, which is the left side in left-to-right
            // layouts.
            toolbar.setNavigationOnClickListener { drawer.openDrawer(GravityCompat.START) }
        }
    }

    override fun onExitScope() {
        toolbar.setNavigationOnClickListener(null)
    }
}
