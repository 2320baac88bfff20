/*
 * Creates LoginViewModel at the top of this package's login chain. It takes providers for
 * AuthenticateUser and LoginUser, which AuthenticateUser_Factory and LoginUser_Factory can supply.
 * It also takes a progress indicator, UI analytics, string lookup and four feature flags for
 * social, Google, Facebook and Apple sign-in. get() resolves each of the nine providers and passes
 * the results by position to newInstance, which calls the view model's constructor. Because
 * providers are resolved per call, two get() calls yield two distinct view models, while the
 * dependencies they receive may or may not be shared, depending on provider scope.
 */
package com.evdarex.pro.app.login;

import com.evdarex.base.ui.GetString;
import com.evdarex.base.ui.GlobalFetchProvider;
import com.evdarex.base.ui.UiAnalytics;
import com.evdarex.featureFlags.featureflags.AppleLoginFeatureFlag;
import com.evdarex.featureFlags.featureflags.FacebookLoginFeatureFlag;
import com.evdarex.featureFlags.featureflags.GoogleLoginFeatureFlag;
import com.evdarex.featureFlags.featureflags.SocialSignInFeatureFlag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<LoginUser> loginUserProvider;

  /**
   * Resolved in get() and handed to LoginViewModel as its progressIndicator argument.
   */
  private final Provider<GlobalFetchProvider> progressIndicatorProvider;

  private final Provider<UiAnalytics> analyticsProvider;

  private final Provider<GetString> getStringProvider;

  /**
   * Each flag provider is asked once per get() call, so a view model keeps whichever flag objects
   * the providers returned at the moment it was built.
   */
  private final Provider<SocialSignInFeatureFlag> socialSignInFeatureFlagProvider;

  private final Provider<GoogleLoginFeatureFlag> googleLoginFeatureFlagProvider;

  private final Provider<FacebookLoginFeatureFlag> facebookLoginFeatureFlagProvider;

  private final Provider<AppleLoginFeatureFlag> appleLoginFeatureFlagProvider;

  public LoginViewModel_Factory(Provider<AuthenticateUser> authenticateUserProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<GlobalFetchProvider> progressIndicatorProvider,
      Provider<UiAnalytics> analyticsProvider, Provider<GetString> getStringProvider,
      Provider<SocialSignInFeatureFlag> socialSignInFeatureFlagProvider,
      Provider<GoogleLoginFeatureFlag> googleLoginFeatureFlagProvider,
      Provider<FacebookLoginFeatureFlag> facebookLoginFeatureFlagProvider,
      Provider<AppleLoginFeatureFlag> appleLoginFeatureFlagProvider) {
    this.authenticateUserProvider = authenticateUserProvider;
    this.loginUserProvider = loginUserProvider;
    this.progressIndicatorProvider = progressIndicatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.getStringProvider = getStringProvider;
    this.socialSignInFeatureFlagProvider = socialSignInFeatureFlagProvider;
    this.googleLoginFeatureFlagProvider = googleLoginFeatureFlagProvider;
    this.facebookLoginFeatureFlagProvider = facebookLoginFeatureFlagProvider;
    this.appleLoginFeatureFlagProvider = appleLoginFeatureFlagProvider;
  }

  /**
   * Java evaluates the nine provider calls left to right. If one throws, the later providers are
   * never asked and no view model is built.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(authenticateUserProvider.get(), loginUserProvider.get(), progressIndicatorProvider.get(), analyticsProvider.get(), getStringProvider.get(), socialSignInFeatureFlagProvider.get(), googleLoginFeatureFlagProvider.get(), facebookLoginFeatureFlagProvider.get(), appleLoginFeatureFlagProvider.get());
  }

  /**
   * Equivalent to the public constructor, since both only store references and resolve nothing.
   */
  public static LoginViewModel_Factory create(
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<LoginUser> loginUserProvider,
      Provider<GlobalFetchProvider> progressIndicatorProvider,
      Provider<UiAnalytics> analyticsProvider, Provider<GetString> getStringProvider,
      Provider<SocialSignInFeatureFlag> socialSignInFeatureFlagProvider,
      Provider<GoogleLoginFeatureFlag> googleLoginFeatureFlagProvider,
      Provider<FacebookLoginFeatureFlag> facebookLoginFeatureFlagProvider,
      Provider<AppleLoginFeatureFlag> appleLoginFeatureFlagProvider) {
    return new LoginViewModel_Factory(authenticateUserProvider, loginUserProvider, progressIndicatorProvider, analyticsProvider, getStringProvider, socialSignInFeatureFlagProvider, googleLoginFeatureFlagProvider, facebookLoginFeatureFlagProvider, appleLoginFeatureFlagProvider);
  }

  /**
   * Static path that needs no providers. It takes already-built dependencies in the same order
   * that get() passes them.
   */
  public static LoginViewModel newInstance(AuthenticateUser authenticateUser, LoginUser loginUser,
      GlobalFetchProvider progressIndicator, UiAnalytics analytics, GetString getString,
      SocialSignInFeatureFlag socialSignInFeatureFlag, GoogleLoginFeatureFlag googleLoginFeatureFlag,
      FacebookLoginFeatureFlag facebookLoginFeatureFlag,
      AppleLoginFeatureFlag appleLoginFeatureFlag) {
    return new LoginViewModel(authenticateUser, loginUser, progressIndicator, analytics, getString, socialSignInFeatureFlag, googleLoginFeatureFlag, facebookLoginFeatureFlag, appleLoginFeatureFlag);
  }
}
