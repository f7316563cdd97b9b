package com.nordanex.thor.ui

import com.nordanex.thor.model.InstanceData

/**
 * Supplies the external registration link, checked for validity before it is opened.
 */
internal object DefaultScreenNavigatorGoToRegistrationClosure3 : (InstanceData) -> String? {
    override fun invoke(instance: InstanceData): String? = instance.externalRegistrationLink
}
