/*
 * Writes a translated string into the text of an element cast to TextView; other types throw.
 */
package com.nordanex.thor.localisation

import android.widget.TextView

internal class LocalisationServiceTranslateSetterClosure(val element: Any) : (String) -> Unit {

    override fun invoke(trans: String) {
        with(element as TextView) {
            text = trans
        }
    }

}
