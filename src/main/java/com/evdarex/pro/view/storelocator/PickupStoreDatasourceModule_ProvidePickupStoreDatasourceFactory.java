/*
 * Dagger factory that builds the PickupStoreDatasource by passing three dependencies to
 * PickupStoreDatasourceModule.providePickupStoreDatasource. Each get() resolves the UserRepository
 * right away but hands over the UserPickupStoreDatasource and SimplePickupStoreDatasource
 * providers unresolved, so the module can obtain only the implementation it picks. The factory
 * keeps no result, so every get() calls the module again.
 */
package com.evdarex.pro.view.storelocator;

import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.storelocator.core.PickupStoreDatasource;
import com.evdarex.storelocator.core.SimplePickupStoreDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory implements Factory<PickupStoreDatasource> {
  private final PickupStoreDatasourceModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPickupStoreDatasource> userPickupStoreDatasourceProvider;

  private final Provider<SimplePickupStoreDatasource> simplePickupStoreDatasourceProvider;

  public PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory(
      PickupStoreDatasourceModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<UserPickupStoreDatasource> userPickupStoreDatasourceProvider,
      Provider<SimplePickupStoreDatasource> simplePickupStoreDatasourceProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPickupStoreDatasourceProvider = userPickupStoreDatasourceProvider;
    this.simplePickupStoreDatasourceProvider = simplePickupStoreDatasourceProvider;
  }

  @Override
  public PickupStoreDatasource get() {
    return providePickupStoreDatasource(module, userRepositoryProvider.get(), userPickupStoreDatasourceProvider, simplePickupStoreDatasourceProvider);
  }

  /**
   * create and the constructor only store their arguments; nothing is resolved until get() runs.
   */
  public static PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory create(
      PickupStoreDatasourceModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<UserPickupStoreDatasource> userPickupStoreDatasourceProvider,
      Provider<SimplePickupStoreDatasource> simplePickupStoreDatasourceProvider) {
    return new PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory(module, userRepositoryProvider, userPickupStoreDatasourceProvider, simplePickupStoreDatasourceProvider);
  }

  public static PickupStoreDatasource providePickupStoreDatasource(
      PickupStoreDatasourceModule instance, UserRepository userRepository,
      Provider<UserPickupStoreDatasource> userPickupStoreDatasourceProvider,
      Provider<SimplePickupStoreDatasource> simplePickupStoreDatasourceProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // neither get() nor this static method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePickupStoreDatasource(userRepository, userPickupStoreDatasourceProvider, simplePickupStoreDatasourceProvider));
  }
}
