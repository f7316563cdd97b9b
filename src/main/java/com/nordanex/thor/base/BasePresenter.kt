/*
 * Reports loading state for presenters by pushing true or false into the activity view model's
 * loading consumer.
 */
package com.nordanex.thor.base

import com.nordanex.thor.main.ActivityViewModel
import javax.inject.Inject

open class BasePresenter @Inject constructor(
    val activityViewModel: ActivityViewModel
) {
    @Throws(Exception::class)
    protected fun showLoading() {
        activityViewModel.onLoading().accept(true)
    }

    fun hideLoading() {
        activityViewModel.onLoading().accept(false)
    }
}
