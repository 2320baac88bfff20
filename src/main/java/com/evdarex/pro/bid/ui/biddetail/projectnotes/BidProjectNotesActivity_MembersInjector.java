/*
 * Fills the presenter field of a BidProjectNotesActivity for Dagger. create wraps a presenter
 * Provider in this injector, and injectMembers gets one presenter from it and hands it to the
 * static injectPresenter, which assigns it.
 */
package com.evdarex.pro.bid.ui.biddetail.projectnotes;

import com.evdarex.pro.bid.core.biddetail.projectnotes.BidProjectNotesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidProjectNotesActivity_MembersInjector implements MembersInjector<BidProjectNotesActivity> {
  private final Provider<BidProjectNotesContract.Presenter> presenterProvider;

  public BidProjectNotesActivity_MembersInjector(Provider<BidProjectNotesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidProjectNotesActivity> create(Provider<BidProjectNotesContract.Presenter> presenterProvider) {
    return new BidProjectNotesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidProjectNotesActivity instance) {
    // The instance must already exist, because this sets a field after construction rather than
    // passing the presenter in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidProjectNotesActivity instance,
      BidProjectNotesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
