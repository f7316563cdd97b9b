/*
 * Supplies the PROFILE entry step: invoking it passes the nav_profile string, a PROFILE model with
 * the ic_profile icon, 1 and profileGroup.id to translateAndAdd.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

internal class DrawerPresenterPopulateTheMenuClosure5(
    private val profileGroup: MenuModel,
    private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
    private val drawerScheduler: Scheduler,
    private val presenter: DrawerPresenter,
    private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
    private val headersList: MutableList<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * No predicate is given here, so the model's visibility rule is whatever MenuModel sets when
     * none is passed.
     */
    override fun invoke(it: Unit): SingleSource<out Unit> = translateAndAdd(
        drawerObservableResult,
        drawerScheduler,
        presenter,
        childList,
        headersList,
        R.string.nav_profile,
        MenuModel(MenuModel.MenuItemId.PROFILE, false, true, false, R.drawable.ic_profile),
        1,profileGroup.id
    )
}
