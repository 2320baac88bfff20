/*
 * Builds PushNotificationOptIn objects for Dagger by passing an AirshipPushNotificationManager to
 * the constructor. get asks the stored Provider for a manager on every call and then calls
 * newInstance, so each call returns a new PushNotificationOptIn. Whether the manager is shared
 * depends on the Provider. create suits callers that hold a Provider, and newInstance suits
 * callers that already hold a manager.
 */
package com.evdarex.pro.pushnotifications;

import com.evdarex.pro.pushnotifications.airship.AirshipPushNotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushNotificationOptIn_Factory implements Factory<PushNotificationOptIn> {
  private final Provider<AirshipPushNotificationManager> airshipPushNotificationManagerProvider;

  public PushNotificationOptIn_Factory(
      Provider<AirshipPushNotificationManager> airshipPushNotificationManagerProvider) {
    this.airshipPushNotificationManagerProvider = airshipPushNotificationManagerProvider;
  }

  @Override
  public PushNotificationOptIn get() {
    return newInstance(airshipPushNotificationManagerProvider.get());
  }

  public static PushNotificationOptIn_Factory create(
      Provider<AirshipPushNotificationManager> airshipPushNotificationManagerProvider) {
    return new PushNotificationOptIn_Factory(airshipPushNotificationManagerProvider);
  }

  public static PushNotificationOptIn newInstance(
      AirshipPushNotificationManager airshipPushNotificationManager) {
    return new PushNotificationOptIn(airshipPushNotificationManager);
  }
}
