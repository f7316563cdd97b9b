/*
 * Supplies the SWITCH_PROFILE entry step: invoking it builds the model with the ic_switch_profile
 * icon and passes it, with the nav_switch_profile string, 0 and profileGroup.id, to
 * translateAndAdd.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

internal class DrawerPresenterPopulateTheMenuClosure3(
    private val profileGroup: MenuModel,
    private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
    private val drawerScheduler: Scheduler,
    private val presenter: DrawerPresenter,
    private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
    private val headersList: MutableList<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * The predicate combines both arguments with the count checked strictly. With
     * isAccountSwitchingEnabled true, a count of 1 gives false and a count of 2 gives true. With
     * the flag false, every count gives false. Both values are read only when the predicate is
     * called.
     */
    override fun invoke(it: Unit): SingleSource<out Unit> = translateAndAdd(
        drawerObservableResult,
        drawerScheduler,
        presenter,
        childList,
        headersList,
        R.string.nav_switch_profile,
        MenuModel(
            MenuModel.MenuItemId.SWITCH_PROFILE, false, true, false,
            R.drawable.ic_switch_profile,
            // Switching needs the feature enabled and more than one entry to switch between
            predicate = { id, count -> id.isAccountSwitchingEnabled && count > 1 }
        ),
        0, profileGroup.id
    )
}
