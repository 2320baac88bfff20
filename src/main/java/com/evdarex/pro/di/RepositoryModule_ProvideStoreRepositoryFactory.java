/*
 * Produces StoreRepository for injection. get() fetches the Application from appProvider and
 * passes it, with the held RepositoryModule, to provideStoreRepository, which calls the module
 * method and throws NullPointerException instead of returning null. The factory holds only the
 * module and provider and adds no caching of its own.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.repository.stores.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  private final RepositoryModule module;

  private final Provider<Application> appProvider;

  public RepositoryModule_ProvideStoreRepositoryFactory(RepositoryModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public StoreRepository get() {
    return provideStoreRepository(module, appProvider.get());
  }

  /**
   * Stores its inputs only; no dependency is resolved here.
   */
  public static RepositoryModule_ProvideStoreRepositoryFactory create(RepositoryModule module,
      Provider<Application> appProvider) {
    return new RepositoryModule_ProvideStoreRepositoryFactory(module, appProvider);
  }

  public static StoreRepository provideStoreRepository(RepositoryModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreRepository(app));
  }
}
