/*
 * Assigns BidDetailHeaderLayout its BidDetailHeaderContract presenter. create wraps a Provider. On
 * each injectMembers call a presenter is fetched from it and set on the layout's field through
 * injectPresenter, which does nothing but that assignment.
 */
package com.evdarex.pro.bid.ui.biddetail;

import com.evdarex.pro.bid.core.biddetail.BidDetailHeaderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidDetailHeaderLayout.presenter from a Provider.
 */
public final class BidDetailHeaderLayout_MembersInjector implements MembersInjector<BidDetailHeaderLayout> {
  private final Provider<BidDetailHeaderContract.Presenter> presenterProvider;

  public BidDetailHeaderLayout_MembersInjector(Provider<BidDetailHeaderContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidDetailHeaderLayout> create(Provider<BidDetailHeaderContract.Presenter> presenterProvider) {
    return new BidDetailHeaderLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidDetailHeaderLayout instance) {
    // Evaluated per injection, so each layout receives whatever the Provider returns at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidDetailHeaderLayout instance, BidDetailHeaderContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
