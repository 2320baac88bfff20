/*
 * Creates VibesPushNotificationManager objects for dependency injection from four Providers held
 * in fields. create() only wraps the providers. get() resolves them in the order vibes,
 * notification factory, token provider, application, and newInstance passes the four values
 * straight into the manager's constructor. Nothing is cached, so each get() builds a new manager
 * and queries every provider again.
 */
package com.evdarex.pro.vibes;

import android.app.Application;

import com.vibes.vibes.NotificationFactory;
import com.vibes.vibes.Vibes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VibesPushNotificationManager_Factory implements Factory<VibesPushNotificationManager> {
  private final Provider<Vibes> vibesProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<FirebaseMessagingTokenProvider> firebaseMessagingTokenProvider;

  private final Provider<Application> applicationProvider;

  public VibesPushNotificationManager_Factory(Provider<Vibes> vibesProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<FirebaseMessagingTokenProvider> firebaseMessagingTokenProvider,
      Provider<Application> applicationProvider) {
    this.vibesProvider = vibesProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.firebaseMessagingTokenProvider = firebaseMessagingTokenProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VibesPushNotificationManager get() {
    // The providers are resolved here at call time, not in the constructor. A failure in any of
    // them therefore surfaces when get() runs, not when the factory is created.
    return newInstance(vibesProvider.get(), notificationFactoryProvider.get(), firebaseMessagingTokenProvider.get(), applicationProvider.get());
  }

  public static VibesPushNotificationManager_Factory create(Provider<Vibes> vibesProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<FirebaseMessagingTokenProvider> firebaseMessagingTokenProvider,
      Provider<Application> applicationProvider) {
    return new VibesPushNotificationManager_Factory(vibesProvider, notificationFactoryProvider, firebaseMessagingTokenProvider, applicationProvider);
  }

  public static VibesPushNotificationManager newInstance(Vibes vibes,
      NotificationFactory notificationFactory, FirebaseMessagingTokenProvider firebaseMessagingTokenProvider,
      Application context) {
    // The Application goes in as the manager's context argument.
    return new VibesPushNotificationManager(vibes, notificationFactory, firebaseMessagingTokenProvider, context);
  }
}
