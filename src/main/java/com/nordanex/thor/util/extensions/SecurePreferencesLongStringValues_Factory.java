/*
 * Supplies SecurePreferencesLongStringValues through Dagger; the class takes no dependencies, so
 * one shared stateless factory serves every request.
 */
package com.nordanex.thor.util.extensions;

import dagger.internal.Factory;

public final class SecurePreferencesLongStringValues_Factory implements Factory<SecurePreferencesLongStringValues> {
  private static final SecurePreferencesLongStringValues_Factory INSTANCE = new SecurePreferencesLongStringValues_Factory();

  @Override
  public SecurePreferencesLongStringValues get() {
    // Each call creates a new object.
    return new SecurePreferencesLongStringValues();
  }

  public static SecurePreferencesLongStringValues_Factory create() {
    return INSTANCE;
  }
}
