/*
 * Puts a BidExpirationContract presenter into a BidExpirationActivity. The injector built by
 * create holds a Provider. injectMembers obtains one presenter on each call and passes it to
 * injectPresenter, which only assigns the activity's field.
 */
package com.evdarex.pro.bid.ui.biddetail.expiration;

import com.evdarex.pro.bid.core.biddetail.expiration.BidExpirationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidExpirationActivity.presenter from a Provider.
 */
public final class BidExpirationActivity_MembersInjector implements MembersInjector<BidExpirationActivity> {
  private final Provider<BidExpirationContract.Presenter> presenterProvider;

  public BidExpirationActivity_MembersInjector(Provider<BidExpirationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidExpirationActivity> create(Provider<BidExpirationContract.Presenter> presenterProvider) {
    return new BidExpirationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidExpirationActivity instance) {
    // get is called each time an activity is injected, so the presenter's lifetime follows the
    // Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidExpirationActivity instance, BidExpirationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
