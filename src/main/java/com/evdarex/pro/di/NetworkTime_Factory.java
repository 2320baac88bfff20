/*
 * Supplies NetworkTime objects to the Dagger graph. One stateless factory instance is shared, and
 * each get() call builds a new NetworkTime.
 */
package com.evdarex.pro.di;

import dagger.internal.Factory;

public final class NetworkTime_Factory implements Factory<NetworkTime> {
  @Override
  public NetworkTime get() {
    return newInstance();
  }

  public static NetworkTime_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkTime newInstance() {
    return new NetworkTime();
  }

  /**
   * Holder class delays creating INSTANCE until create() first reads it, and JVM class
   * initialisation creates it exactly once.
   */
  private static final class InstanceHolder {
    private static final NetworkTime_Factory INSTANCE = new NetworkTime_Factory();
  }
}
