/*
 * Dagger MembersInjector for LearnMoreActivity that holds a single presenter Provider and, on
 * injectMembers, asks it for a value and assigns it to the activity's presenter field.
 * injectPresenter is static, so a caller that already holds a presenter can set it without any
 * provider.
 */
package com.evdarex.pro.bid.ui.bidscard;

import com.evdarex.pro.bid.core.bidscard.LearnMoreContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnMoreActivity_MembersInjector implements MembersInjector<LearnMoreActivity> {
  private final Provider<LearnMoreContract.Presenter> presenterProvider;

  public LearnMoreActivity_MembersInjector(
      Provider<LearnMoreContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnMoreActivity> create(
      Provider<LearnMoreContract.Presenter> presenterProvider) {
    return new LearnMoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnMoreActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LearnMoreActivity instance,
      LearnMoreContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
