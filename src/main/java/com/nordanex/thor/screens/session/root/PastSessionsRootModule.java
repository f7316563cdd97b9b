/*
 * Binds PageFactory to a PastSessionsRootPageFactory built from the screen's Context.
 */
package com.nordanex.thor.screens.session.root;

import android.content.Context;

import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.di.ScreenScope;

import dagger.Provides;

@dagger.Module
public abstract class PastSessionsRootModule {

  @ScreenScope
  @Provides
  static PageFactory providePageFactory(Context context) {
    return new PastSessionsRootPageFactory(context);
  }
}
