/*
 * Adds the help entry under the help-and-contact group as one step of the menu chain. The Unit
 * input is ignored, and the captured state is handed to translateAndAdd.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

class DrawerPresenterPopulateTheMenuClosure14(
                private val helpAndContactGroup: MenuModel,
                private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
                private val drawerScheduler: Scheduler,
                private val presenter: DrawerPresenter,
                private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
                private val headersList: List<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * The boolean flags are false, false, true, the reverse pattern of the other entries' false,
     * true, false. Priority 1 is passed positionally, following support's 0 under the same parent.
     */
    override fun invoke(p1: Unit) = translateAndAdd(
                    drawerObservableResult,
                    drawerScheduler,
                    presenter,
                    childList,
                    headersList,
                    R.string.nav_help,
                    MenuModel(MenuModel.MenuItemId.HELP, false, false, true, icon = R.drawable.ic_help),
                    1,
                    parent = helpAndContactGroup.id
    )
}
