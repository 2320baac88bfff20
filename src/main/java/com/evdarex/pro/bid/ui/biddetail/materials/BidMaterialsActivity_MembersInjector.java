/*
 * Fills BidMaterialsActivity.presenter with a BidMaterialsContract presenter. create keeps the
 * Provider. Each injectMembers call fetches a presenter from it and writes it into the field
 * through the static injectPresenter.
 */
package com.evdarex.pro.bid.ui.biddetail.materials;

import com.evdarex.pro.bid.core.biddetail.materials.BidMaterialsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidMaterialsActivity.presenter from a Provider.
 */
public final class BidMaterialsActivity_MembersInjector implements MembersInjector<BidMaterialsActivity> {
  private final Provider<BidMaterialsContract.Presenter> presenterProvider;

  public BidMaterialsActivity_MembersInjector(Provider<BidMaterialsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidMaterialsActivity> create(Provider<BidMaterialsContract.Presenter> presenterProvider) {
    return new BidMaterialsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidMaterialsActivity instance) {
    // A new get per injection; whether activities share the result depends on the Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidMaterialsActivity instance, BidMaterialsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
