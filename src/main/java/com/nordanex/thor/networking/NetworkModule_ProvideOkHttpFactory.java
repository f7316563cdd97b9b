/*
 * Dagger factory for the Call.Factory binding built by NetworkModule.provideOkHttp. It keeps one
 * provider per parameter: the three interceptors, the Context and the base URL. At each get() all
 * five are resolved in parameter order before the module method runs. Nothing is cached here, so
 * every call builds another OkHttpClient.
 */
package com.nordanex.thor.networking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

/**
 * Calls NetworkModule.provideOkHttp on each get(); a null result is rejected.
 */
public final class NetworkModule_ProvideOkHttpFactory implements Factory<Call.Factory> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<NordanexDebugHeaderInterceptor> debugHeaderInterceptorProvider;

  private final Provider<NordanexErrorMessageInterceptor> errorMessageInterceptorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds the string bound under the base_url name, the same binding the Retrofit factory reads.
   */
  private final Provider<String> baseUrlProvider;

  public NetworkModule_ProvideOkHttpFactory(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<NordanexDebugHeaderInterceptor> debugHeaderInterceptorProvider,
      Provider<NordanexErrorMessageInterceptor> errorMessageInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<String> baseUrlProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.debugHeaderInterceptorProvider = debugHeaderInterceptorProvider;
    this.errorMessageInterceptorProvider = errorMessageInterceptorProvider;
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Call.Factory get() {
    // Every dependency is obtained before provideOkHttp is called, so a failure in any provider
    // surfaces before a client is built.
    return Preconditions.checkNotNull(NetworkModule.provideOkHttp(authInterceptorProvider.get(), debugHeaderInterceptorProvider.get(), errorMessageInterceptorProvider.get(), contextProvider.get(), baseUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpFactory create(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<NordanexDebugHeaderInterceptor> debugHeaderInterceptorProvider,
      Provider<NordanexErrorMessageInterceptor> errorMessageInterceptorProvider,
      Provider<Context> contextProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_ProvideOkHttpFactory(authInterceptorProvider, debugHeaderInterceptorProvider, errorMessageInterceptorProvider, contextProvider, baseUrlProvider);
  }
}
