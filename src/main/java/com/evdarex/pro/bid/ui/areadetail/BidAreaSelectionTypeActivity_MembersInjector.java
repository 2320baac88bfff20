/*
 * Fills the presenter field of a BidAreaSelectionTypeActivity with an AreaTypeContract presenter.
 * The provider given at construction is read each time injectMembers runs, and the static
 * injectPresenter lets callers that already have a presenter set it without a provider.
 */
package com.evdarex.pro.bid.ui.areadetail;

import com.evdarex.pro.bid.core.areadetail.type.AreaTypeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidAreaSelectionTypeActivity_MembersInjector implements MembersInjector<BidAreaSelectionTypeActivity> {
  private final Provider<AreaTypeContract.Presenter> presenterProvider;

  public BidAreaSelectionTypeActivity_MembersInjector(Provider<AreaTypeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidAreaSelectionTypeActivity> create(Provider<AreaTypeContract.Presenter> presenterProvider) {
    return new BidAreaSelectionTypeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidAreaSelectionTypeActivity instance) {
    // The presenter is read from the provider at injection time rather than at construction, so
    // the provider must be able to deliver whenever injection happens.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidAreaSelectionTypeActivity instance,
      AreaTypeContract.Presenter presenter) {
    // This overwrites any presenter already set on the activity, and it requires the field to be
    // reachable from this package.
    instance.presenter = presenter;
  }
}
