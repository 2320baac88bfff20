/*
 * Gives a BidProjectInfoContactActivity its BidProjectInfoContract presenter, the same contract
 * type the address activity is injected with. The constructor keeps a Provider, injectMembers
 * pulls a presenter from it, and the static injectPresenter writes that presenter into the
 * activity.
 */
package com.evdarex.pro.bid.ui.biddetail.projectinfo;

import com.evdarex.pro.bid.core.biddetail.projectinfo.BidProjectInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidProjectInfoContactActivity_MembersInjector implements MembersInjector<BidProjectInfoContactActivity> {
  private final Provider<BidProjectInfoContract.Presenter> presenterProvider;

  public BidProjectInfoContactActivity_MembersInjector(Provider<BidProjectInfoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidProjectInfoContactActivity> create(Provider<BidProjectInfoContract.Presenter> presenterProvider) {
    return new BidProjectInfoContactActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidProjectInfoContactActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidProjectInfoContactActivity instance,
      BidProjectInfoContract.Presenter presenter) {
    // There is no null check and no check of the earlier value, so the argument simply replaces
    // the field.
    instance.presenter = presenter;
  }
}
