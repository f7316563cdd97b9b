/*
 * Predicate that is true only when the translation map is non-empty.
 */
package com.nordanex.thor.localisation

internal object LocalisationServiceLoadTranslationsClosure5 : (Map<String,String>) -> Boolean by {it.isNotEmpty()}
