/*
 * Supplies HasCartItems instances built from a CartRepository and Preferences. The stored
 * providers are queried only inside get(), so nothing is resolved when the factory is created. An
 * instance can serve as the HasCartItems provider that SetupUser_Factory takes.
 */
package com.evdarex.pro.app.login;

import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.repository.cart.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasCartItems_Factory implements Factory<HasCartItems> {
  private final Provider<CartRepository> repositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public HasCartItems_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HasCartItems get() {
    return newInstance(repositoryProvider.get(), preferencesProvider.get());
  }

  public static HasCartItems_Factory create(Provider<CartRepository> repositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new HasCartItems_Factory(repositoryProvider, preferencesProvider);
  }

  /**
   * Builds HasCartItems directly from ready dependencies, with no providers involved, taking them
   * in the same order that get() passes them.
   */
  public static HasCartItems newInstance(CartRepository repository, Preferences preferences) {
    return new HasCartItems(repository, preferences);
  }
}
