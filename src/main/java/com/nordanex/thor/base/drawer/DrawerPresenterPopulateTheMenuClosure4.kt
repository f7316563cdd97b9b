/*
 * Supplies the LOGIN entry step: invoking it passes the nav_login string, a LOGIN model with the
 * ic_login icon and 0 to translateAndAdd.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

/**
 * This step takes no group model, and it passes neither a parent id nor a predicate.
 */
internal class DrawerPresenterPopulateTheMenuClosure4(
    private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
    private val drawerScheduler: Scheduler,
    private val presenter: DrawerPresenter,
    private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
    private val headersList: MutableList<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    override fun invoke(it: Unit): SingleSource<out Unit> = translateAndAdd(
        drawerObservableResult,
        drawerScheduler,
        presenter,
        childList,
        headersList,
        R.string.nav_login,
        MenuModel(MenuModel.MenuItemId.LOGIN, false, false, true, R.drawable.ic_login),
        0
    )
}
