/*
 * Injects a BidAreaPriceContract presenter into a BidAreaPriceActivity. injectMembers fetches the
 * presenter from the stored provider and passes it to the static injectPresenter, which is the
 * only place the activity's field gets written.
 */
package com.evdarex.pro.bid.ui.areadetail.areaprice;

import com.evdarex.pro.bid.core.areadetail.areaprice.BidAreaPriceContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidAreaPriceActivity_MembersInjector implements MembersInjector<BidAreaPriceActivity> {
  private final Provider<BidAreaPriceContract.Presenter> presenterProvider;

  public BidAreaPriceActivity_MembersInjector(Provider<BidAreaPriceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidAreaPriceActivity> create(Provider<BidAreaPriceContract.Presenter> presenterProvider) {
    return new BidAreaPriceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidAreaPriceActivity instance) {
    // The provider is consulted on every injection, so how its binding is scoped decides whether
    // activities share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidAreaPriceActivity instance,
      BidAreaPriceContract.Presenter presenter) {
    // Because the field is written directly from this class, the activity's presenter field must
    // not be private.
    instance.presenter = presenter;
  }
}
