/*
 * Supplies one step of the drawer menu build: invoking it ignores its Unit input and returns
 * whatever translateAndAdd yields for the nav_our_service string and a freshly built OUR_SERVICE
 * model. The map and list are held by reference, so changes made through them reach the caller's
 * own collections.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

internal class DrawerPresenterPopulateTheMenuClosure15(
    private val helpAndContactGroup: MenuModel,
    private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
    private val drawerScheduler: Scheduler,
    private val presenter: DrawerPresenter,
    private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
    private val headersList: MutableList<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * Besides the number 3, this step passes helpAndContactGroup.id, which the group step itself
     * does not pass.
     */
    override fun invoke(it: Unit): SingleSource<out Unit> = translateAndAdd(
        drawerObservableResult,
        drawerScheduler,
        presenter,
        childList,
        headersList,
        R.string.nav_our_service,
        MenuModel(MenuModel.MenuItemId.OUR_SERVICE, false, true, true, R.drawable.ic_our_service),
        3, helpAndContactGroup.id
    )
}
