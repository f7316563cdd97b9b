package com.nordanex.thor.localisation

import android.view.MenuItem

/**
 * Sets the menu item's title, since MenuItem has no text property.
 */
internal class LocalisationServiceTranslateSetterClosure3(private val element: Any) : (String) -> Unit {
    override fun invoke(p1: String) {
        with(element as MenuItem){
            title = p1
        }
    }

}
