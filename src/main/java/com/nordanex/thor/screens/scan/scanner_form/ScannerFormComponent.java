/*
 * Defines the screen-scoped Dagger subcomponent that injects a ScannerFormController, binding the
 * ScannerFormData it needs from the controller's own arguments rather than from a module.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class})
public interface ScannerFormComponent extends ScreenComponent<ScannerFormController> {

  @Subcomponent.Builder
  abstract class Builder
      extends AndroidInjector.Builder<ScannerFormController> {

    @BindsInstance
    public abstract void bindScannerFormData(ScannerFormData data);

    /**
     * Runs when the injector is created for a controller and before it is built, so the key must
     * match the one used to fill the controller's args.
     */
    @Override public void seedInstance(ScannerFormController instance) {
      bindScannerFormData((ScannerFormData) instance.getArgs().getParcelable("scaner_form_data_key"));
    }
  }
}
