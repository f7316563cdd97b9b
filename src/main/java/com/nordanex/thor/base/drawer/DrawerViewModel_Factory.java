/*
 * Supplies DrawerViewModel instances to Dagger; it needs no dependencies, so one shared factory
 * object serves every request.
 */
package com.nordanex.thor.base.drawer;

import dagger.internal.Factory;

/**
 * Builds a new DrawerViewModel on each get(); sharing comes from the binding's scope.
 */
public final class DrawerViewModel_Factory implements Factory<DrawerViewModel> {
  private static final DrawerViewModel_Factory INSTANCE = new DrawerViewModel_Factory();

  @Override
  public DrawerViewModel get() {
    return new DrawerViewModel();
  }

  /**
   * Always hands back the same INSTANCE, which holds no state.
   */
  public static DrawerViewModel_Factory create() {
    return INSTANCE;
  }
}
