/*
 * Sets the presenter on a BidAreaNameActivity. injectMembers pulls a fresh value from the provider
 * held since construction, while the static injectPresenter accepts a presenter the caller already
 * has. Both end in the same field assignment.
 */
package com.evdarex.pro.bid.ui.areadetail;

import com.evdarex.pro.bid.core.areadetail.BidAreaNameContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidAreaNameActivity_MembersInjector implements MembersInjector<BidAreaNameActivity> {
  private final Provider<BidAreaNameContract.Presenter> presenterProvider;

  public BidAreaNameActivity_MembersInjector(Provider<BidAreaNameContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidAreaNameActivity> create(Provider<BidAreaNameContract.Presenter> presenterProvider) {
    return new BidAreaNameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidAreaNameActivity instance) {
    // A new get() happens on each injection, and the provider's binding decides whether that value
    // is new or shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidAreaNameActivity instance, BidAreaNameContract.Presenter presenter) {
    // The activity's presenter field must remain visible to this same-package class for this
    // assignment to compile.
    instance.presenter = presenter;
  }
}
