/*
 * A no-op callback for the home screen banner; invoking it does nothing.
 */
package com.nordanex.thor.ui.home

internal object HomeScreenBannerClosure : Function0<Unit> {
    override fun invoke() {

    }
}
