/*
 * Fills every injected field of a MoreActivity from seventeen providers, calling get() once per
 * provider on each injectMembers call. Fields are set in layers: thirteen inherited ones through
 * BaseActivity_MembersInjector, the bottom navigation view model through
 * BottomNavigationActivity_MembersInjector, then three MoreActivity fields through the static
 * helpers here. create and the constructor take the providers in one fixed order. Callers must
 * pass them in exactly that order, because two of them share the RemoteConfigHelper type and a
 * swap would still compile.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.more.MoreContract;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
  /**
   * Providers are held, not instances. Each injectMembers call asks them again, so whether an
   * activity gets a fresh or a shared object depends on the provider's scope.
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

  private final Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

  /**
   * Second RemoteConfigHelper provider. It feeds MoreActivity's own remoteConfigHelper field,
   * while remoteConfigHelperProvider feeds the value passed to BaseActivity_MembersInjector.
   */
  private final Provider<RemoteConfigHelper> activityRemoteConfigHelperProvider;

  /**
   * Supplies the object written to MoreActivity's presenter field by injectPresenter below.
   */
  private final Provider<MoreContract.Presenter> presenterProvider;

  private final Provider<AirshipScreenTracker> airshipScreenTrackerProvider;

  /**
   * Arguments are stored one-to-one with no null checks, so a null provider fails only when
   * injectMembers calls get() on it.
   */
  public MoreActivity_MembersInjector(Provider<Analytics> analyticsProvider,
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
      Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider,
      Provider<RemoteConfigHelper> activityRemoteConfigHelperProvider,
      Provider<MoreContract.Presenter> presenterProvider,
      Provider<AirshipScreenTracker> airshipScreenTrackerProvider) {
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
    this.bottomNavigationViewModelProvider = bottomNavigationViewModelProvider;
    this.activityRemoteConfigHelperProvider = activityRemoteConfigHelperProvider;
    this.presenterProvider = presenterProvider;
    this.airshipScreenTrackerProvider = airshipScreenTrackerProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same parameter order and adds nothing
   * else.
   */
  public static MembersInjector<MoreActivity> create(Provider<Analytics> analyticsProvider,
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
      Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider,
      Provider<RemoteConfigHelper> activityRemoteConfigHelperProvider,
      Provider<MoreContract.Presenter> presenterProvider,
      Provider<AirshipScreenTracker> airshipScreenTrackerProvider) {
    return new MoreActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider, bottomNavigationViewModelProvider, activityRemoteConfigHelperProvider, presenterProvider, airshipScreenTrackerProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // Base-class fields are written first, then the bottom-navigation layer, then MoreActivity's
    // own fields, following the class hierarchy from top to bottom.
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
    // The bottom navigation view model belongs to the intermediate BottomNavigationActivity layer,
    // so its own injector handles it between the base and MoreActivity steps.
    BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, bottomNavigationViewModelProvider.get());
    // Only these three assignments target MoreActivity's own fields, written directly by the
    // static helpers below.
    injectRemoteConfigHelper(instance, activityRemoteConfigHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAirshipScreenTracker(instance, airshipScreenTrackerProvider.get());
  }

  /**
   * Public and static so one field can be set without building the whole injector. The write
   * replaces any earlier value and stores null as given.
   */
  public static void injectRemoteConfigHelper(MoreActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  /**
   * Overwrites any presenter already on the instance; a null presenter is stored as is.
   */
  public static void injectPresenter(MoreActivity instance, MoreContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAirshipScreenTracker(MoreActivity instance,
      AirshipScreenTracker airshipScreenTracker) {
    // Plain field assignment, like the two helpers above.
    instance.airshipScreenTracker = airshipScreenTracker;
  }
}
