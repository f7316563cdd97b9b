/*
 * Exposes the module's ActivityViewInterceptor provider method through Dagger's Factory interface.
 * Because the module method is static and needs no module object, one stateless factory instance
 * is reused for every request.
 */
package com.nordanex.thor.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory implements Factory<ActivityViewInterceptor> {
  private static final ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory INSTANCE = new ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory();

  @Override
  public ActivityViewInterceptor get() {
    return proxyProvideActivityViewInterceptor();
  }

  public static ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory create() {
    return INSTANCE;
  }

  public static ActivityViewInterceptor proxyProvideActivityViewInterceptor() {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(ActivityViewInterceptorModule.provideActivityViewInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
