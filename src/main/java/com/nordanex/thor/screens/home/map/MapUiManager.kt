package com.nordanex.thor.screens.home.map

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import javax.inject.Inject

/**
 * The map screen's lifecycle task. The controller drives its own views, so the task keeps the
 * default scope callbacks.
 */
@ScreenScope
class MapUiManager @Inject constructor() : ScreenLifecycleTask()
