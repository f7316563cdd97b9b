/*
 * Makes LanguageViewModel objects: create always returns the one shared factory, but get builds a
 * new view model on every call, since its constructor takes no arguments.
 */
package com.nordanex.thor.screens.language;

import dagger.internal.Factory;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private static final LanguageViewModel_Factory INSTANCE = new LanguageViewModel_Factory();

  @Override
  public LanguageViewModel get() {
    return new LanguageViewModel();
  }

  public static LanguageViewModel_Factory create() {
    return INSTANCE;
  }
}
