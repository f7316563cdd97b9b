/*
 * Adds the sessions entry under the payments group as one step of the menu chain. The Unit input
 * is discarded, and translateAndAdd receives the captured drawer result, scheduler, presenter and
 * menu collections. The constructor takes drawerObservableResult before paymentsGroup, the reverse
 * of the payments-group step, so positional calls must follow this order.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

class DrawerPresenterPopulateTheMenuClosure11(
                private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
                private val paymentsGroup: MenuModel,
                private val drawerScheduler: Scheduler,
                private val presenter: DrawerPresenter,
                private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
                private val headersList: List<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * The warning level is chosen from invoiceWarning: true gives Warning.RED and false gives
     * Warning.NONE. Sessions and payment share the payments group as parent, with priorities 0 and
     * 1.
     */
    override fun invoke(p1: Unit) = translateAndAdd(
                    drawerObservableResult,
                    drawerScheduler,
                    presenter,
                    childList,
                    headersList,
                    R.string.nav_sessions,
                    MenuModel(
                                    MenuModel.MenuItemId.SESSIONS,
                                    false,
                                    true,
                                    false,
                                    icon = R.drawable.ic_sessions,
                                    warning = if (drawerObservableResult.invoiceWarning) Warning.RED else Warning.NONE
                    ),
                    priority = 0,
                    parent = paymentsGroup.id
    )
}
