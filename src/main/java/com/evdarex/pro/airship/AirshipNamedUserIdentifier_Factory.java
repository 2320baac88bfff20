/*
 * Supplies AirshipNamedUserIdentifier objects to Dagger through the Factory interface, building
 * each with the no-argument constructor.
 */
package com.evdarex.pro.airship;

import dagger.internal.Factory;

public final class AirshipNamedUserIdentifier_Factory implements Factory<AirshipNamedUserIdentifier> {
  @Override
  public AirshipNamedUserIdentifier get() {
    // Nothing is cached here, so each get() call returns a brand-new object.
    return newInstance();
  }

  public static AirshipNamedUserIdentifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirshipNamedUserIdentifier newInstance() {
    return new AirshipNamedUserIdentifier();
  }

  /**
   * Holder class: the one shared factory is built when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AirshipNamedUserIdentifier_Factory INSTANCE = new AirshipNamedUserIdentifier_Factory();
  }
}
