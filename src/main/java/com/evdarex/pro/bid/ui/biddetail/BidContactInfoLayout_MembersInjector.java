/*
 * Fills BidContactInfoLayout.presenter. create stores a Provider of BidContactInfoContract
 * presenters. injectMembers draws one from it each time it runs, and injectPresenter performs the
 * plain field assignment, which can also be called directly with a presenter.
 */
package com.evdarex.pro.bid.ui.biddetail;

import com.evdarex.pro.bid.core.biddetail.BidContactInfoContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidContactInfoLayout.presenter from a Provider.
 */
public final class BidContactInfoLayout_MembersInjector implements MembersInjector<BidContactInfoLayout> {
  private final Provider<BidContactInfoContract.Presenter> presenterProvider;

  public BidContactInfoLayout_MembersInjector(Provider<BidContactInfoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidContactInfoLayout> create(Provider<BidContactInfoContract.Presenter> presenterProvider) {
    return new BidContactInfoLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidContactInfoLayout instance) {
    // The presenter comes from the Provider at injection time, not when the injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidContactInfoLayout instance, BidContactInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
