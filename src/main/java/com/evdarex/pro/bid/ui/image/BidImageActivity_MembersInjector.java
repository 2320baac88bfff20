/*
 * Injects the presenter into a BidImageActivity: the single stored Provider is queried in
 * injectMembers, and its result goes through the static injectPresenter, which only assigns the
 * field. Each injectMembers call obtains a value anew, so repeated injection can replace the
 * presenter.
 */
package com.evdarex.pro.bid.ui.image;

import com.evdarex.pro.bid.core.image.BidImageContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidImageActivity_MembersInjector implements MembersInjector<BidImageActivity> {
  private final Provider<BidImageContract.Presenter> presenterProvider;

  public BidImageActivity_MembersInjector(
      Provider<BidImageContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidImageActivity> create(
      Provider<BidImageContract.Presenter> presenterProvider) {
    return new BidImageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidImageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidImageActivity instance,
      BidImageContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
