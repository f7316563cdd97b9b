/*
 * Formats a translated greeting template with the name held in the shared reference and pushes the
 * text, wrapped in Some, to the view model's greeting stream. The name is read on each call, so
 * later updates to the reference are picked up.
 */
package com.nordanex.thor.screens.simple_menu

import com.gojuno.koptional.Some
import java.util.concurrent.atomic.AtomicReference

internal class SimpleMenuPresenterBindAuthWatcherClosure11x1(private val presenter: SimpleMenuPresenter, private val name: AtomicReference<String?>) : (String) -> Unit {
    override fun invoke(trans: String) {
        presenter.viewModel.greetingUpdated().accept(Some(trans.format(name.get())))
    }
}
