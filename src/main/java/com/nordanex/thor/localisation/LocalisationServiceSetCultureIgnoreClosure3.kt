/*
 * Success callback that ignores its Boolean value and does nothing.
 */
package com.nordanex.thor.localisation

internal object LocalisationServiceSetCultureIgnoreClosure3: (Boolean) -> Unit {
    override fun invoke(it: Boolean) {

    }

}
