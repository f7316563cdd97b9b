/*
 * Writes a translated string into the tvLabel text of an element cast to LabeledTextView; other
 * types throw.
 */
package com.nordanex.thor.localisation

import com.nordanex.thor.views.LabeledTextView

internal class LocalisationServiceTranslateSetterClosure5(private val element: Any) : (String) -> Unit {
    override fun invoke(trans: String) {
        (element as LabeledTextView).tvLabel.text = trans
    }

}
