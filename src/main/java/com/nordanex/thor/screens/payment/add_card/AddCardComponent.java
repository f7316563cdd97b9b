/*
 * Dagger subcomponent in screen scope that injects AddCardController using ScreenModule and is
 * built through an AndroidInjector builder.
 */
package com.nordanex.thor.screens.payment.add_card;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface AddCardComponent extends ScreenComponent<AddCardController> {
  /**
   * Builder that Dagger uses to create this component for one AddCardController.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AddCardController> { }
}
