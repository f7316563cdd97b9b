/*
 * Screen-scoped loading state for the coupon details screen, adding no members of its own.
 */
package com.nordanex.thor.screens.coupon.details

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class CouponDetailsViewModel @Inject constructor() : LoadingViewModelImpl()
