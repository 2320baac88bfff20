/*
 * Supplies a Boolean from AppModule.provideIsLoggedIn, fed by the UserRepository that its provider
 * returns. The factory caches nothing, so each get() asks the module again, but a holder of the
 * injected Boolean keeps the value from the moment of injection.
 */
package com.evdarex.pro.di;

import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideIsLoggedInFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public AppModule_ProvideIsLoggedInFactory(AppModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return provideIsLoggedIn(module, userRepositoryProvider.get());
  }

  public static AppModule_ProvideIsLoggedInFactory create(AppModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new AppModule_ProvideIsLoggedInFactory(module, userRepositoryProvider);
  }

  public static boolean provideIsLoggedIn(AppModule instance, UserRepository userRepository) {
    // The primitive boolean return needs no null check; get() autoboxes it to Boolean.
    return instance.provideIsLoggedIn(userRepository);
  }
}
