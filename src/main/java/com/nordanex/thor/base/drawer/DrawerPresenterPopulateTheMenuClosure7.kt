/*
 * Adds the RFID entry under the profile group by passing the captured drawer state, label and item
 * model to translateAndAdd when invoked with Unit.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.MenuModel.MenuItemId
import io.reactivex.Scheduler
import io.reactivex.SingleSource

class DrawerPresenterPopulateTheMenuClosure7(   private val profileGroup: MenuModel,
                          private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
                          private val drawerScheduler: Scheduler,
                          private val presenter: DrawerPresenter,
                          private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
                          private val headersList: List<MenuModel>
) : (Unit) -> SingleSource<Unit> {
    override fun invoke(unit: Unit): SingleSource<Unit> {
        // The entry is limited to authenticated users. Its predicate reads rfidShowListEnabled
        // from its first argument and ignores the second. Priority 2 ranks it ahead of the
        // Language (3) and Settings/Vehicle (4) siblings.
        return translateAndAdd(drawerObservableResult, drawerScheduler,
                presenter,childList, headersList, R.string.nav_rfid,
                MenuModel(MenuItemId.RFID, isGroup = false, inAuth = true, inAnon = false, icon = R.drawable.ic_auth_rfid,
                        predicate = { id, _ -> id.rfidShowListEnabled }),
                priority = 2, parent = profileGroup.id)
    }
}
