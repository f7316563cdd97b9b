/*
 * Supplies BannerType.VEHICLE for the banner type set by delegating to
 * HomeScreenModule.provideVehicle and checking that the result is not null.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.model.enums.BannerType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeScreenModule_ProvideVehicleFactory implements Factory<BannerType> {
    /**
     * Holds no state and has no dependencies, so one shared instance serves every create call.
     */
    private static final HomeScreenModule_ProvideVehicleFactory INSTANCE =
            new HomeScreenModule_ProvideVehicleFactory();

    @Override
    public BannerType get() {
        return Preconditions.checkNotNull(
                HomeScreenModule.provideVehicle(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeScreenModule_ProvideVehicleFactory create() {
        return INSTANCE;
    }

    /**
     * Returns the same value by a static path, without a factory object.
     */
    public static BannerType proxyProvideVehicle() {
        return Preconditions.checkNotNull(
                HomeScreenModule.provideVehicle(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
