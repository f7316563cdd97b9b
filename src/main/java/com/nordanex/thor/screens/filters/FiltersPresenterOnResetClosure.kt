package com.nordanex.thor.screens.filters

object FiltersPresenterOnResetClosure : Function1<Boolean, Boolean> {

    /**
     * Lets only a successful reset through, so the success popup is shown for it alone.
     */
    override operator fun invoke(currentState: Boolean) = currentState
}
