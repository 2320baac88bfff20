/*
 * Hands out ProductRepository instances that RepositoryModule builds from the Application. get()
 * reads the Application from appProvider on each call, and the static provideProductRepository
 * passes it to the module method, turning a null result into a NullPointerException. Only the
 * module and provider references are kept between calls.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.repository.products.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final RepositoryModule module;

  private final Provider<Application> appProvider;

  public RepositoryModule_ProvideProductRepositoryFactory(RepositoryModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ProductRepository get() {
    return provideProductRepository(module, appProvider.get());
  }

  public static RepositoryModule_ProvideProductRepositoryFactory create(RepositoryModule module,
      Provider<Application> appProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(module, appProvider);
  }

  /**
   * Static path shared by get() and by callers that hold an Application directly.
   */
  public static ProductRepository provideProductRepository(RepositoryModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(app));
  }
}
