/*
 * Gives Dagger new AirshipPushNotificationManager objects through the Factory interface, using the
 * no-argument constructor.
 */
package com.evdarex.pro.airship;

import dagger.internal.Factory;

public final class AirshipPushNotificationManager_Factory implements Factory<AirshipPushNotificationManager> {
  @Override
  public AirshipPushNotificationManager get() {
    return newInstance();
  }

  public static AirshipPushNotificationManager_Factory create() {
    // The factory holds no state, so create() always hands back the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static AirshipPushNotificationManager newInstance() {
    // Each call builds a separate manager.
    return new AirshipPushNotificationManager();
  }

  private static final class InstanceHolder {
    private static final AirshipPushNotificationManager_Factory INSTANCE = new AirshipPushNotificationManager_Factory();
  }
}
