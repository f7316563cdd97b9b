/*
 * When the screen enters scope, gives the toolbar a back icon whose click pops the screen. On exit
 * it removes that click handler.
 */
package com.nordanex.thor.screens.search

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import javax.inject.Inject

@ScreenScope
class SearchUiManager @Inject constructor(
    val screenNavigator: ScreenNavigator
): ScreenLifecycleTask() {

    /**
     * Assigned only in onEnterScope. Calling onExitScope first throws, because the property is not
     * yet initialised.
     */
    lateinit var toolbar: Toolbar
    lateinit var searchText: EditText

    override fun onEnterScope(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        toolbar.apply {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                screenNavigator.pop()
            }
        }
    }

    override fun onExitScope() {
        // Clearing the listener drops the lambda that holds screenNavigator.
        toolbar.setNavigationOnClickListener(null)
    }
}
