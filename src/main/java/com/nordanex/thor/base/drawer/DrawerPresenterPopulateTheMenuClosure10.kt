/*
 * Adds a logout entry under the profile group as one step of the menu-building chain. It ignores
 * its Unit input and delegates to translateAndAdd with the captured result, scheduler, presenter
 * and menu collections.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

class DrawerPresenterPopulateTheMenuClosure10(
                private val profileGroup: MenuModel,
                private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
                private val drawerScheduler: Scheduler,
                private val presenter: DrawerPresenter,
                private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
                private val headersList: List<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * The entry uses the logout string and icon, priority 6, and the profile group's id as parent.
     * Its three booleans match those of the sessions and payment entries.
     */
    override fun invoke(p1: Unit) = translateAndAdd(
                    drawerObservableResult,
                    drawerScheduler,
                    presenter,
                    childList,
                    headersList,
                    R.string.logout,
                    MenuModel(MenuModel.MenuItemId.LOGOUT, false, true, false, icon = R.drawable.ic_log_out),
                    priority = 6,
                    parent = profileGroup.id
    )
}
