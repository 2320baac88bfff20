/*
 * Dagger members injector for AccountSummaryViewImpl: injectMembers asks the provider for an
 * AccountSummaryPresenter and writes it straight into the package-private field.
 */
package com.evdarex.pro.view.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSummaryViewImpl_MembersInjector
    implements MembersInjector<AccountSummaryViewImpl>
{

    private final Provider<AccountSummaryPresenter> accountSummaryPresenterProvider;

    public AccountSummaryViewImpl_MembersInjector(Provider<AccountSummaryPresenter> accountSummaryPresenterProvider) {
        this.accountSummaryPresenterProvider = accountSummaryPresenterProvider;
    }

    public static MembersInjector<AccountSummaryViewImpl> create(Provider<AccountSummaryPresenter> accountSummaryPresenterProvider) {
        return new AccountSummaryViewImpl_MembersInjector(accountSummaryPresenterProvider);
    }

    @Override
    public void injectMembers(AccountSummaryViewImpl instance) {
        // Provider.get is called on every injection, so whether views share one presenter depends
        // on the provider's scope.
        injectAccountSummaryPresenter(instance, accountSummaryPresenterProvider.get());
    }

    public static void injectAccountSummaryPresenter(AccountSummaryViewImpl instance, AccountSummaryPresenter accountSummaryPresenter) {
        instance.accountSummaryPresenter = accountSummaryPresenter;
    }

}
