/*
 * Sets the presenter field of an AccountSummaryInfoViewImpl that already exists: injectMembers
 * fetches one presenter from the stored provider and assigns it through
 * injectAccountInfoPresenter.
 */
package com.evdarex.pro.view.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSummaryInfoViewImpl_MembersInjector implements MembersInjector<AccountSummaryInfoViewImpl> {
  private final Provider<AccountSummaryInfoPresenter> accountInfoPresenterProvider;

  public AccountSummaryInfoViewImpl_MembersInjector(
      Provider<AccountSummaryInfoPresenter> accountInfoPresenterProvider) {
    this.accountInfoPresenterProvider = accountInfoPresenterProvider;
  }

  public static MembersInjector<AccountSummaryInfoViewImpl> create(
      Provider<AccountSummaryInfoPresenter> accountInfoPresenterProvider) {
    return new AccountSummaryInfoViewImpl_MembersInjector(accountInfoPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSummaryInfoViewImpl instance) {
    injectAccountInfoPresenter(instance, accountInfoPresenterProvider.get());
  }

  /**
   * Writes the field directly, so accountInfoPresenter must be visible in this package, and the
   * value passed replaces whatever the field held before.
   */
  public static void injectAccountInfoPresenter(AccountSummaryInfoViewImpl instance,
      AccountSummaryInfoPresenter accountInfoPresenter) {
    instance.accountInfoPresenter = accountInfoPresenter;
  }
}
