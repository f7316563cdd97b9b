/*
 * Pushes false into loadingUpdated() when built, so loading starts off.
 */
package com.nordanex.thor.screens.password_reset

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class PasswordResetViewModel @Inject constructor() : LoadingViewModelImpl() {

    init {
        loadingUpdated().accept(false)
    }

}
