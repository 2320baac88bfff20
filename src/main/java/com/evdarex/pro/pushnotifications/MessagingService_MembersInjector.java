/*
 * Sets the airshipPushNotificationManager field on a MessagingService that already exists, as a
 * Dagger MembersInjector. injectMembers takes one manager from the stored Provider and passes it
 * to the static injectAirshipPushNotificationManager, which writes the field directly.
 */
package com.evdarex.pro.pushnotifications;

import com.evdarex.pro.airship.AirshipPushNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<AirshipPushNotificationManager> airshipPushNotificationManagerProvider;

  public MessagingService_MembersInjector(
      Provider<AirshipPushNotificationManager> airshipPushNotificationManagerProvider) {
    this.airshipPushNotificationManagerProvider = airshipPushNotificationManagerProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<AirshipPushNotificationManager> airshipPushNotificationManagerProvider) {
    return new MessagingService_MembersInjector(airshipPushNotificationManagerProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // The field stays unset until this runs, and a new Provider.get() happens on each call.
    // Whether the same manager comes back each time depends on the Provider.
    injectAirshipPushNotificationManager(instance, airshipPushNotificationManagerProvider.get());
  }

  public static void injectAirshipPushNotificationManager(MessagingService instance,
      AirshipPushNotificationManager airshipPushNotificationManager) {
    instance.airshipPushNotificationManager = airshipPushNotificationManager;
  }
}
