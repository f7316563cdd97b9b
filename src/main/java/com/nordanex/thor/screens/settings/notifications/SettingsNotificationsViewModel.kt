package com.nordanex.thor.screens.settings.notifications

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

/**
 * Settings Screen ViewModel
 */
@ScreenScope
class SettingsNotificationsViewModel @Inject constructor() : LoadingViewModelImpl() {

}
