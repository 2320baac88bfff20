/*
 * Gives a BidEditAreaActivity its BidEditAreaContract presenter. The instance built by create
 * holds the Provider. Each injectMembers call asks it for a presenter and writes that into the
 * activity's field through the static injectPresenter.
 */
package com.evdarex.pro.bid.ui.areadetail.editarea;

import com.evdarex.pro.bid.core.areadetail.editarea.BidEditAreaContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidEditAreaActivity.presenter from a Provider.
 */
public final class BidEditAreaActivity_MembersInjector implements MembersInjector<BidEditAreaActivity> {
  private final Provider<BidEditAreaContract.Presenter> presenterProvider;

  public BidEditAreaActivity_MembersInjector(Provider<BidEditAreaContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidEditAreaActivity> create(Provider<BidEditAreaContract.Presenter> presenterProvider) {
    return new BidEditAreaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidEditAreaActivity instance) {
    // A fresh get on each call; the Provider's binding decides whether the result is a shared
    // instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidEditAreaActivity instance, BidEditAreaContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
