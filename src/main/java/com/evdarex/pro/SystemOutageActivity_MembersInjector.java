/*
 * Builds a SystemOutageActivity's dependencies by pulling one object from each of fourteen
 * providers and storing it into the activity. The thirteen values for the inherited BaseActivity
 * fields go through BaseActivity_MembersInjector's static helpers. The last value goes into
 * SystemOutageActivity's own remoteConfigHelper field. Instances come from the static create
 * factory, and all work happens in injectMembers, which reads every provider again on each call.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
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

/**
 * Holds only providers, not resolved objects, so building this injector resolves nothing; objects
 * are fetched when injectMembers runs.
 */
public final class SystemOutageActivity_MembersInjector implements MembersInjector<SystemOutageActivity> {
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

  /**
   * A second RemoteConfigHelper provider, separate from remoteConfigHelperProvider: that one feeds
   * the base-class field, and this one feeds the field declared on SystemOutageActivity itself.
   */
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider2;

  /**
   * Parameter order must match the field order used by create; two parameters share the
   * RemoteConfigHelper type, so swapping them would compile but fill the wrong field.
   */
  public SystemOutageActivity_MembersInjector(Provider<Analytics> analyticsProvider,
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
      Provider<RemoteConfigHelper> remoteConfigHelperProvider2) {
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
    this.remoteConfigHelperProvider2 = remoteConfigHelperProvider2;
  }

  /**
   * Static factory that forwards its fourteen providers unchanged to the constructor in the same
   * order.
   */
  public static MembersInjector<SystemOutageActivity> create(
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
      Provider<RemoteConfigHelper> remoteConfigHelperProvider2) {
    return new SystemOutageActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider, remoteConfigHelperProvider2);
  }

  /**
   * Fills the inherited fields first and the subclass field last, one provider get call each;
   * whether two calls return the same object depends on each binding's scope.
   */
  @Override
  public void injectMembers(SystemOutageActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectServiceConfigProvider(instance, serviceConfigProvider.get());
    BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govtImposedFeeFlagEnablerProvider.get());
    BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceTypeProvider.get());
    BaseActivity_MembersInjector.injectRequestReview(instance, requestReviewProvider.get());
    BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticatedProvider.get());
    BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
    // Fills the BaseActivity copy of RemoteConfigHelper; the subclass's own copy is filled
    // separately at the end of this method.
    BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateCheckerProvider.get());
    BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, lyticsAnalyticsHelperProvider.get());
    BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider.get());
    // Calls this class's static helper, not the BaseActivity one, so the value lands in
    // SystemOutageActivity's field rather than the inherited one.
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider2.get());
  }

  /**
   * Static so that other generated injectors can reuse it; it writes the field directly, which
   * works because the field is visible within the package.
   */
  public static void injectRemoteConfigHelper(SystemOutageActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }
}
