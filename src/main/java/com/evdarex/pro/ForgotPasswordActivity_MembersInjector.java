/*
 * Supplies a ForgotPasswordActivity with its dependencies through Dagger's MembersInjector
 * contract. Fourteen providers are captured at construction. Each injectMembers call pulls one
 * value from every provider in a fixed order and passes the first thirteen to the static helpers
 * of BaseActivity_MembersInjector, which cover members the activity inherits from its base. The
 * last value is written into the activity's own forgotPasswordPresenter field. The injector holds
 * no state beyond the providers, so one instance can inject any number of activities.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.forgotpassword.ForgotPasswordPresenter;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  /**
   * The fields hold providers rather than values, so no dependency is created until injectMembers
   * calls get(). Whether two activities receive the same object then depends on how each provider
   * is scoped.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ServiceConfigProvider> serviceConfigProvider;

  private final Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  private final Provider<RequestReview> requestReviewProvider;

  private final Provider<IsAuthenticated> isAuthenticatedProvider;

  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AppUpdateChecker> appUpdateCheckerProvider;

  private final Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SignOutServiceProvider> signOutServiceProvider;

  private final Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider only fails later,
   * with a NullPointerException inside injectMembers.
   */
  public ForgotPasswordActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider,
      Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<RequestReview> requestReviewProvider,
      Provider<IsAuthenticated> isAuthenticatedProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppUpdateChecker> appUpdateCheckerProvider,
      Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceConfigProvider = serviceConfigProvider;
    this.govtImposedFeeFlagEnablerProvider = govtImposedFeeFlagEnablerProvider;
    this.evdarexServiceTypeProvider = evdarexServiceTypeProvider;
    this.requestReviewProvider = requestReviewProvider;
    this.isAuthenticatedProvider = isAuthenticatedProvider;
    this.gatedFeatureHandlerProvider = gatedFeatureHandlerProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.appUpdateCheckerProvider = appUpdateCheckerProvider;
    this.lyticsAnalyticsHelperProvider = lyticsAnalyticsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.signOutServiceProvider = signOutServiceProvider;
    this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor. Every parameter has a
   * distinct Provider type, so swapping two arguments fails to compile instead of injecting the
   * wrong object.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<Analytics> analyticsProvider, Provider<Preferences> preferencesProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider,
      Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<RequestReview> requestReviewProvider,
      Provider<IsAuthenticated> isAuthenticatedProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppUpdateChecker> appUpdateCheckerProvider,
      Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider, forgotPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectServiceConfigProvider(instance, serviceConfigProvider.get());
    BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govtImposedFeeFlagEnablerProvider.get());
    BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceTypeProvider.get());
    BaseActivity_MembersInjector.injectRequestReview(instance, requestReviewProvider.get());
    BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticatedProvider.get());
    BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateCheckerProvider.get());
    BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, lyticsAnalyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider.get());
    // The forgot-password presenter is the only member this injector owns directly; every earlier
    // line delegates to the base activity's injector.
    injectForgotPasswordPresenter(instance, forgotPasswordPresenterProvider.get());
  }

  /**
   * This is static so other code can set the field without building an injector. It writes
   * straight to the field, so the field must not be private; the activity lives in the same
   * package, so package access is enough.
   */
  public static void injectForgotPasswordPresenter(ForgotPasswordActivity instance,
      ForgotPasswordPresenter forgotPasswordPresenter) {
    instance.forgotPasswordPresenter = forgotPasswordPresenter;
  }
}
