/*
 * Holds the support phone and mail as observable text, both empty until the presenter fills them.
 */
package com.nordanex.thor.screens.support.welcome

import androidx.databinding.ObservableField
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

/**
 * The layout hides the phone and mail rows while their text is empty.
 */
@ScreenScope
class SupportWelcomeViewModel @Inject constructor() {
    val phone = ObservableField("")
    val mail = ObservableField("")
}
