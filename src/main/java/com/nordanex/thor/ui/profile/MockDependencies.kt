/*
 * Supplies preview versions of screen dependencies.
 */
package com.nordanex.thor.ui.profile

import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService

/**
 * Dependencies for the account screen previews.
 */
class MockDependencies {
    /**
     * A new PreviewLocalisationService is built on every call, so callers never share one
     * instance.
     */
    fun getLocalisationService(): LocalisationService = PreviewLocalisationService()
}
