/*
 * Identity function that returns the Boolean it receives unchanged.
 */
package com.nordanex.thor.screens.home

internal object HomeControllerSubscriptionsClosure3 : Function1<Boolean, Boolean> {

    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
