/*
 * Supplies the news-and-FAQ group step: invoking it hands the nav_group_news_faq string, the
 * shared group model and 3 to translateAndAdd, and returns that source unchanged.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.R
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import java.util.HashMap

internal class DrawerPresenterPopulateTheMenuClosure16(
    private val newsAndFaqGroup: MenuModel,
    private val drawerObservableResult: DrawerPresenter.DrawerObservableResult,
    private val drawerScheduler: Scheduler,
    private val presenter: DrawerPresenter,
    private val childList: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
    private val headersList: MutableList<MenuModel>
) : (Unit) -> SingleSource<out Unit> {
    /**
     * The group model itself is passed, with no trailing id argument.
     */
    override fun invoke(it: Unit): SingleSource<out Unit> = translateAndAdd(drawerObservableResult, drawerScheduler, presenter, childList, headersList, R.string.nav_group_news_faq,newsAndFaqGroup, 3)
}
