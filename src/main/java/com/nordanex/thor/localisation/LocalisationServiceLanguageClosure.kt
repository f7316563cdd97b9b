/*
 * Delegates a string function to getCultureLanguage on the receiver, which is cast to
 * LocalisationService.
 */
package com.nordanex.thor.localisation

internal class LocalisationServiceLanguageClosure(receiver: Any) : (String) -> String by (receiver as LocalisationService)::getCultureLanguage
