/*
 * Creates a new BannerViewModel on every get() through one reusable factory instance, because the
 * view model takes no dependencies.
 */
package com.nordanex.thor.ui.banners;

import dagger.internal.Factory;

public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  private static final BannerViewModel_Factory INSTANCE = new BannerViewModel_Factory();

  @Override
  public BannerViewModel get() {
    return new BannerViewModel();
  }

  public static BannerViewModel_Factory create() {
    return INSTANCE;
  }
}
