/*
 * Dagger factory for QAForcedSessionInterruption, whose only dependency is a TokensDataSource.
 * get() pulls that data source from the stored provider on each call, create wraps a provider, and
 * newInstance builds directly from a value.
 */
package com.evdarex.pro.app.qadashboard;

import com.evdarex.pro.data.datasource.TokensDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAForcedSessionInterruption_Factory implements Factory<QAForcedSessionInterruption> {
  private final Provider<TokensDataSource> tokensDataSourceProvider;

  public QAForcedSessionInterruption_Factory(
      Provider<TokensDataSource> tokensDataSourceProvider) {
    this.tokensDataSourceProvider = tokensDataSourceProvider;
  }

  @Override
  public QAForcedSessionInterruption get() {
    // A new object is constructed on every call, so any sharing depends on how the component
    // scopes this factory.
    return newInstance(tokensDataSourceProvider.get());
  }

  public static QAForcedSessionInterruption_Factory create(
      Provider<TokensDataSource> tokensDataSourceProvider) {
    return new QAForcedSessionInterruption_Factory(tokensDataSourceProvider);
  }

  public static QAForcedSessionInterruption newInstance(TokensDataSource tokensDataSource) {
    return new QAForcedSessionInterruption(tokensDataSource);
  }
}
