package com.nordanex.thor.screens.filters

object FiltersPresenterOnResetClosure : Function1<Boolean, Boolean> {

    /**
     * Reset flips the current flag, so applying it twice restores the original value.
     */
    override operator fun invoke(currentState: Boolean) = !currentState
}
