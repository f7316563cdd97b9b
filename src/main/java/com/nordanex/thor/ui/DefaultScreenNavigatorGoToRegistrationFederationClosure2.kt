/*
 * Returns an InstanceData's externalRegistrationEnabled flag through one shared function object.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

internal object DefaultScreenNavigatorGoToRegistrationFederationClosure2 : (InstanceData) -> Boolean {
    override fun invoke(instance: InstanceData): Boolean = instance.externalRegistrationEnabled
}
