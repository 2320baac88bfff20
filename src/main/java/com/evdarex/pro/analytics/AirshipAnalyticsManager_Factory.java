/*
 * Hands Dagger new AirshipAnalyticsManager objects through the Factory interface, using the
 * no-argument constructor.
 */
package com.evdarex.pro.analytics;

import dagger.internal.Factory;

public final class AirshipAnalyticsManager_Factory implements Factory<AirshipAnalyticsManager> {
  @Override
  public AirshipAnalyticsManager get() {
    return newInstance();
  }

  /**
   * Always returns the one holder instance, because the factory has no state.
   */
  public static AirshipAnalyticsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirshipAnalyticsManager newInstance() {
    // Each call builds a separate manager.
    return new AirshipAnalyticsManager();
  }

  private static final class InstanceHolder {
    private static final AirshipAnalyticsManager_Factory INSTANCE = new AirshipAnalyticsManager_Factory();
  }
}
