/*
 * Enables the given button only when a received registration state is on the FORM page. Every
 * other page disables it.
 */
package com.nordanex.thor.screens.registration

import com.google.android.material.button.MaterialButton

internal class RegistrationControllerAddSubmitButtonClosure1x1(
    private val button: MaterialButton
) : (RegistrationState) -> Unit {
    override fun invoke(state: RegistrationState) {
        button.isEnabled = state.page == RegistrationFormPage.FORM
    }
}
