/*
 * Suspend action that, when invoked, passes the captured coupon id to the controller view model's
 * delete-cancel consumer.
 */
package com.nordanex.thor.screens.coupon.list

internal class CouponListControllerShowDeleteDialogClosure2x2(
    private val controller: CouponListController,
    private val id: Long
) : suspend () -> Unit {
    override suspend fun invoke() = controller.viewModel.couponDeletedCancelUpdated().accept(id)
}
