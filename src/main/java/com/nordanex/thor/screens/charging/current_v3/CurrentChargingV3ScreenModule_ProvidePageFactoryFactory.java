/*
 * Turns the screen's init data into a PageFactory by calling
 * CurrentChargingV3ScreenModule.providePageFactory. get() resolves the init data that the
 * component builder's seedInstance bound from the controller's args. proxyProvidePageFactory does
 * the same for a value already in hand.
 */
package com.nordanex.thor.screens.charging.current_v3;

import com.nordanex.thor.base.pager.PageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentChargingV3ScreenModule_ProvidePageFactoryFactory implements Factory<PageFactory> {
  private final Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> initObjProvider;

  public CurrentChargingV3ScreenModule_ProvidePageFactoryFactory(Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> initObjProvider) {
    this.initObjProvider = initObjProvider;
  }

  @Override
  public PageFactory get() {
    // checkNotNull throws NullPointerException with this message if providePageFactory returns
    // null. A null init data from missing arguments is still passed through to the module method
    // unchecked.
    return Preconditions.checkNotNull(CurrentChargingV3ScreenModule.providePageFactory(initObjProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CurrentChargingV3ScreenModule_ProvidePageFactoryFactory create(
      Provider<CurrentChargingV3Controller.CurrentChargingV3InitData> initObjProvider) {
    return new CurrentChargingV3ScreenModule_ProvidePageFactoryFactory(initObjProvider);
  }

  public static PageFactory proxyProvidePageFactory(
      CurrentChargingV3Controller.CurrentChargingV3InitData initObj) {
    return Preconditions.checkNotNull(CurrentChargingV3ScreenModule.providePageFactory(initObj), "Cannot return null from a non-@Nullable @Provides method");
  }
}
