/*
 * Sets the BidDiscountContract presenter on a BidDiscountActivity. create keeps the Provider it is
 * given. Each injectMembers call obtains a presenter from that Provider and passes it to
 * injectPresenter, which stores it in the activity's field.
 */
package com.evdarex.pro.bid.ui.biddetail;

import com.evdarex.pro.bid.core.biddetail.discount.BidDiscountContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidDiscountActivity.presenter from a Provider.
 */
public final class BidDiscountActivity_MembersInjector implements MembersInjector<BidDiscountActivity> {
  private final Provider<BidDiscountContract.Presenter> presenterProvider;

  public BidDiscountActivity_MembersInjector(Provider<BidDiscountContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidDiscountActivity> create(Provider<BidDiscountContract.Presenter> presenterProvider) {
    return new BidDiscountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidDiscountActivity instance) {
    // The Provider is queried on each call, so each injection can receive a new presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidDiscountActivity instance, BidDiscountContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
