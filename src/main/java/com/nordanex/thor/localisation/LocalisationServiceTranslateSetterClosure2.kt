/*
 * Sets a translated string as the text of an element cast to TabLayout.Tab; other types throw.
 */
package com.nordanex.thor.localisation

import com.google.android.material.tabs.TabLayout

internal class LocalisationServiceTranslateSetterClosure2(val element: Any) : (String) -> Unit {

    override fun invoke(trans: String) {
        with(element as TabLayout.Tab) {
            text = trans
        }
    }

}
