/*
 * Supplies FirebaseMessagingTokenProvider objects for dependency injection. Each get() call asks
 * the stored Provider for a FirebaseMessaging and passes it through newInstance to the
 * constructor.
 */
package com.evdarex.pro.vibes;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseMessagingTokenProvider_Factory implements Factory<FirebaseMessagingTokenProvider> {
  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  public FirebaseMessagingTokenProvider_Factory(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    this.firebaseMessagingProvider = firebaseMessagingProvider;
  }

  @Override
  public FirebaseMessagingTokenProvider get() {
    // Nothing is cached, so every call builds a new token provider.
    return newInstance(firebaseMessagingProvider.get());
  }

  public static FirebaseMessagingTokenProvider_Factory create(
      Provider<FirebaseMessaging> firebaseMessagingProvider) {
    return new FirebaseMessagingTokenProvider_Factory(firebaseMessagingProvider);
  }

  public static FirebaseMessagingTokenProvider newInstance(FirebaseMessaging firebaseMessaging) {
    return new FirebaseMessagingTokenProvider(firebaseMessaging);
  }
}
