/*
 * Fills the two injectable fields of a BidListActivity through Dagger's MembersInjector contract.
 * Each instance keeps one Provider per field, and injectMembers asks each provider for a value and
 * hands it to the matching static setter. The static setters can also be called directly with
 * ready values, which skips the providers.
 */
package com.evdarex.pro.bid.ui.bidlist;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.bid.core.bidlist.BidListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidListActivity_MembersInjector implements MembersInjector<BidListActivity> {
  /**
   * Queried on every injectMembers call, so the provider passed in decides whether the activity
   * gets a shared or a fresh ProfileProvider.
   */
  private final Provider<ProfileProvider> profileProvider;

  private final Provider<BidListContract.Presenter> presenterProvider;

  public BidListActivity_MembersInjector(Provider<ProfileProvider> profileProvider,
      Provider<BidListContract.Presenter> presenterProvider) {
    this.profileProvider = profileProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidListActivity> create(
      Provider<ProfileProvider> profileProvider,
      Provider<BidListContract.Presenter> presenterProvider) {
    return new BidListActivity_MembersInjector(profileProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BidListActivity instance) {
    // The profile provider is assigned before the presenter, and both get() calls happen here at
    // injection time rather than at construction.
    injectProfileProvider(instance, profileProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectProfileProvider(BidListActivity instance, ProfileProvider profileProvider) {
    instance.profileProvider = profileProvider;
  }

  public static void injectPresenter(BidListActivity instance, BidListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
