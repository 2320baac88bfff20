/*
 * Puts a BidAreaTasksContract presenter into a BidAreaTasksActivity. create wraps the Provider.
 * injectMembers takes one presenter from it on each call and hands it to injectPresenter, which
 * only assigns the field.
 */
package com.evdarex.pro.bid.ui.areadetail.areatasks;

import com.evdarex.pro.bid.core.areadetail.areatasks.BidAreaTasksContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BidAreaTasksActivity.presenter from a Provider.
 */
public final class BidAreaTasksActivity_MembersInjector implements MembersInjector<BidAreaTasksActivity> {
  private final Provider<BidAreaTasksContract.Presenter> presenterProvider;

  public BidAreaTasksActivity_MembersInjector(Provider<BidAreaTasksContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BidAreaTasksActivity> create(Provider<BidAreaTasksContract.Presenter> presenterProvider) {
    return new BidAreaTasksActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BidAreaTasksActivity instance) {
    // get is called on every injection; whether activities share a presenter depends on the
    // Provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BidAreaTasksActivity instance, BidAreaTasksContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
