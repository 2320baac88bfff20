/*
 * Attaches a BidAreaProductContract presenter to a BidAreaProductActivity. injectMembers pulls one
 * from the provider passed to the constructor or create, and the static injectPresenter assigns
 * it, or assigns any presenter a caller supplies directly.
 */
package com.evdarex.pro.bid.ui.areadetail.areaproduct;

import com.evdarex.pro.bid.core.areadetail.areaproduct.BidAreaProductContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidAreaProductActivity_MembersInjector implements MembersInjector<BidAreaProductActivity> {
  private final Provider<BidAreaProductContract.Presenter> presenterProvider;

  public BidAreaProductActivity_MembersInjector(Provider<BidAreaProductContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidAreaProductActivity> create(Provider<BidAreaProductContract.Presenter> presenterProvider) {
    return new BidAreaProductActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidAreaProductActivity instance) {
    // The provider is called each time injection runs, so repeated injection of one activity
    // replaces its presenter with the newly provided one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidAreaProductActivity instance,
      BidAreaProductContract.Presenter presenter) {
    // This needs the activity's presenter field to be non-private so that this same-package class
    // can set it.
    instance.presenter = presenter;
  }
}
