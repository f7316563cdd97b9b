/*
 * Enables or disables the controller's button, looking it up again in the root view on each call.
 */
package com.nordanex.thor.screens.profile

import android.view.View
import com.nordanex.thor.R
import com.google.android.material.button.MaterialButton

class ProfileControllerProcessFormClosure1x3(private val controller: ProfileController) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        // The cast throws if the view with this id is not a MaterialButton.
        val btn = controller.root.findViewById<View>(R.id.btn) as MaterialButton
        btn.isEnabled = isEnabled
    }
}
