/*
 * Fills the presenter field of a BidPreviewActivity through Dagger's MembersInjector interface.
 * The injector holds a Provider, and each injectMembers call asks it for one presenter and hands
 * that presenter to the static injectPresenter, which writes the field directly.
 */
package com.evdarex.pro.bid.ui.biddetail.preview;

import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidPreviewActivity_MembersInjector implements MembersInjector<BidPreviewActivity> {
  private final Provider<BidPreviewContract.Presenter> presenterProvider;

  public BidPreviewActivity_MembersInjector(Provider<BidPreviewContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidPreviewActivity> create(Provider<BidPreviewContract.Presenter> presenterProvider) {
    return new BidPreviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidPreviewActivity instance) {
    // This calls get on every injection, so injecting the same activity twice asks the provider
    // twice.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidPreviewActivity instance, BidPreviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
