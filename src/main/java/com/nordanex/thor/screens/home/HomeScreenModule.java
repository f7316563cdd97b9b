/*
 * Adds the home screen's bindings: two lifecycle tasks and two banner types contributed into sets,
 * plus the page factory built around the HomeController.
 */
package com.nordanex.thor.screens.home;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.ui.banners.BannerUiManager;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
abstract class HomeScreenModule {

  /**
   * Both managers join Set<ScreenLifecycleTask>, which HomeController receives through its base
   * binding controller injection.
   */
  @Binds
  @IntoSet
  abstract ScreenLifecycleTask bindUiManager(HomeUiManager uiManager);

  @Binds
  @IntoSet
  abstract ScreenLifecycleTask bindBannerUiManager(BannerUiManager uiManager);

  /**
   * RFID and VEHICLE are the two BannerType entries this module adds to the set.
   */
  @ScreenScope
  @Provides
  @IntoSet
  static BannerType provideRFID(){
    return BannerType.RFID;
  }

  @ScreenScope
  @Provides
  @IntoSet
  static BannerType provideVehicle() {
    return BannerType.VEHICLE;
  }

  /**
   * The controller is passed as the MapController bottom-sheet listener, so HomeController must be
   * a BottomSheetListener.
   */
  @ScreenScope
  @Provides
  static PageFactory providePageFactory(HomeController controller) {
    return new HomePageFactory(controller);
  }
}
