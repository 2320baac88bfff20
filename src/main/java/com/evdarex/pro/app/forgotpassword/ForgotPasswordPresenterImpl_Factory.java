/*
 * Dagger factory for the forgot-password presenter: it holds one provider per constructor argument
 * and builds a presenter from them. get asks each provider for a value on every call, so each call
 * returns a separate presenter, while newInstance builds one from values already in hand.
 */
package com.evdarex.pro.app.forgotpassword;

import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.util.IdentityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenterImpl_Factory implements Factory<ForgotPasswordPresenterImpl> {
  private final Provider<IdentityManager> identityManagerProvider;

  private final Provider<GetStringUsecase> stringUsecaseProvider;

  private final Provider<AnalyticsUsecase> analyticsUsecaseProvider;

  public ForgotPasswordPresenterImpl_Factory(Provider<IdentityManager> identityManagerProvider,
      Provider<GetStringUsecase> stringUsecaseProvider,
      Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    this.identityManagerProvider = identityManagerProvider;
    this.stringUsecaseProvider = stringUsecaseProvider;
    this.analyticsUsecaseProvider = analyticsUsecaseProvider;
  }

  @Override
  public ForgotPasswordPresenterImpl get() {
    return newInstance(identityManagerProvider.get(), stringUsecaseProvider.get(), analyticsUsecaseProvider.get());
  }

  /**
   * Static entry point that wraps the three providers; no values are requested until get is
   * called.
   */
  public static ForgotPasswordPresenterImpl_Factory create(Provider<IdentityManager> identityManagerProvider, Provider<GetStringUsecase> stringUsecaseProvider, Provider<AnalyticsUsecase> analyticsUsecaseProvider) {
    return new ForgotPasswordPresenterImpl_Factory(identityManagerProvider, stringUsecaseProvider, analyticsUsecaseProvider);
  }

  /**
   * Passes the arguments straight to the injected constructor in its parameter order.
   */
  public static ForgotPasswordPresenterImpl newInstance(IdentityManager identityManager, GetStringUsecase stringUsecase, AnalyticsUsecase analyticsUsecase) {
    return new ForgotPasswordPresenterImpl(identityManager, stringUsecase, analyticsUsecase);
  }
}
