/*
 * Connects RepositoryModule's cart repository method to the Dagger graph. get() first resolves the
 * Application from appProvider, then passes it with the stored module to the static
 * provideCartRepository, which calls the module method and rejects a null result. Whether the
 * repository is reused or rebuilt on each call depends only on the module method.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.repository.cart.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final RepositoryModule module;

  private final Provider<Application> appProvider;

  public RepositoryModule_ProvideCartRepositoryFactory(RepositoryModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(module, appProvider.get());
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(RepositoryModule module,
      Provider<Application> appProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(module, appProvider);
  }

  /**
   * Can also be called directly with an Application already at hand; a null from the module method
   * raises NullPointerException instead of entering the graph.
   */
  public static CartRepository provideCartRepository(RepositoryModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(app));
  }
}
