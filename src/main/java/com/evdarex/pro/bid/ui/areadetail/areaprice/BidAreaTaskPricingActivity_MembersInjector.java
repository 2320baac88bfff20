/*
 * Wires a BidAreaTaskPricingActivity to its BidAreaTaskPricingContract presenter. The provider is
 * kept from construction and only read when injectMembers runs. The static injectPresenter allows
 * an already-built presenter to be set directly, and both paths share one assignment.
 */
package com.evdarex.pro.bid.ui.areadetail.areaprice;

import com.evdarex.pro.bid.core.areadetail.areaprice.BidAreaTaskPricingContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidAreaTaskPricingActivity_MembersInjector implements MembersInjector<BidAreaTaskPricingActivity> {
  private final Provider<BidAreaTaskPricingContract.Presenter> presenterProvider;

  public BidAreaTaskPricingActivity_MembersInjector(Provider<BidAreaTaskPricingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidAreaTaskPricingActivity> create(Provider<BidAreaTaskPricingContract.Presenter> presenterProvider) {
    return new BidAreaTaskPricingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidAreaTaskPricingActivity instance) {
    // Nothing is cached here, so each injection triggers a provider lookup, and the provider's
    // scope decides whether the same presenter is reused.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidAreaTaskPricingActivity instance,
      BidAreaTaskPricingContract.Presenter presenter) {
    // This replaces whatever presenter the activity held before, and it needs package access to
    // the field.
    instance.presenter = presenter;
  }
}
