/*
 * Suspend action that, when invoked, asks the controller's presenter to delete the coupon with the
 * captured id.
 */
package com.nordanex.thor.screens.coupon.list

internal class CouponListControllerShowDeleteDialogClosure2x1(
    private val controller: CouponListController,
    private val id: Long
) : suspend () -> Unit {
    override suspend fun invoke() = controller.presenter.onDeleteCoupon(id)
}
