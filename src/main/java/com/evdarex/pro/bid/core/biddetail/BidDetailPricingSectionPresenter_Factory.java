/*
 * Supplies BidDetailPricingSectionPresenter instances, deferring the GetStringUsecase lookup until
 * a presenter is requested.
 */
package com.evdarex.pro.bid.core.biddetail;

import com.evdarex.pro.bid.core.GetStringUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidDetailPricingSectionPresenter_Factory implements Factory<BidDetailPricingSectionPresenter> {
  private final Provider<GetStringUsecase> getStringProvider;

  public BidDetailPricingSectionPresenter_Factory(Provider<GetStringUsecase> getStringProvider) {
    this.getStringProvider = getStringProvider;
  }

  @Override
  public BidDetailPricingSectionPresenter get() {
    // Resolves the string use case and builds a new presenter on every call; the factory keeps no
    // instance of its own.
    return newInstance(getStringProvider.get());
  }

  public static BidDetailPricingSectionPresenter_Factory create(
      Provider<GetStringUsecase> getStringProvider) {
    return new BidDetailPricingSectionPresenter_Factory(getStringProvider);
  }

  /**
   * Direct construction path used by get(), also usable with an already-resolved use case.
   */
  public static BidDetailPricingSectionPresenter newInstance(GetStringUsecase getStringUsecase) {
    return new BidDetailPricingSectionPresenter(getStringUsecase);
  }
}
