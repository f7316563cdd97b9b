/*
 * Supplies ListItemCutoffCardMessageRenderer through Dagger; with no constructor dependencies,
 * create() returns one shared stateless factory.
 */
package com.nordanex.thor.util.list;

import dagger.internal.Factory;

public final class ListItemCutoffCardMessageRenderer_Factory implements Factory<ListItemCutoffCardMessageRenderer> {
  private static final ListItemCutoffCardMessageRenderer_Factory INSTANCE = new ListItemCutoffCardMessageRenderer_Factory();

  @Override
  public ListItemCutoffCardMessageRenderer get() {
    // A new renderer per call.
    return new ListItemCutoffCardMessageRenderer();
  }

  public static ListItemCutoffCardMessageRenderer_Factory create() {
    return INSTANCE;
  }
}
