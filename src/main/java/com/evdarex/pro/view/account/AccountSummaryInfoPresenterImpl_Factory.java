/*
 * Builds AccountSummaryInfoPresenterImpl instances for Dagger from six dependency providers. The
 * constructor only stores the providers. Each get() call asks every provider for a value at that
 * moment and hands the six values to newInstance in the presenter constructor's order, and
 * newInstance calls the constructor. create wraps a set of providers into a factory, while
 * newInstance lets code that already holds the dependencies build a presenter without providers.
 */
package com.evdarex.pro.view.account;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds one Provider, and none is resolved until get() runs, so a dependency is only
 * needed at the moment a presenter is built.
 */
public final class AccountSummaryInfoPresenterImpl_Factory implements Factory<AccountSummaryInfoPresenterImpl> {
  private final Provider<SignInServiceProvider> signInServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokensDataSource> tokensDataSourceProvider;

  private final Provider<AccountSummaryInfoPresenterHelper> accountSummaryInfoPresenterHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  public AccountSummaryInfoPresenterImpl_Factory(
      Provider<SignInServiceProvider> signInServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokensDataSource> tokensDataSourceProvider,
      Provider<AccountSummaryInfoPresenterHelper> accountSummaryInfoPresenterHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    this.signInServiceProvider = signInServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokensDataSourceProvider = tokensDataSourceProvider;
    this.accountSummaryInfoPresenterHelperProvider = accountSummaryInfoPresenterHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
  }

  @Override
  public AccountSummaryInfoPresenterImpl get() {
    // Every call constructs a new presenter, with one get() per provider per call, fetched in the
    // same order as newInstance's parameters.
    return newInstance(signInServiceProvider.get(), userRepositoryProvider.get(), tokensDataSourceProvider.get(), accountSummaryInfoPresenterHelperProvider.get(), analyticsHelperProvider.get(), evdarexServiceTypeProvider.get());
  }

  public static AccountSummaryInfoPresenterImpl_Factory create(
      Provider<SignInServiceProvider> signInServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokensDataSource> tokensDataSourceProvider,
      Provider<AccountSummaryInfoPresenterHelper> accountSummaryInfoPresenterHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider) {
    return new AccountSummaryInfoPresenterImpl_Factory(signInServiceProvider, userRepositoryProvider, tokensDataSourceProvider, accountSummaryInfoPresenterHelperProvider, analyticsHelperProvider, evdarexServiceTypeProvider);
  }

  /**
   * Static, so callers holding ready dependencies can build the presenter directly; it does no
   * checks of its own and passes every argument straight to the constructor.
   */
  public static AccountSummaryInfoPresenterImpl newInstance(SignInServiceProvider signInServiceProvider,
      UserRepository userRepository, TokensDataSource tokensDataSource,
      AccountSummaryInfoPresenterHelper accountSummaryInfoPresenterHelper,
      AnalyticsHelper analyticsHelper, EvdarexServiceType evdarexServiceType) {
    return new AccountSummaryInfoPresenterImpl(signInServiceProvider, userRepository, tokensDataSource, accountSummaryInfoPresenterHelper, analyticsHelper, evdarexServiceType);
  }
}
