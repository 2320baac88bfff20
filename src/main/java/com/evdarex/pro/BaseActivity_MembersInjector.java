/*
 * Fills a BaseActivity's dependencies after it is built. The constructor or create stores thirteen
 * Provider objects. Each injectMembers call then calls get on every provider once, in the fixed
 * order of its body, and passes each result to a public static helper that writes it into the
 * activity. Eleven helpers assign a field directly, and the last two go through setters on
 * BaseActivity, so both setters run only after every plain field has been assigned. Nothing is
 * cached between calls, so a second injectMembers asks every provider again.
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
 * The suppressed warnings cover raw and unchecked generic use and internal-visibility checks;
 * dropping them changes warnings only, not behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // One provider per dependency, fixed at construction. Whether get returns a new object or a
  // shared one depends on the provider passed in, not on this class.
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

  // Stores the providers without calling them and without null checks, so a null provider fails
  // only later, with a NullPointerException when injectMembers reaches its get call.
  public BaseActivity_MembersInjector(Provider<Analytics> analyticsProvider,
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
      Provider<SignOutServiceProvider> signOutServiceProvider) {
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
  }

  // Static factory with the constructor's exact parameters, returned as the MembersInjector
  // interface. Every parameter has a distinct Provider type, so a call with two arguments swapped
  // fails to compile instead of wiring the wrong object.
  public static MembersInjector<BaseActivity> create(Provider<Analytics> analyticsProvider,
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
      Provider<SignOutServiceProvider> signOutServiceProvider) {
    return new BaseActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Order matters for the setters: the eleven field writes come first, so setUserRepository and
    // setSignOutServiceProvider run when analytics, preferences and the rest already hold their
    // injected values. If a provider's get throws, injection stops there and every later member is
    // left as it was.
    injectAnalytics(instance, analyticsProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectServiceConfigProvider(instance, serviceConfigProvider.get());
    injectGovtImposedFeeFlagEnabler(instance, govtImposedFeeFlagEnablerProvider.get());
    injectEvdarexServiceType(instance, evdarexServiceTypeProvider.get());
    injectRequestReview(instance, requestReviewProvider.get());
    injectIsAuthenticated(instance, isAuthenticatedProvider.get());
    injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectAppUpdateChecker(instance, appUpdateCheckerProvider.get());
    injectLyticsAnalyticsHelper(instance, lyticsAnalyticsHelperProvider.get());
    injectSetUserRepository(instance, userRepositoryProvider.get());
    injectSetSignOutServiceProvider(instance, signOutServiceProvider.get());
  }

  // Static and instance-based, so subclass injectors can reuse these methods without holding this
  // injector. The target field has to stay visible from package com.evdarex.pro.
  public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
    // Writes whatever the provider returned, null included, with no check before or after.
    instance.analytics = analytics;
  }

  public static void injectPreferences(BaseActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectServiceConfigProvider(BaseActivity instance,
      ServiceConfigProvider serviceConfigProvider) {
    instance.serviceConfigProvider = serviceConfigProvider;
  }

  public static void injectGovtImposedFeeFlagEnabler(BaseActivity instance,
      GovtImposedFeeFlagEnabler govtImposedFeeFlagEnabler) {
    instance.govtImposedFeeFlagEnabler = govtImposedFeeFlagEnabler;
  }

  public static void injectEvdarexServiceType(BaseActivity instance,
      EvdarexServiceType evdarexServiceType) {
    instance.evdarexServiceType = evdarexServiceType;
  }

  public static void injectRequestReview(BaseActivity instance, RequestReview requestReview) {
    instance.requestReview = requestReview;
  }

  public static void injectIsAuthenticated(BaseActivity instance, IsAuthenticated isAuthenticated) {
    instance.isAuthenticated = isAuthenticated;
  }

  public static void injectGatedFeatureHandler(BaseActivity instance,
      GatedFeatureHandler gatedFeatureHandler) {
    instance.gatedFeatureHandler = gatedFeatureHandler;
  }

  public static void injectRemoteConfigHelper(BaseActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectAppUpdateChecker(BaseActivity instance,
      AppUpdateChecker appUpdateChecker) {
    instance.appUpdateChecker = appUpdateChecker;
  }

  public static void injectLyticsAnalyticsHelper(BaseActivity instance,
      LyticsAnalyticsHelper lyticsAnalyticsHelper) {
    instance.lyticsAnalyticsHelper = lyticsAnalyticsHelper;
  }

  // Unlike the helpers above, this calls BaseActivity.setUserRepository, so whatever that setter
  // does runs at injection time, not just a field store.
  public static void injectSetUserRepository(BaseActivity instance, UserRepository repository) {
    instance.setUserRepository(repository);
  }

  // Called last by injectMembers, after setUserRepository, so this setter sees the repository
  // already handed to the activity.
  public static void injectSetSignOutServiceProvider(BaseActivity instance,
      SignOutServiceProvider provider) {
    instance.setSignOutServiceProvider(provider);
  }
}
