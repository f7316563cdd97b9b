/*
 * Picks the supported culture closest to a requested one: the requested string itself if it is in
 * the list, otherwise the first supported culture whose language part matches the service's
 * language for the requested culture, ignoring case, otherwise the service's defaultCulture.
 */
package com.nordanex.thor.localisation

internal class LocalisationServiceGetClosestSupportedCultureClosure2(private val requestedCulture: String,private val service: LocalisationService) :
    (List<String>) -> String {

    override fun invoke(supportedLanguages: List<String>): String {
        return if (supportedLanguages.contains(requestedCulture)) {
            requestedCulture
        } else {
            with(service){
                val language = getCultureLanguage(requestedCulture)
                // Pair each supported culture with its language part (text before the first '-')
                val exact = supportedLanguages
                    .map {
                        val iso = it.indexOf('-')
                        // For "fr-FR", iso is 2 and lang is "fr"; a culture with no '-' is used
                        // whole as its language.
                        val lang = if (iso >= 0) it.substring(0..iso - 1) else it
                        it to lang
                    }
                    .filter { (_, lang) -> lang.lowercase() == language.lowercase() }
                    .map { it.first }
                // Matches keep list order, so the earliest matching supported culture wins.
                if (exact.isNotEmpty()) exact.first() else defaultCulture
            }

        }
    }

}
