/*
 * Sets a translated string as the title of an element cast to an AppCompat Toolbar; other types
 * throw.
 */
package com.nordanex.thor.localisation

import androidx.appcompat.widget.Toolbar

internal class LocalisationServiceTranslateSetterClosure4(private val element: Any) : (String) -> Unit {
    override fun invoke(trans: String) {
        with(element as Toolbar) {
            title = trans
        }
    }

}
