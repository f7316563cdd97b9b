/*
 * Supplies the FAQ entry step: invoking it builds a MenuModel with the ic_faq icon and passes it,
 * with the nav_faq string, 7 and newsAndFaqGroup.id, to translateAndAdd.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

internal class DrawerPresenterPopulateTheMenuClosure18(
    private val newsAndFaqGroup: MenuModel,
    private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
    private val drawerScheduler: Scheduler,
    private val presenter: DrawerPresenter,
    private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
    private val headersList: MutableList<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * The predicate ignores the count and returns faqEnabled from the InstanceData it is given.
     * The value is read on each call, so the result follows the current data rather than the data
     * at build time.
     */
    override fun invoke(it: Unit): SingleSource<out Unit> = translateAndAdd(
        drawerObservableResult,
        drawerScheduler,
        presenter,
        childList,
        headersList,
        R.string.nav_faq,
        MenuModel(
            MenuModel.MenuItemId.FAQ, false, true, true,
            R.drawable.ic_faq,
            predicate = { id, _ -> id.faqEnabled }
        ),
        7, newsAndFaqGroup.id
    )
}
