/*
 * Adds the Language entry under the profile group by passing the captured drawer state, label and
 * item model to translateAndAdd when invoked with Unit.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.MenuModel.MenuItemId
import io.reactivex.Scheduler
import io.reactivex.SingleSource

class DrawerPresenterPopulateTheMenuClosure8(private val profileGroup: MenuModel,
                           private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
                           private val drawerScheduler: Scheduler,
                           private val presenter: DrawerPresenter,
                           private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
                           private val headersList: List<MenuModel>) : (Unit)->SingleSource<Unit> {
    override fun invoke(unit: Unit): SingleSource<Unit> {
        // This is the only profile child here with both inAuth and inAnon true, so it is offered
        // to anonymous users as well. No predicate is passed, and it has priority 3.
        return translateAndAdd(drawerObservableResult, drawerScheduler, presenter,childList, headersList, R.string.nav_language,
                MenuModel(MenuItemId.LANGUAGE, isGroup = false, inAuth = true, inAnon = true, icon = R.drawable.ic_language),
                priority = 3, parent = profileGroup.id)
    }
}
