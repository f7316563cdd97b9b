/*
 * Stateless factory for SimpleMenuUiManager: create() returns one shared INSTANCE, while each
 * get() constructs a new manager for the lifecycle task set.
 */
package com.nordanex.thor.screens.simple_menu;

import dagger.internal.Factory;

public final class SimpleMenuUiManager_Factory implements Factory<SimpleMenuUiManager> {
  private static final SimpleMenuUiManager_Factory INSTANCE = new SimpleMenuUiManager_Factory();

  @Override
  public SimpleMenuUiManager get() {
    return new SimpleMenuUiManager();
  }

  public static SimpleMenuUiManager_Factory create() {
    return INSTANCE;
  }
}
