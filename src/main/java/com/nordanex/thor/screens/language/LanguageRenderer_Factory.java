/*
 * Makes LanguageRenderer objects, each holding a provider of LanguagePresenter rather than a
 * presenter.
 */
package com.nordanex.thor.screens.language;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRenderer_Factory implements Factory<LanguageRenderer> {
  private final Provider<LanguagePresenter> presenterProvider;

  public LanguageRenderer_Factory(Provider<LanguagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LanguageRenderer get() {
    // Passing the provider instead of calling get avoids a loop: the presenter needs the data
    // source, the data source needs the renderer map, and that map holds this renderer.
    return new LanguageRenderer(presenterProvider);
  }

  public static LanguageRenderer_Factory create(Provider<LanguagePresenter> presenterProvider) {
    return new LanguageRenderer_Factory(presenterProvider);
  }
}
