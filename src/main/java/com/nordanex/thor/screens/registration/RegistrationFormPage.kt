/*
 * Lists the pages of the registration screen. LOADING is the default page in RegistrationState.
 */
package com.nordanex.thor.screens.registration

enum class RegistrationFormPage {
    LOADING, FORM, CONSENTS, SUCCESSFUL_FINISH
}
