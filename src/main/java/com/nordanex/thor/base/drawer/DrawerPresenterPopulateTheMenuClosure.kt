/*
 * Adds the payments group to the drawer menu as one step of a chain. The Unit input is ignored,
 * and all the work goes to translateAndAdd together with the state captured at construction.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

class DrawerPresenterPopulateTheMenuClosure(
                private val paymentsGroup: MenuModel,
                private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
                private val drawerScheduler: Scheduler,
                private val presenter: DrawerPresenter,
                private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
                private val headersList: List<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * No parent is passed here, while the sessions and payment steps pass this group's id as their
     * parent.
     */
    override fun invoke(p1: Unit) = translateAndAdd(
                    drawerObservableResult,
                    drawerScheduler,
                    presenter,
                    childList,
                    headersList,
                    R.string.nav_group_payment_invoices,
                    paymentsGroup,
                    priority = 1
    )
}
