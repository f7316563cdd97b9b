/*
 * Error callback: it logs a fixed message, then pushes an empty menu with no headers and no
 * children to the view model.
 */
package com.nordanex.thor.base.drawer

import timber.log.Timber

class DrawerPresenterStartObserveAuthClosure3x1(val presenter: DrawerPresenter) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Timber.e("Error getting instance data in drawer name observable")
        presenter.viewModel.menuItemsUpdate().accept(MenuItemsData(ArrayList(), HashMap()))
    }
}
