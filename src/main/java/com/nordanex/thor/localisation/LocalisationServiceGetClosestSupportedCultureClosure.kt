/*
 * Predicate that is true only for a non-empty list of strings.
 */
package com.nordanex.thor.localisation

internal object LocalisationServiceGetClosestSupportedCultureClosure : (List<String>) -> Boolean by { it.isNotEmpty() }
