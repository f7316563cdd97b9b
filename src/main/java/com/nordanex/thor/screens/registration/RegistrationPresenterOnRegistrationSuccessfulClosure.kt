/*
 * Maps a registration state to its form data, which is null unless RegistrationState was given
 * some.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.model.registration.RegistrationForm

internal object RegistrationPresenterOnRegistrationSuccessfulClosure : (RegistrationState) -> RegistrationForm? {
    override fun invoke(state: RegistrationState) = state.formData
}
