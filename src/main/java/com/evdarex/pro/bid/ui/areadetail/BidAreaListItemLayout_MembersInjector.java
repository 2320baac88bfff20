/*
 * Gives a BidAreaListItemLayout its presenter by assigning the layout's presenter field directly.
 * It can do this through injectMembers with the stored provider, or through the static
 * injectPresenter when the caller already has a presenter.
 */
package com.evdarex.pro.bid.ui.areadetail;

import com.evdarex.pro.bid.core.areadetail.BidAreaListItemContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidAreaListItemLayout_MembersInjector implements MembersInjector<BidAreaListItemLayout> {
  private final Provider<BidAreaListItemContract.Presenter> presenterProvider;

  public BidAreaListItemLayout_MembersInjector(Provider<BidAreaListItemContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidAreaListItemLayout> create(Provider<BidAreaListItemContract.Presenter> presenterProvider) {
    return new BidAreaListItemLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidAreaListItemLayout instance) {
    // The provider is asked on every call, so whether two layouts share one presenter depends on
    // how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidAreaListItemLayout instance, BidAreaListItemContract.Presenter presenter) {
    // This is a direct field write, so the layout's presenter field must stay accessible from this
    // package and cannot be private.
    instance.presenter = presenter;
  }
}
