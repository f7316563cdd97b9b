/*
 * Declares the screen-scoped subcomponent for ChargingLimitsController. Its builder also binds a
 * LimitsInitObject read from the controller's arguments, so the presenter can receive that object.
 */
package com.nordanex.thor.screens.charging.limits;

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
        ChargingLimitsModule.class
    }
)
public interface ChargingLimitsComponent extends ScreenComponent<ChargingLimitsController> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ChargingLimitsController> {

    /**
     * Once bound, the object is what the presenter factory's init-object provider yields.
     */
    @BindsInstance
    public abstract void bindLimitsInitObject(ChargingLimitsPresenter.LimitsInitObject initObject);

    /**
     * The cast assumes the parcelable stored under chargingLimitsDataObjectKey is a
     * LimitsInitObject; any other type throws ClassCastException. A missing entry gives null,
     * which Dagger rejects for a binding not marked nullable.
     */
    @Override
    public void seedInstance(ChargingLimitsController controller) {
      //noinspection ConstantConditions
      bindLimitsInitObject((ChargingLimitsPresenter.LimitsInitObject) controller.getArgs().getParcelable(
          "chargingLimitsDataObjectKey"));
    }
  }

}
