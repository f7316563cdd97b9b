/*
 * Formats a translated greeting template with the app's label, looked up through the package
 * manager, and pushes the text, wrapped in Some, to the view model's greeting stream.
 */
package com.nordanex.thor.screens.simple_menu

import com.gojuno.koptional.Some

internal class SimpleMenuPresenterBindAuthWatcherClosure2x1(private val presenter: SimpleMenuPresenter) : (String) -> Unit {
    override fun invoke(trans: String) {
        presenter.viewModel.greetingUpdated().accept(Some(trans.format(presenter.context.applicationInfo.loadLabel(presenter.context.packageManager).toString())))
    }
}
