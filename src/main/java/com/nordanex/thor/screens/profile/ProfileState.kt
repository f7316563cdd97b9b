/*
 * Immutable snapshot of the profile screen's loading flag, form rows, user data and error.
 */
package com.nordanex.thor.screens.profile

import androidx.annotation.StringRes
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

data class ProfileState(
    val loading: Boolean,
    val form: List<RegistrationFormRowScheme>? = null,
    val data: Map<String, Any>? = null,
    @StringRes val errorRes: Int? = null,
    val isGroupPayer: Boolean = false,
    val contractTypeFilter: Int = 5
) {
    /**
     * True whenever no error resource is set, even while still loading.
     */
    val isSuccess: Boolean
        get() = errorRes == null
}
