/*
 * Creates a SwitchUserRenderer on each get and hands it the click-listener provider.
 */
package com.nordanex.thor.screens.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchUserRenderer_Factory implements Factory<SwitchUserRenderer> {
  private final Provider<SwitchUserClickListener> listenerProvider;

  public SwitchUserRenderer_Factory(Provider<SwitchUserClickListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SwitchUserRenderer get() {
    // Passes the Provider itself rather than a listener, so the renderer resolves its
    // SwitchUserClickListener only when it calls get.
    return new SwitchUserRenderer(listenerProvider);
  }

  public static SwitchUserRenderer_Factory create(
      Provider<SwitchUserClickListener> listenerProvider) {
    return new SwitchUserRenderer_Factory(listenerProvider);
  }
}
