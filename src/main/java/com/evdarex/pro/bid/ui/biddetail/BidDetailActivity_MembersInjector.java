/*
 * Injects a BidDetailContract presenter into BidDetailActivity. The Provider given to create is
 * kept, and each injectMembers call takes a presenter from it and passes it to injectPresenter,
 * which assigns the activity's field.
 */
package com.evdarex.pro.bid.ui.biddetail;

import com.evdarex.pro.bid.core.biddetail.BidDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidDetailActivity.presenter from a Provider.
 */
public final class BidDetailActivity_MembersInjector implements MembersInjector<BidDetailActivity> {
  private final Provider<BidDetailContract.Presenter> presenterProvider;

  public BidDetailActivity_MembersInjector(Provider<BidDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidDetailActivity> create(Provider<BidDetailContract.Presenter> presenterProvider) {
    return new BidDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidDetailActivity instance) {
    // Calls get once per injected activity; the Provider's scope decides whether instances are
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidDetailActivity instance, BidDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
