/*
 * Builds a CouponsDataSourceFactory from the disposable manager and the coupon CrudRepository,
 * resolving both providers and constructing a new instance on every get call.
 */
package com.nordanex.thor.screens.coupon.list;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.util.CrudRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsDataSourceFactory_Factory implements Factory<CouponsDataSourceFactory> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<CrudRepository<Coupon>> couponCrudRepositoryProvider;

  public CouponsDataSourceFactory_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponCrudRepositoryProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.couponCrudRepositoryProvider = couponCrudRepositoryProvider;
  }

  @Override
  public CouponsDataSourceFactory get() {
    // Both dependencies are resolved at call time in constructor order. If either provider throws,
    // no factory is created, and whether repeated calls share a repository depends on that
    // provider's scope.
    return new CouponsDataSourceFactory(disposableManagerProvider.get(), couponCrudRepositoryProvider.get());
  }

  public static CouponsDataSourceFactory_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<CrudRepository<Coupon>> couponCrudRepositoryProvider) {
    return new CouponsDataSourceFactory_Factory(disposableManagerProvider, couponCrudRepositoryProvider);
  }
}
