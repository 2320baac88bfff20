/*
 * Supplies BidDetailPricingSectionLayout with a BidDetailPricingSectionContract presenter. The
 * injector made by create keeps the Provider. injectMembers asks it for one presenter per call and
 * hands it to the static injectPresenter, which writes the layout's presenter field and does
 * nothing else.
 */
package com.evdarex.pro.bid.ui.biddetail;

import com.evdarex.pro.bid.core.biddetail.BidDetailPricingSectionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidDetailPricingSectionLayout.presenter from a Provider.
 */
public final class BidDetailPricingSectionLayout_MembersInjector implements MembersInjector<BidDetailPricingSectionLayout> {
  private final Provider<BidDetailPricingSectionContract.Presenter> presenterProvider;

  public BidDetailPricingSectionLayout_MembersInjector(Provider<BidDetailPricingSectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidDetailPricingSectionLayout> create(Provider<BidDetailPricingSectionContract.Presenter> presenterProvider) {
    return new BidDetailPricingSectionLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidDetailPricingSectionLayout instance) {
    // get runs each time a layout is injected; sharing between layouts depends only on the
    // Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidDetailPricingSectionLayout instance, BidDetailPricingSectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
