/*
 * Builds a DrawerObservableResult by combining the captured language, user count and warning flags
 * with the incoming InstanceData.
 */
package com.nordanex.thor.base.drawer

import com.nordanex.thor.model.InstanceData

class DrawerPresenterStartObserveAuthClosure3x2(val presenter: DrawerPresenter, val lang: String, val userCount: Int,
                         val paymentWarning: Boolean, val invoiceWarning: Boolean,
                         val helpdeskWarning: Int) : (InstanceData)->DrawerPresenter.DrawerObservableResult {

    override fun invoke(instanceData: InstanceData): DrawerPresenter.DrawerObservableResult {
        // lastUsername is read when this is invoked, not when it is constructed; the !! throws
        // NullPointerException if it is null at that moment.
        return DrawerPresenter.DrawerObservableResult(presenter.lastUsername!!, lang, userCount,
                paymentWarning, invoiceWarning, helpdeskWarning, instanceData)
    }
}
