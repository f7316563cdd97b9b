/*
 * Supplies the NEWS entry step: invoking it builds a MenuModel with the ic_news icon and passes
 * it, with the nav_news string, 6 and newsAndFaqGroup.id, to translateAndAdd.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

internal class DrawerPresenterPopulateTheMenuClosure17(
    private val newsAndFaqGroup: MenuModel,
    private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
    private val drawerScheduler: Scheduler,
    private val presenter: DrawerPresenter,
    private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
    private val headersList: MutableList<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * The predicate ignores the count and returns the newsEnabled flag of the InstanceData it
     * receives. That flag is read when the predicate is called, not when this model is built, so
     * later changes to the data affect the result.
     */
    override fun invoke(it: Unit): SingleSource<out Unit> = translateAndAdd(
        drawerObservableResult,
        drawerScheduler,
        presenter,
        childList,
        headersList,
        R.string.nav_news,
        MenuModel(
            MenuModel.MenuItemId.NEWS, false, true, true,
            R.drawable.ic_news,
            predicate = { id, _ -> id.newsEnabled }
        ),
        6, newsAndFaqGroup.id
    )
}
