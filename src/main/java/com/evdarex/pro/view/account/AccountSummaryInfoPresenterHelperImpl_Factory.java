/*
 * A Dagger factory that builds a new AccountSummaryInfoPresenterHelperImpl each time it is asked,
 * through one shared factory object.
 */
package com.evdarex.pro.view.account;

import dagger.internal.Factory;

public final class AccountSummaryInfoPresenterHelperImpl_Factory implements Factory<AccountSummaryInfoPresenterHelperImpl> {
  @Override
  public AccountSummaryInfoPresenterHelperImpl get() {
    // Nothing is cached here, so every get() call returns a separate helper.
    return newInstance();
  }

  public static AccountSummaryInfoPresenterHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSummaryInfoPresenterHelperImpl newInstance() {
    return new AccountSummaryInfoPresenterHelperImpl();
  }

  /**
   * INSTANCE is created only when create() first touches this holder, and Java class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountSummaryInfoPresenterHelperImpl_Factory INSTANCE = new AccountSummaryInfoPresenterHelperImpl_Factory();
  }
}
