/*
 * Works as a () -> Unit callback that does nothing when invoked.
 */
package com.nordanex.thor.ui.home

internal object ComposableSingletonsHomeScreenKtClosure6x2 : () -> Unit {
    override operator fun invoke() {}
}
