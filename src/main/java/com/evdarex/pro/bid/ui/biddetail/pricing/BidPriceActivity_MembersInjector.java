/*
 * Injects a BidPriceActivity's presenter. The Provider kept from construction supplies one
 * presenter per injectMembers call, and the static injectPresenter assigns it to the activity's
 * field.
 */
package com.evdarex.pro.bid.ui.biddetail.pricing;

import com.evdarex.pro.bid.core.biddetail.pricing.BidPriceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidPriceActivity_MembersInjector implements MembersInjector<BidPriceActivity> {
  private final Provider<BidPriceContract.Presenter> presenterProvider;

  public BidPriceActivity_MembersInjector(Provider<BidPriceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidPriceActivity> create(Provider<BidPriceContract.Presenter> presenterProvider) {
    return new BidPriceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidPriceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This can also be called on its own to set a presenter without a Provider, and it replaces
   * whatever the field held.
   */
  public static void injectPresenter(BidPriceActivity instance, BidPriceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
