/*
 * Adds the Vehicle entry under the profile group by passing the captured drawer state, label and
 * item model to translateAndAdd when invoked with Unit.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.MenuModel.MenuItemId
import io.reactivex.Scheduler
import io.reactivex.SingleSource

class DrawerPresenterPopulateTheMenuClosure9(  private val profileGroup: MenuModel,
                            private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
                            private val drawerScheduler: Scheduler,
                            private val presenter: DrawerPresenter,
                            private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
                            private val headersList: List<MenuModel>) : (Unit) -> SingleSource<Unit>  {
    override fun invoke(unit: Unit): SingleSource<Unit> {
        // The entry is limited to authenticated users and no predicate is passed. Priority 4 is
        // the same value the Settings entry uses.
        return translateAndAdd(drawerObservableResult, drawerScheduler, presenter,childList, headersList, R.string.nav_vehicle,
                MenuModel(MenuItemId.VEHICLE, isGroup = false, inAuth = true, inAnon = false, icon = R.drawable.ic_vehicle),
                priority = 4, parent = profileGroup.id)
    }
}
