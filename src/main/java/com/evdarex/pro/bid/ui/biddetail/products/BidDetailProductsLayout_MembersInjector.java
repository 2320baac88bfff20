/*
 * Supplies a BidDetailProductsLayout with its presenter for Dagger. injectMembers fetches a
 * presenter from the Provider given to create or the constructor and passes it to the static
 * injectPresenter, which writes the layout's field.
 */
package com.evdarex.pro.bid.ui.biddetail.products;

import com.evdarex.pro.bid.core.biddetail.products.BidDetailProductsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidDetailProductsLayout_MembersInjector implements MembersInjector<BidDetailProductsLayout> {
  private final Provider<BidDetailProductsContract.Presenter> presenterProvider;

  public BidDetailProductsLayout_MembersInjector(Provider<BidDetailProductsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidDetailProductsLayout> create(Provider<BidDetailProductsContract.Presenter> presenterProvider) {
    return new BidDetailProductsLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidDetailProductsLayout instance) {
    // This runs once per injected layout, and each call makes its own get request on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidDetailProductsLayout instance,
      BidDetailProductsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
