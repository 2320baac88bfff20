/*
 * Sets the presenter of a BidProjectDurationActivity through Dagger's MembersInjector. Whenever
 * injectMembers runs, it asks the Provider stored at construction for a presenter, and the static
 * injectPresenter stores that presenter in the activity.
 */
package com.evdarex.pro.bid.ui.biddetail.projectduration;

import com.evdarex.pro.bid.core.biddetail.projectduration.BidProjectDurationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidProjectDurationActivity_MembersInjector implements MembersInjector<BidProjectDurationActivity> {
  private final Provider<BidProjectDurationContract.Presenter> presenterProvider;

  public BidProjectDurationActivity_MembersInjector(Provider<BidProjectDurationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidProjectDurationActivity> create(Provider<BidProjectDurationContract.Presenter> presenterProvider) {
    return new BidProjectDurationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidProjectDurationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidProjectDurationActivity instance,
      BidProjectDurationContract.Presenter presenter) {
    // This is a direct field write, so the field must be visible from this package, and a later
    // call replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
