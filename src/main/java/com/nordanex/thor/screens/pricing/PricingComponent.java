/*
 * Declares the screen-scoped Dagger subcomponent for PricingController, built from ScreenModule
 * and PricingScreenModule. When seeded, its builder reads the controller's arguments and binds the
 * TariffBreakdownRequirements found there, so the screen's objects can inject it.
 */
package com.nordanex.thor.screens.pricing;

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
      PricingScreenModule.class
  }
)
public interface PricingComponent extends ScreenComponent<PricingController> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PricingController>{

    @Override
    public void seedInstance(PricingController instance) {
      // Casts the parcelable stored under "connectorId" in the controller's arguments. This has to
      // happen in seedInstance because the value comes from the instance being injected, before
      // the component is built.
      bindConnectorId((TariffBreakdownRequirements) instance.getArgs().getParcelable("connectorId"));
    }

    @BindsInstance
    public abstract void bindConnectorId(TariffBreakdownRequirements requirements);
  }
}
