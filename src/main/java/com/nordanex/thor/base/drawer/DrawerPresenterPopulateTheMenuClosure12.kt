/*
 * Adds the payment entry under the payments group as one step of the menu chain. The Unit input is
 * ignored, and translateAndAdd receives the captured state. Its constructor uses the same
 * parameter order as the sessions step, with drawerObservableResult first.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

class DrawerPresenterPopulateTheMenuClosure12(
                private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
                private val paymentsGroup: MenuModel,
                private val drawerScheduler: Scheduler,
                private val presenter: DrawerPresenter,
                private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
                private val headersList: List<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * The warning comes from paymentWarning: true marks the entry Warning.RED and false marks it
     * Warning.NONE. Priority 1 places it next to sessions' 0 under the same payments-group parent.
     */
    override fun invoke(p1: Unit) = translateAndAdd(
                    drawerObservableResult,
                    drawerScheduler,
                    presenter,
                    childList,
                    headersList,
                    R.string.nav_payment,
                    MenuModel(
                                    MenuModel.MenuItemId.PAYMENT,
                                    false,
                                    true,
                                    false,
                                    icon = R.drawable.ic_payment,
                                    warning = if (drawerObservableResult.paymentWarning) Warning.RED else Warning.NONE
                    ),
                    priority = 1,
                    parent = paymentsGroup.id
    )
}
