/*
 * Dagger factory that gets the bid module's ProfileProvider by handing the current UserRepository
 * to BidModule.ProfileProvider on each get call. Whether a new provider results each time depends
 * on that module method, and checkNotNullFromProvides rejects a null result with an exception.
 */
package com.evdarex.pro.provider.bid;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidModule_ProfileProviderFactory implements Factory<ProfileProvider> {
  private final BidModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public BidModule_ProfileProviderFactory(
      BidModule module, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileProvider get() {
    return ProfileProvider(module, userRepositoryProvider.get());
  }

  public static BidModule_ProfileProviderFactory create(
      BidModule module, Provider<UserRepository> userRepositoryProvider) {
    return new BidModule_ProfileProviderFactory(module, userRepositoryProvider);
  }

  /**
   * Static form usable when the module and repository are already in hand.
   */
  public static ProfileProvider ProfileProvider(BidModule instance, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.ProfileProvider(userRepository));
  }
}
