/*
 * Supplies BidDetailProductsPresenter, which takes no dependencies, through one shared factory
 * whose get() builds a new presenter on each call.
 */
package com.evdarex.pro.bid.core.biddetail.products;

import dagger.internal.Factory;

public final class BidDetailProductsPresenter_Factory implements Factory<BidDetailProductsPresenter> {
  @Override
  public BidDetailProductsPresenter get() {
    return newInstance();
  }

  public static BidDetailProductsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BidDetailProductsPresenter newInstance() {
    return new BidDetailProductsPresenter();
  }

  /**
   * The JVM initializes this holder on first access, so every call to create returns the same
   * factory.
   */
  private static final class InstanceHolder {
    private static final BidDetailProductsPresenter_Factory INSTANCE = new BidDetailProductsPresenter_Factory();
  }
}
