/*
 * Supplies AccountSummaryPresenterImpl, which needs no dependencies: create returns one shared
 * factory held in a lazily initialised holder class, while get and newInstance build a new
 * presenter on every call.
 */
package com.evdarex.pro.view.account;

import dagger.internal.Factory;

public final class AccountSummaryPresenterImpl_Factory implements Factory<AccountSummaryPresenterImpl> {
  @Override
  public AccountSummaryPresenterImpl get() {
    return newInstance();
  }

  public static AccountSummaryPresenterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSummaryPresenterImpl newInstance() {
    return new AccountSummaryPresenterImpl();
  }

  private static final class InstanceHolder {
    private static final AccountSummaryPresenterImpl_Factory INSTANCE = new AccountSummaryPresenterImpl_Factory();
  }
}
