/*
 * Injects a BidProjectInfoAddressActivity with a BidProjectInfoContract presenter, the same
 * contract type the contact activity in this package uses. injectMembers takes one presenter from
 * the stored Provider, and the static injectPresenter assigns it.
 */
package com.evdarex.pro.bid.ui.biddetail.projectinfo;

import com.evdarex.pro.bid.core.biddetail.projectinfo.BidProjectInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidProjectInfoAddressActivity_MembersInjector implements MembersInjector<BidProjectInfoAddressActivity> {
  private final Provider<BidProjectInfoContract.Presenter> presenterProvider;

  public BidProjectInfoAddressActivity_MembersInjector(Provider<BidProjectInfoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidProjectInfoAddressActivity> create(Provider<BidProjectInfoContract.Presenter> presenterProvider) {
    return new BidProjectInfoAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidProjectInfoAddressActivity instance) {
    // Whether this returns a new presenter or a shared one is decided by the provider's binding,
    // not here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidProjectInfoAddressActivity instance,
      BidProjectInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
