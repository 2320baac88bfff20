/*
 * Hands a BidAreaNotesActivity its BidAreaNotesContract presenter. The presenter type comes from
 * the areanotes subpackage, while the activity sits in areadetail. The stored provider is queried
 * in injectMembers, and the static injectPresenter performs the actual field write for either
 * path.
 */
package com.evdarex.pro.bid.ui.areadetail;

import com.evdarex.pro.bid.core.areadetail.areanotes.BidAreaNotesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidAreaNotesActivity_MembersInjector implements MembersInjector<BidAreaNotesActivity> {
  private final Provider<BidAreaNotesContract.Presenter> presenterProvider;

  public BidAreaNotesActivity_MembersInjector(Provider<BidAreaNotesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidAreaNotesActivity> create(Provider<BidAreaNotesContract.Presenter> presenterProvider) {
    return new BidAreaNotesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidAreaNotesActivity instance) {
    // Each call fetches from the provider again, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidAreaNotesActivity instance, BidAreaNotesContract.Presenter presenter) {
    // The assignment needs the activity's presenter field to be non-private.
    instance.presenter = presenter;
  }
}
