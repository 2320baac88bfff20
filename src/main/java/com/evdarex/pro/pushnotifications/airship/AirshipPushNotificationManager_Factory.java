/*
 * Creates AirshipPushNotificationManager objects through the no-argument constructor. The factory
 * has no state, so create returns one shared factory kept in a nested holder class that is
 * initialized on first use. get and newInstance build a new manager on every call.
 */
package com.evdarex.pro.pushnotifications.airship;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AirshipPushNotificationManager_Factory implements Factory<AirshipPushNotificationManager> {
  @Override
  public AirshipPushNotificationManager get() {
    return newInstance();
  }

  public static AirshipPushNotificationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirshipPushNotificationManager newInstance() {
    return new AirshipPushNotificationManager();
  }

  private static final class InstanceHolder {
    private static final AirshipPushNotificationManager_Factory INSTANCE = new AirshipPushNotificationManager_Factory();
  }
}
