/*
 * Constructs SetupUser from a HasCartItems check, a UserRepository, crash reporting and analytics.
 * When HasCartItems_Factory supplies the first dependency, each request here also builds a fresh
 * HasCartItems through that factory. This factory can itself be passed to LoginUser_Factory as its
 * SetupUser provider, so one LoginUser request can cascade down this chain.
 */
package com.evdarex.pro.app.login;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupUser_Factory implements Factory<SetupUser> {
  /**
   * Holds a provider rather than an instance, so HasCartItems is built or looked up only when
   * get() runs.
   */
  private final Provider<HasCartItems> hasCartItemsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  public SetupUser_Factory(Provider<HasCartItems> hasCartItemsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Analytics> analyticsProvider) {
    this.hasCartItemsProvider = hasCartItemsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Fetches the four dependencies in declaration order, then returns a new SetupUser on every
   * call. A provider that throws stops construction.
   */
  @Override
  public SetupUser get() {
    return newInstance(hasCartItemsProvider.get(), userRepositoryProvider.get(), firebaseCrashlyticsProvider.get(), analyticsProvider.get());
  }

  public static SetupUser_Factory create(Provider<HasCartItems> hasCartItemsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<Analytics> analyticsProvider) {
    return new SetupUser_Factory(hasCartItemsProvider, userRepositoryProvider, firebaseCrashlyticsProvider, analyticsProvider);
  }

  public static SetupUser newInstance(HasCartItems hasCartItems, UserRepository userRepository,
      FirebaseCrashlytics firebaseCrashlytics, Analytics analytics) {
    return new SetupUser(hasCartItems, userRepository, firebaseCrashlytics, analytics);
  }
}
