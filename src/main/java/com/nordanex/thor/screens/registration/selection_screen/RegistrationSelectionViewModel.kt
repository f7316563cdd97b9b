/*
 * Screen-scoped loading state for the selection presenter, taken entirely from
 * LoadingViewModelImpl.
 */
package com.nordanex.thor.screens.registration.selection_screen

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class RegistrationSelectionViewModel @Inject constructor() : LoadingViewModelImpl()
