/*
 * Adds the support entry under the help-and-contact group as one step of the menu chain. The Unit
 * input is ignored, and the captured drawer result, scheduler, presenter and menu collections are
 * passed on to translateAndAdd.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

class DrawerPresenterPopulateTheMenuClosure13(
                private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
                private val helpAndContactGroup: MenuModel,
                private val drawerScheduler: Scheduler,
                private val presenter: DrawerPresenter,
                private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
                private val headersList: List<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * Unlike sessions and payment, this entry sets no Warning level. Instead it passes
     * helpdeskWarning straight into counter. It takes priority 0, and the help entry takes
     * priority 1 under the same parent.
     */
    override fun invoke(p1: Unit) = translateAndAdd(
                    drawerObservableResult,
                    drawerScheduler,
                    presenter,
                    childList,
                    headersList,
                    R.string.nav_support,
                    MenuModel(
                                    MenuModel.MenuItemId.SUPPORT,
                                    false,
                                    true,
                                    false,
                                    icon = R.drawable.ic_support,
                                    counter = drawerObservableResult.helpdeskWarning
                    ),
                    priority = 0,
                    parent = helpAndContactGroup.id
    )
}
