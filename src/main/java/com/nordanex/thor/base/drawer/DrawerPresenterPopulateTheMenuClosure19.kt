/*
 * Supplies the custom link step: invoking it passes the custom_menu_link_1 string, a
 * CUSTOM_MENU_LINK model, 8 and newsAndFaqGroup.id to translateAndAdd.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

/**
 * Here presenter comes second, before drawerObservableResult, unlike the sibling steps, so
 * positional callers must follow this order.
 */
internal class DrawerPresenterPopulateTheMenuClosure19(
    private val newsAndFaqGroup: MenuModel,
    private val presenter: DrawerPresenter,
    private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
    private val drawerScheduler: Scheduler,
    private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
    private val headersList: MutableList<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * The predicate ignores both of its arguments and reads the enable_custom_menu_linking boolean
     * resource through presenter.context each time it runs, so that context must be usable
     * whenever the predicate is called.
     */
    override fun invoke(it: Unit): SingleSource<out Unit> = translateAndAdd(
        drawerObservableResult,
        drawerScheduler,
        presenter,
        childList,
        headersList,
        R.string.custom_menu_link_1,
        MenuModel(
            MenuModel.MenuItemId.CUSTOM_MENU_LINK, false, true, false,
            R.drawable.ic_custom_energy,
            predicate = { _, _ -> presenter.context.resources.getBoolean(R.bool.enable_custom_menu_linking) }
        ),
        8, newsAndFaqGroup.id
    )
}
