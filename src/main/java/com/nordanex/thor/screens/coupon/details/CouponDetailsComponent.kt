/*
 * Dagger subcomponent for the coupon details screen, whose builder takes the Coupon from the
 * controller's arguments and binds it for injection.
 */
package com.nordanex.thor.screens.coupon.details

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.coupons.Coupon
import dagger.BindsInstance
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class])
interface CouponDetailsComponent : ScreenComponent<CouponDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CouponDetailsController>() {

        /**
         * A missing "couponDataKey" entry makes the non-null assertion throw, so the controller
         * must be created with a Coupon in its arguments.
         */
        override fun seedInstance(instance: CouponDetailsController) {
            bindCoupon(
                instance.args.getParcelable<Coupon>("couponDataKey")!!
            )
        }

        @BindsInstance
        abstract fun bindCoupon(coupon: Coupon)
    }
}
