/*
 * Adds the Settings entry under the profile group: when invoked with Unit, it passes the captured
 * drawer result, scheduler, presenter, child map and header list to translateAndAdd along with the
 * item's label and model.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.MenuModel.MenuItemId
import io.reactivex.Scheduler
import io.reactivex.SingleSource

class DrawerPresenterPopulateTheMenuClosure6(  private val profileGroup: MenuModel,
                             private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
                             private val drawerScheduler: Scheduler,
                             private val presenter: DrawerPresenter,
                             private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
                             private val headersList: List<MenuModel>
) : (Unit) -> SingleSource<Unit> {
    override fun invoke(unit: Unit): SingleSource<Unit> {
        // The entry is limited to authenticated users (inAuth true, inAnon false) and is also
        // gated by DrawerPresenterPopulateTheMenuClosure6x1. It has priority 4 and is parented to
        // profileGroup.id.
        return  translateAndAdd(drawerObservableResult, drawerScheduler,
                presenter,childList, headersList, R.string.nav_settings,
                MenuModel(MenuItemId.SETTINGS, isGroup = false, inAuth = true, inAnon = false, icon = R.drawable.ic_settings, predicate = DrawerPresenterPopulateTheMenuClosure6x1),
                priority = 4, parent = profileGroup.id)
    }
}
