/*
 * Gives a BidTaxActivity its BidTaxContract presenter. create wraps the Provider, and
 * injectMembers takes a presenter from it on each call and sets it through injectPresenter, a
 * plain field assignment.
 */
package com.evdarex.pro.bid.ui.biddetail;

import com.evdarex.pro.bid.core.biddetail.tax.BidTaxContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidTaxActivity.presenter from a Provider.
 */
public final class BidTaxActivity_MembersInjector implements MembersInjector<BidTaxActivity> {
  private final Provider<BidTaxContract.Presenter> presenterProvider;

  public BidTaxActivity_MembersInjector(Provider<BidTaxContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidTaxActivity> create(Provider<BidTaxContract.Presenter> presenterProvider) {
    return new BidTaxActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidTaxActivity instance) {
    // Each injection calls get once; the Provider's binding decides whether the result is reused.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidTaxActivity instance, BidTaxContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
