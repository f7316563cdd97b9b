/*
 * Builds the Dagger subcomponent for one onboarding screen. When the builder is seeded with the
 * controller, it binds, as a Boolean, a flag read from that controller's arguments.
 */
package com.nordanex.thor.screens.onboarding;

import android.os.Bundle;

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
                OnboardingScreenModule.class
        }
)
public interface OnboardingComponent extends ScreenComponent<OnboardingController> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnboardingController> {
        @Override
        public void seedInstance(OnboardingController instance) {
            Bundle args = instance.getArgs();
            // A missing key reads as false, so the bound Boolean is never null.
            bindOnboardingType(args.getBoolean("isShownAsOnboarding"));
        }

        @BindsInstance
        public abstract void bindOnboardingType(Boolean isShownAsOnboarding);
    }
}
