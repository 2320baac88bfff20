/*
 * Fills every injected field of a QADashboardActivity from a fixed set of seventeen providers. The
 * providers are captured once through create or the constructor and are only read when
 * injectMembers runs. injectMembers sets the thirteen fields declared on the BaseActivity side
 * first, through BaseActivity_MembersInjector. It then sets the four fields that belong to the
 * dashboard activity itself, through the static helpers at the bottom. Each provider's get() is
 * called once per injection, so whether an instance is shared across activities depends on how
 * that provider is scoped.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.qadashboard.QADashboardPresenter;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.remoteconfig.RemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract. Each field below maps one-to-one onto one
 * assignment in injectMembers.
 */
public final class QADashboardActivity_MembersInjector implements MembersInjector<QADashboardActivity> {
  /**
   * None of these providers is read until injectMembers runs, so building the injector does not
   * create any dependency.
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

  private final Provider<QADashboardPresenter> presenterProvider;

  private final Provider<SecureDatabaseHelper> databaseHelperProvider;

  /**
   * This second RemoteConfigHelper provider feeds the remoteConfigHelper field declared on
   * QADashboardActivity. The first one feeds the field set through BaseActivity_MembersInjector.
   * Both have the same type, so each target field can be bound independently.
   */
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider2;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Arguments are matched by position. The two RemoteConfigHelper providers share a type, so
   * swapping them would still compile but would write each one into the other's field.
   */
  public QADashboardActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider,
      Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<RequestReview> requestReviewProvider, Provider<IsAuthenticated> isAuthenticatedProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppUpdateChecker> appUpdateCheckerProvider,
      Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<QADashboardPresenter> presenterProvider,
      Provider<SecureDatabaseHelper> databaseHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider2,
      Provider<RemoteConfig> remoteConfigProvider) {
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
    this.presenterProvider = presenterProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.remoteConfigHelperProvider2 = remoteConfigHelperProvider2;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static entry point that keeps the same positional order as the constructor and returns a new
   * injector on every call.
   */
  public static MembersInjector<QADashboardActivity> create(
      Provider<Analytics> analyticsProvider, Provider<Preferences> preferencesProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider,
      Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider,
      Provider<EvdarexServiceType> evdarexServiceTypeProvider,
      Provider<RequestReview> requestReviewProvider, Provider<IsAuthenticated> isAuthenticatedProvider,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<AppUpdateChecker> appUpdateCheckerProvider,
      Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<QADashboardPresenter> presenterProvider,
      Provider<SecureDatabaseHelper> databaseHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider2,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new QADashboardActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider, presenterProvider, databaseHelperProvider, remoteConfigHelperProvider2, remoteConfigProvider);
  }

  @Override
  public void injectMembers(QADashboardActivity instance) {
    // Base-class fields are assigned before the subclass's own fields, so all four later
    // assignments happen on an instance whose inherited dependencies are already in place.
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectServiceConfigProvider(instance, serviceConfigProvider.get());
    BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govtImposedFeeFlagEnablerProvider.get());
    BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceTypeProvider.get());
    BaseActivity_MembersInjector.injectRequestReview(instance, requestReviewProvider.get());
    BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticatedProvider.get());
    BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
    // Writes the inherited remoteConfigHelper field. The assignment further down writes the
    // same-named field declared on QADashboardActivity.
    BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateCheckerProvider.get());
    BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, lyticsAnalyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider.get());
    // From here on the targets are fields declared on QADashboardActivity, set through this
    // class's own static helpers.
    injectPresenter(instance, presenterProvider.get());
    injectDatabaseHelper(instance, databaseHelperProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider2.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Each helper assigns the field directly with no null check. A null from a provider therefore
   * lands in the activity unchanged. The field must also stay visible to this package for the
   * assignment to compile.
   */
  public static void injectPresenter(QADashboardActivity instance, QADashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDatabaseHelper(QADashboardActivity instance,
      SecureDatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  public static void injectRemoteConfigHelper(QADashboardActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectRemoteConfig(QADashboardActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
