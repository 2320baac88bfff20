/*
 * Gives a PricingContentLayout its PricingContentContract presenter. A provider captured at
 * construction is read during injectMembers, and the static injectPresenter does the field write
 * so that callers holding a presenter can skip the provider.
 */
package com.evdarex.pro.bid.ui.areadetail.areaprice;

import com.evdarex.pro.bid.core.areadetail.areaprice.PricingContentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PricingContentLayout_MembersInjector implements MembersInjector<PricingContentLayout> {
  private final Provider<PricingContentContract.Presenter> presenterProvider;

  public PricingContentLayout_MembersInjector(Provider<PricingContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PricingContentLayout> create(Provider<PricingContentContract.Presenter> presenterProvider) {
    return new PricingContentLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PricingContentLayout instance) {
    // Each injection asks the provider again, so how that provider is scoped determines whether
    // layouts share a presenter instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PricingContentLayout instance,
      PricingContentContract.Presenter presenter) {
    // This writes the layout's presenter field directly, so the field must stay accessible from
    // this package.
    instance.presenter = presenter;
  }
}
