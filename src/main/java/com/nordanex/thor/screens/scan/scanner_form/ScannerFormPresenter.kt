/*
 * Forwards submitted form text into the view model's form state relay.
 */
package com.nordanex.thor.screens.scan.scanner_form

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager

import javax.inject.Inject

@ScreenScope
class ScannerFormPresenter @Inject constructor(
    val viewModel: ScannerFormViewModel,
    @ForScreen disposableManager: DisposableManager,
) {
    fun onFormSubmitted(value: String) {
        // Blank text is still forwarded; the view model attaches the error resource.
        viewModel.formStateUpdated().accept(value)
    }
}
