/*
 * Creates a new RecyclerImageRenderer on each get(); since it has no dependencies, create()
 * returns a single shared factory instance.
 */
package com.nordanex.thor.screens.location;

import dagger.internal.Factory;

public final class RecyclerImageRenderer_Factory implements Factory<RecyclerImageRenderer> {
  private static final RecyclerImageRenderer_Factory INSTANCE = new RecyclerImageRenderer_Factory();

  @Override
  public RecyclerImageRenderer get() {
    return new RecyclerImageRenderer();
  }

  public static RecyclerImageRenderer_Factory create() {
    return INSTANCE;
  }
}
