/*
 * Builds a RegistrationController from a form type id and KeycloakData fixed at construction,
 * calling newInstance again on every invocation rather than caching a controller.
 */
package com.nordanex.thor.ui

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.screens.registration.RegistrationController

internal class DefaultScreenNavigatorGoToRegistrationClosure(
    private val formTypeId: Int,
    private val keycloakData: KeycloakData
) : () -> Controller {
    override fun invoke(): Controller = RegistrationController.newInstance(formTypeId, keycloakData)
}
