/*
 * Supplies a CiamServiceHelper on demand by asking the stored BidModule for one on every get()
 * call, rejecting a null result.
 */
package com.evdarex.pro.provider.bid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


@SuppressWarnings("all")
public final class BidModule_CiamServiceHelperFactory implements Factory<CiamServiceHelper> {
  public final BidModule module;

  public BidModule_CiamServiceHelperFactory(BidModule module) {
    this.module = module;
  }

  @Override
  public CiamServiceHelper get() {
    return CiamServiceHelper(module);
  }

  public static CiamServiceHelper CiamServiceHelper(BidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.CiamServiceHelper());
  }

  /**
   * Wraps the module without calling it; the module is first used at get().
   */
  public static BidModule_CiamServiceHelperFactory create(BidModule module) {
    return new BidModule_CiamServiceHelperFactory(module);
  }
}
