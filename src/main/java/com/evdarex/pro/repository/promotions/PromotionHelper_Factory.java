/*
 * Dagger factory for PromotionHelper: create hands out one shared factory held in a lazily
 * initialized holder class, while get and newInstance build a new helper on every call.
 */
package com.evdarex.pro.repository.promotions;

import dagger.internal.Factory;

public final class PromotionHelper_Factory implements Factory<PromotionHelper> {
  @Override
  public PromotionHelper get() {
    return newInstance();
  }

  public static PromotionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionHelper newInstance() {
    return new PromotionHelper();
  }

  private static final class InstanceHolder {
    private static final PromotionHelper_Factory INSTANCE = new PromotionHelper_Factory();
  }
}
