/*
 * Resolves PickupPersonRepository for injection sites. get() obtains the Application, the static
 * helper calls RepositoryModule.providePickupPersonRepository with it, and the result is
 * null-checked before it is returned. Nothing is cached here, so repeated get() calls rerun the
 * whole chain and rely on the module for any reuse.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.repository.cart.PickupPersonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePickupPersonRepositoryFactory implements Factory<PickupPersonRepository> {
  private final RepositoryModule module;

  private final Provider<Application> appProvider;

  public RepositoryModule_ProvidePickupPersonRepositoryFactory(RepositoryModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PickupPersonRepository get() {
    return providePickupPersonRepository(module, appProvider.get());
  }

  /**
   * Only records its arguments; the Application is not requested until get().
   */
  public static RepositoryModule_ProvidePickupPersonRepositoryFactory create(
      RepositoryModule module, Provider<Application> appProvider) {
    return new RepositoryModule_ProvidePickupPersonRepositoryFactory(module, appProvider);
  }

  public static PickupPersonRepository providePickupPersonRepository(RepositoryModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providePickupPersonRepository(app));
  }
}
