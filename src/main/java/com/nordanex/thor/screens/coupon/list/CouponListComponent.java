/*
 * Builds the coupon list screen's object graph from the shared and coupon list modules, and binds
 * the init object carried in the controller's arguments.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(
    modules = {
        ScreenModule.class,
        CouponListScreenModule.class
    }
)
public interface CouponListComponent extends ScreenComponent<CouponListController> {
    @Subcomponent.Builder
     abstract class Builder extends AndroidInjector.Builder<CouponListController> {
        @Override
        public void seedInstance(CouponListController instance) {
            // The init object is read from the controller's arguments under this key, so whoever
            // opens the screen must put it there first.
            bindMode(instance.getArgs().getParcelable("CouponsInitObjectKey"));
        }

        @BindsInstance
        public abstract void bindMode(CouponListInitObject initObject);
    }
}
