/*
 * Sets the presenter field of a BidPreviewAreaLayout for Dagger. The constructor or create stores
 * a presenter Provider, and injectMembers pulls one presenter from it and passes it to the static
 * injectPresenter, which assigns the field.
 */
package com.evdarex.pro.bid.ui.biddetail.preview;

import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewAreaContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidPreviewAreaLayout_MembersInjector implements MembersInjector<BidPreviewAreaLayout> {
  private final Provider<BidPreviewAreaContract.Presenter> presenterProvider;

  public BidPreviewAreaLayout_MembersInjector(Provider<BidPreviewAreaContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidPreviewAreaLayout> create(Provider<BidPreviewAreaContract.Presenter> presenterProvider) {
    return new BidPreviewAreaLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidPreviewAreaLayout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidPreviewAreaLayout instance,
      BidPreviewAreaContract.Presenter presenter) {
    // This replaces any presenter already on the layout, and since there is no null check, a null
    // argument is stored as is.
    instance.presenter = presenter;
  }
}
