/*
 * Sets a translated string as the title of an element cast to MenuItem; other types throw.
 */
package com.nordanex.thor.localisation

import android.view.MenuItem

internal class LocalisationServiceTranslateSetterClosure3(private val element: Any) : (String) -> Unit {
    override fun invoke(trans: String) {
        with(element as MenuItem){
            title = trans
        }
    }

}
