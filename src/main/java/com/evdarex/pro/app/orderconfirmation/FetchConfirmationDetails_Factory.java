/*
 * Builds FetchConfirmationDetails objects from three providers: checkout model updates, store
 * lookup by number and the user repository. The constructor and create only keep the providers and
 * resolve nothing. Dependencies are pulled only in get, which takes one value from each provider
 * and passes them to newInstance in constructor order.
 */
package com.evdarex.pro.app.orderconfirmation;

import com.evdarex.pro.checkout.domain.CheckoutModelUpdates;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.storelocator.core.GetStoreByNumberUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchConfirmationDetails_Factory implements Factory<FetchConfirmationDetails> {
  private final Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider;

  private final Provider<GetStoreByNumberUsecase> storeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FetchConfirmationDetails_Factory(
      Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider,
      Provider<GetStoreByNumberUsecase> storeProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.checkoutModelUpdatesProvider = checkoutModelUpdatesProvider;
    this.storeProvider = storeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call creates a new FetchConfirmationDetails; any sharing of the three dependencies comes
   * from how their providers are bound.
   */
  @Override
  public FetchConfirmationDetails get() {
    return newInstance(checkoutModelUpdatesProvider.get(), storeProvider.get(), userRepositoryProvider.get());
  }

  public static FetchConfirmationDetails_Factory create(
      Provider<CheckoutModelUpdates> checkoutModelUpdatesProvider,
      Provider<GetStoreByNumberUsecase> storeProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FetchConfirmationDetails_Factory(checkoutModelUpdatesProvider, storeProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers so callers can supply the dependencies directly; the argument order must
   * match the FetchConfirmationDetails constructor.
   */
  public static FetchConfirmationDetails newInstance(CheckoutModelUpdates checkoutModelUpdates,
      GetStoreByNumberUsecase store, UserRepository userRepository) {
    return new FetchConfirmationDetails(checkoutModelUpdates, store, userRepository);
  }
}
