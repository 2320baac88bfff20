/*
 * Injects two members of a BidTypeActivity, a ProfileProvider and a BidTypeContract presenter,
 * each from its own Provider held since construction. injectMembers gets the profile provider
 * first and the presenter second. Each static inject method assigns one field, so either member
 * can also be set alone.
 */
package com.evdarex.pro.bid.ui.biddetail.type;

import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.bid.core.biddetail.type.BidTypeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidTypeActivity_MembersInjector implements MembersInjector<BidTypeActivity> {
  /**
   * This Dagger Provider wraps a ProfileProvider, so get returns the ProfileProvider object itself
   * and not a profile.
   */
  private final Provider<ProfileProvider> profileProvider;

  private final Provider<BidTypeContract.Presenter> presenterProvider;

  public BidTypeActivity_MembersInjector(Provider<ProfileProvider> profileProvider,
      Provider<BidTypeContract.Presenter> presenterProvider) {
    this.profileProvider = profileProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidTypeActivity> create(Provider<ProfileProvider> profileProvider,
      Provider<BidTypeContract.Presenter> presenterProvider) {
    return new BidTypeActivity_MembersInjector(profileProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BidTypeActivity instance) {
    injectProfileProvider(instance, profileProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectProfileProvider(BidTypeActivity instance,
      ProfileProvider profileProvider) {
    // Like the presenter setter, this overwrites the field without a null check.
    instance.profileProvider = profileProvider;
  }

  public static void injectPresenter(BidTypeActivity instance, BidTypeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
