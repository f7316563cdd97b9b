/*
 * Decides what follows a culture change: the service's loadTranslations result when the flag is
 * set, otherwise a Single emitting false.
 */
package com.nordanex.thor.localisation

import io.reactivex.Single
import io.reactivex.SingleSource

internal class LocalisationServiceSetCultureIgnoreClosure2(private val loadTranslations: Boolean, service: LocalisationService) : (String) -> SingleSource<out Boolean> {

    private val service = service
    /**
     * The culture argument is ignored; only the constructor flag decides.
     */
    override fun invoke(culture: String): SingleSource<out Boolean> {
        return if (loadTranslations)
            service.loadTranslations()
        else
            Single.just(false)
    }

}
