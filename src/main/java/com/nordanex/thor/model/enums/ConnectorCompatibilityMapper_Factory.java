/*
 * The mapper takes no dependencies, so every create() call returns the one stateless factory
 * INSTANCE, which can be shared across components.
 */
package com.nordanex.thor.model.enums;

import dagger.internal.Factory;

/**
 * Builds a new ConnectorCompatibilityMapper on each get(); sharing comes from the binding's scope.
 */
public final class ConnectorCompatibilityMapper_Factory implements Factory<ConnectorCompatibilityMapper> {
  private static final ConnectorCompatibilityMapper_Factory INSTANCE = new ConnectorCompatibilityMapper_Factory();

  @Override
  public ConnectorCompatibilityMapper get() {
    return new ConnectorCompatibilityMapper();
  }

  public static ConnectorCompatibilityMapper_Factory create() {
    return INSTANCE;
  }
}
