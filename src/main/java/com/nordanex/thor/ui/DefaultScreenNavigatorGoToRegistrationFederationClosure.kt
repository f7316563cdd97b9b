/*
 * Holds an optional keycloak id, name, surname and email plus an autoLogin flag, and on each
 * invocation passes them unchanged to RegistrationSelectionController.newInstance. The controller
 * is therefore built only when the caller asks for it.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController

internal class DefaultScreenNavigatorGoToRegistrationFederationClosure(
    private val keycloakId: String?,
    private val name: String?,
    private val surname: String?,
    private val email: String?,
    private val autoLogin: Boolean
) : () -> Controller {
    override fun invoke(): Controller = RegistrationSelectionController.newInstance(
        keycloakId,
        name,
        surname,
        email,
        autoLogin
    )
}
