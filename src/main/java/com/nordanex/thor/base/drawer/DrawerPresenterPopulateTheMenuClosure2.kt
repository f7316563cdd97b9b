/*
 * Supplies the help-desk-and-contact group step: invoking it hands the nav_group_help_desk_contact
 * string, the shared group model and 2 to translateAndAdd, and returns its source.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

internal class DrawerPresenterPopulateTheMenuClosure2(
    private val helpAndContactGroup: MenuModel,
    private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
    private val drawerScheduler: Scheduler,
    private val presenter: DrawerPresenter,
    private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
    private val headersList: MutableList<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * As with the news-and-FAQ group step, the group model goes in directly, with no parent id
     * argument.
     */
    override fun invoke(it: Unit): SingleSource<out Unit> = translateAndAdd(drawerObservableResult, drawerScheduler, presenter, childList, headersList, R.string.nav_group_help_desk_contact,helpAndContactGroup, 2)
}
