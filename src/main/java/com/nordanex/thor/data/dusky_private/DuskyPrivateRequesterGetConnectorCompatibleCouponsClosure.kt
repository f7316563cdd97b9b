/*
 * Converts a paginated page of coupon schemes into paginated Coupon content.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.coupons.CouponScheme

/**
 * The scheme's second type parameter names the model type, so toModel() yields
 * PaginatedContent<Coupon> with no extra mapping here.
 */
internal object DuskyPrivateRequesterGetConnectorCompatibleCouponsClosure : (PaginatedContentScheme<CouponScheme, Coupon>) -> PaginatedContent<Coupon> {
    override fun invoke(value: PaginatedContentScheme<CouponScheme, Coupon>): PaginatedContent<Coupon> = value.toModel()
}
