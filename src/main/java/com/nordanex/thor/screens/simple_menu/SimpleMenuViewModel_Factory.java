/*
 * Stateless factory for SimpleMenuViewModel: create() always returns the same INSTANCE, and each
 * get() builds a new view model with no arguments.
 */
package com.nordanex.thor.screens.simple_menu;

import dagger.internal.Factory;

public final class SimpleMenuViewModel_Factory implements Factory<SimpleMenuViewModel> {
  private static final SimpleMenuViewModel_Factory INSTANCE = new SimpleMenuViewModel_Factory();

  @Override
  public SimpleMenuViewModel get() {
    return new SimpleMenuViewModel();
  }

  public static SimpleMenuViewModel_Factory create() {
    return INSTANCE;
  }
}
