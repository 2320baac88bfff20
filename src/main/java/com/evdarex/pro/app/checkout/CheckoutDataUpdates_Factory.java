/*
 * Supplies CheckoutDataUpdates, which takes no dependencies. Every create() returns the one shared
 * factory from InstanceHolder, while each get() still constructs a new CheckoutDataUpdates.
 */
package com.evdarex.pro.app.checkout;

import dagger.internal.Factory;

public final class CheckoutDataUpdates_Factory implements Factory<CheckoutDataUpdates> {
  @Override
  public CheckoutDataUpdates get() {
    return newInstance();
  }

  public static CheckoutDataUpdates_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutDataUpdates newInstance() {
    return new CheckoutDataUpdates();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CheckoutDataUpdates_Factory INSTANCE = new CheckoutDataUpdates_Factory();
  }
}
