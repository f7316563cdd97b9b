/*
 * Works the same as the 2x2 action: invoking it sends the captured id to the view model's
 * delete-cancel consumer.
 */
package com.nordanex.thor.screens.coupon.list

internal class CouponListControllerShowDeleteDialogClosure2x3(
    private val controller: CouponListController,
    private val id: Long
) : suspend () -> Unit {
    override suspend fun invoke() = controller.viewModel.couponDeletedCancelUpdated().accept(id)
}
