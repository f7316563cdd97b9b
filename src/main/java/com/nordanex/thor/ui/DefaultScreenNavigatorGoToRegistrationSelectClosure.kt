/*
 * Captures four nullable strings and, when invoked, hands them to the four-argument
 * RegistrationSelectionController.newInstance. Unlike the federation variant, it passes no
 * autoLogin flag.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController

internal class DefaultScreenNavigatorGoToRegistrationSelectClosure(
    private val keycloak: String?,
    private val name: String?,
    private val surname: String?,
    private val email: String?
) : () -> Controller {
    override fun invoke(): Controller = RegistrationSelectionController.newInstance(
        keycloak,
        name,
        surname,
        email
    )
}
