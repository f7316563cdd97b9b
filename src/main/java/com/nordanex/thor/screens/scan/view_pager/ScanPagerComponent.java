/*
 * Defines the screen-scoped subcomponent for a ScanPagerController. It combines the shared
 * ScreenModule with ScanPagerScreenModule and binds three values taken from the controller
 * instance itself.
 */
package com.nordanex.thor.screens.scan.view_pager;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.scan.ScanType;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(
    modules = {
        ScreenModule.class, ScanPagerScreenModule.class
    }
)
public interface ScanPagerComponent extends ScreenComponent<ScanPagerController> {

  @Subcomponent.Builder
  abstract class Builder
      extends AndroidInjector.Builder<ScanPagerController> {

    @BindsInstance
    public abstract void bindScannerType(ScanType type);

    @BindsInstance
    public abstract void bindPagerData(ScannerPagerData data);

    @BindsInstance
    public abstract void bindListenerInstance(ScanResultListener listener);

    /**
     * The scan type and pager data are read from the controller's args, so both keys must match
     * those used to fill the bundle. The controller itself is bound as the ScanResultListener that
     * ScanPagerScreenModule passes to providePageFactory.
     */
    @Override public void seedInstance(ScanPagerController instance){
      bindScannerType((ScanType) instance.getArgs().getParcelable("scan_type_key"));
      bindPagerData((ScannerPagerData) instance.getArgs().getParcelable("scan_pager_data_key"));
      bindListenerInstance(instance);
    }
  }


}
