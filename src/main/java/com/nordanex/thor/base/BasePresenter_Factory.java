/*
 * Builds a new BasePresenter on each get call by passing the activity view model from its provider
 * to the presenter's constructor.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.main.ActivityViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenter_Factory implements Factory<BasePresenter> {
  private final Provider<ActivityViewModel> activityViewModelProvider;

  public BasePresenter_Factory(Provider<ActivityViewModel> activityViewModelProvider) {
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * A new presenter is made on each call; whether the view model is shared between presenters
   * depends on how ActivityViewModel is bound.
   */
  @Override
  public BasePresenter get() {
    return new BasePresenter(activityViewModelProvider.get());
  }

  public static BasePresenter_Factory create(
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new BasePresenter_Factory(activityViewModelProvider);
  }
}
