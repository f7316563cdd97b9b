/*
 * Negates a boolean, turning true into false and false into true.
 */
package com.nordanex.thor.localisation

internal object LocalisationServiceGetTranslationClosure : (Boolean) -> Boolean by { !it }
