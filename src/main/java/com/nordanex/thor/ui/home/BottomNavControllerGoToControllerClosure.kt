package com.nordanex.thor.ui.home

// No-op callback used when navigating to a controller without a follow-up action
internal object BottomNavControllerGoToControllerClosure : () -> Unit {
    /**
     * Intentionally empty; invoking it has no side effects.
     */
    override fun invoke() {
    }
}
