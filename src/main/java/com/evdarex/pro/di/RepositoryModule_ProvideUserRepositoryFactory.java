/*
 * Delivers UserRepository by routing the Application through RepositoryModule. On each get(), the
 * Application is resolved first, then the static provideUserRepository forwards it to the module
 * method and rejects a null result with NullPointerException. Sharing a single UserRepository
 * would have to come from the module method or from scoping outside this class.
 */
package com.evdarex.pro.di;

import android.app.Application;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<Application> appProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, appProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<Application> appProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, appProvider);
  }

  /**
   * Can be called directly when an Application is already at hand.
   */
  public static UserRepository provideUserRepository(RepositoryModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(app));
  }
}
