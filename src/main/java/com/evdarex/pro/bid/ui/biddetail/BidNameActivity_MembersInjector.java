/*
 * Injects a BidNameContract presenter into a BidNameActivity. create stores the Provider,
 * injectMembers pulls one presenter per call, and injectPresenter writes it into the activity's
 * presenter field.
 */
package com.evdarex.pro.bid.ui.biddetail;

import com.evdarex.pro.bid.core.biddetail.name.BidNameContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidNameActivity.presenter from a Provider.
 */
public final class BidNameActivity_MembersInjector implements MembersInjector<BidNameActivity> {
  private final Provider<BidNameContract.Presenter> presenterProvider;

  public BidNameActivity_MembersInjector(Provider<BidNameContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidNameActivity> create(Provider<BidNameContract.Presenter> presenterProvider) {
    return new BidNameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidNameActivity instance) {
    // The presenter is fetched at injection time; whether it is shared follows the Provider's
    // scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidNameActivity instance, BidNameContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
