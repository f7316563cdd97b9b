/*
 * Supplies ListItemCutoffMessageRenderer through Dagger, keeping the listener provider and handing
 * it over unchanged on each get().
 */
package com.nordanex.thor.util.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemCutoffMessageRenderer_Factory implements Factory<ListItemCutoffMessageRenderer> {
  /**
   * Never invoked here; calling its get() is left to the renderer.
   */
  private final Provider<ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener> listenerProvider;

  public ListItemCutoffMessageRenderer_Factory(
      Provider<ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ListItemCutoffMessageRenderer get() {
    // The renderer takes the provider itself and resolves the listener lazily
    return new ListItemCutoffMessageRenderer(listenerProvider);
  }

  /**
   * Builds a new factory per call because it must hold the given provider.
   */
  public static ListItemCutoffMessageRenderer_Factory create(
      Provider<ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener> listenerProvider) {
    return new ListItemCutoffMessageRenderer_Factory(listenerProvider);
  }
}
