/*
 * Returns an InstanceData's externalRegistrationLink, which may be null, through one shared
 * function object.
 */
package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

internal object DefaultScreenNavigatorGoToRegistrationSelectClosure3 : (InstanceData) -> String? {
    override fun invoke(instance: InstanceData): String? = instance.externalRegistrationLink
}
