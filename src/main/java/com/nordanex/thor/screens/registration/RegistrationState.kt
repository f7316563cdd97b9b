/*
 * Snapshot of the registration screen: loading flag, page, form data, error code and contract
 * filter.
 */
package com.nordanex.thor.screens.registration

import com.nordanex.thor.model.registration.RegistrationForm

data class RegistrationState(
    val loading: Boolean,
    val page: RegistrationFormPage = RegistrationFormPage.LOADING,
    val formData: RegistrationForm? = null,
    val errorCode: Int? = null,
    val contractTypeFilter: Int = 5
) {
    /**
     * True whenever errorCode is null, including while the screen is still loading.
     */
    val isSuccess: Boolean
        get() = errorCode == null
}
