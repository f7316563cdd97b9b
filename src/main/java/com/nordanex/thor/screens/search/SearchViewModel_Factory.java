/*
 * Makes SearchViewModel objects, which need no dependencies.
 */
package com.nordanex.thor.screens.search;

import dagger.internal.Factory;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Having no state, one factory is shared by all callers, though get still returns a new view
   * model each time.
   */
  private static final SearchViewModel_Factory INSTANCE = new SearchViewModel_Factory();

  @Override
  public SearchViewModel get() {
    return new SearchViewModel();
  }

  public static SearchViewModel_Factory create() {
    return INSTANCE;
  }
}
