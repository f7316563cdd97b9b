/*
 * Pulls only the coupon list out of a page, dropping its pagination, as a reusable function
 * object.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.coupons.Coupon

internal object DuskyPrivateRepositoryGetConnectorCompatibleCouponsClosure: (PaginatedContent<Coupon>) -> List<Coupon> {

    override fun invoke(it: PaginatedContent<Coupon>): List<Coupon> {
        return it.content
    }
}
