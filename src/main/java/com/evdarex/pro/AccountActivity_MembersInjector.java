/*
 * A Dagger MembersInjector for AccountActivity that holds one Provider for each of twenty-one
 * injected fields. injectMembers takes a value from each provider and assigns it. The first
 * thirteen go through BaseActivity_MembersInjector, one through
 * BottomNavigationActivity_MembersInjector, and the last seven through this class's own static
 * methods, which write AccountActivity's fields directly. create is a static factory over the
 * constructor.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.featureFlags.featureflags.SpanishSpeakingStoreFlag;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.account.AccountPresenter;
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.util.UrlWithAuthLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Instances hold only providers, so one injector can inject any number of AccountActivity objects.
 */
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  /**
   * Providers are stored instead of values, so get() is called anew on every injectMembers call;
   * whether that yields a shared object depends on how each binding is scoped.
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

  private final Provider<AccountPresenter> accountPresenterProvider;

  private final Provider<UrlWithAuthLauncher> urlWithAuthLauncherProvider;

  /**
   * Kept separate from serviceConfigProvider, so the two fields may receive different objects, and
   * get() is called once for each.
   */
  private final Provider<ServiceConfigProvider> serviceConfigProvider2;

  /**
   * Typed to AccountActivity, so this delegate binding is specific to this activity.
   */
  private final Provider<FeatureDisplayDelegate<AccountActivity>> featureDisplayDelegateProvider;

  private final Provider<RefreshViewDelegate<AccountActivity>> refreshAccountViewDelegateProvider;

  private final Provider<SpanishSpeakingStoreFlag> spanishSpeakingStoreFlagProvider;

  private final Provider<AirshipScreenTracker> airshipScreenTrackerProvider;

  /**
   * Stores the providers without null checks; a null provider fails only when injectMembers calls
   * get() on it.
   */
  public AccountActivity_MembersInjector(Provider<Analytics> analyticsProvider,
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
      Provider<AccountPresenter> accountPresenterProvider,
      Provider<UrlWithAuthLauncher> urlWithAuthLauncherProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider2,
      Provider<FeatureDisplayDelegate<AccountActivity>> featureDisplayDelegateProvider,
      Provider<RefreshViewDelegate<AccountActivity>> refreshAccountViewDelegateProvider,
      Provider<SpanishSpeakingStoreFlag> spanishSpeakingStoreFlagProvider,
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
    this.accountPresenterProvider = accountPresenterProvider;
    this.urlWithAuthLauncherProvider = urlWithAuthLauncherProvider;
    this.serviceConfigProvider2 = serviceConfigProvider2;
    this.featureDisplayDelegateProvider = featureDisplayDelegateProvider;
    this.refreshAccountViewDelegateProvider = refreshAccountViewDelegateProvider;
    this.spanishSpeakingStoreFlagProvider = spanishSpeakingStoreFlagProvider;
    this.airshipScreenTrackerProvider = airshipScreenTrackerProvider;
  }

  /**
   * Only forwards to the constructor. The argument order must match it, and the two
   * ServiceConfigProvider providers share a type, so swapping them would still compile.
   */
  public static MembersInjector<AccountActivity> create(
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
      Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider,
      Provider<AccountPresenter> accountPresenterProvider,
      Provider<UrlWithAuthLauncher> urlWithAuthLauncherProvider,
      Provider<ServiceConfigProvider> serviceConfigProvider2,
      Provider<FeatureDisplayDelegate<AccountActivity>> featureDisplayDelegateProvider,
      Provider<RefreshViewDelegate<AccountActivity>> refreshAccountViewDelegateProvider,
      Provider<SpanishSpeakingStoreFlag> spanishSpeakingStoreFlagProvider,
      Provider<AirshipScreenTracker> airshipScreenTrackerProvider) {
    // Positions three and seventeen are the two ServiceConfigProvider providers, and they map to
    // different fields.
    return new AccountActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider, bottomNavigationViewModelProvider, accountPresenterProvider, urlWithAuthLauncherProvider, serviceConfigProvider2, featureDisplayDelegateProvider, refreshAccountViewDelegateProvider, spanishSpeakingStoreFlagProvider, airshipScreenTrackerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // Order: base-class fields first, then the bottom-navigation field, then AccountActivity's own
    // fields. If any get() throws, the fields after it stay unassigned.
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
    // The user repository and sign-out provider assigned here are also set by init_ in
    // AccountActivity_, so whichever of the two runs later decides the value held.
    BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider.get());
    // The single field that belongs to the bottom-navigation level of the hierarchy.
    BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, bottomNavigationViewModelProvider.get());
    // The seven calls from here on use this class's own static methods below.
    injectAccountPresenter(instance, accountPresenterProvider.get());
    injectUrlWithAuthLauncher(instance, urlWithAuthLauncherProvider.get());
    injectServiceConfigProvider(instance, serviceConfigProvider2.get());
    injectFeatureDisplayDelegate(instance, featureDisplayDelegateProvider.get());
    injectRefreshAccountViewDelegate(instance, refreshAccountViewDelegateProvider.get());
    injectSpanishSpeakingStoreFlag(instance, spanishSpeakingStoreFlagProvider.get());
    injectAirshipScreenTracker(instance, airshipScreenTrackerProvider.get());
  }

  /**
   * Static, so callers can assign this field without building an injector; it writes the field
   * directly, so that field must be visible from this package.
   */
  public static void injectAccountPresenter(AccountActivity instance,
      AccountPresenter accountPresenter) {
    instance.accountPresenter = accountPresenter;
  }

  /**
   * Assigns the launcher with no null check; the value stored is whatever the provider returned.
   */
  public static void injectUrlWithAuthLauncher(AccountActivity instance,
      UrlWithAuthLauncher urlWithAuthLauncher) {
    instance.urlWithAuthLauncher = urlWithAuthLauncher;
  }

  /**
   * Targets the serviceConfigProvider field as seen through an AccountActivity reference, which is
   * fed by serviceConfigProvider2 in injectMembers.
   */
  public static void injectServiceConfigProvider(AccountActivity instance,
      ServiceConfigProvider serviceConfigProvider) {
    instance.serviceConfigProvider = serviceConfigProvider;
  }

  /**
   * The delegate's type parameter matches AccountActivity, the type it is assigned into.
   */
  public static void injectFeatureDisplayDelegate(AccountActivity instance,
      FeatureDisplayDelegate<AccountActivity> featureDisplayDelegate) {
    instance.featureDisplayDelegate = featureDisplayDelegate;
  }

  /**
   * The field is named refreshAccountViewDelegate, while its type is the generic
   * RefreshViewDelegate bound to AccountActivity.
   */
  public static void injectRefreshAccountViewDelegate(AccountActivity instance,
      RefreshViewDelegate<AccountActivity> refreshAccountViewDelegate) {
    instance.refreshAccountViewDelegate = refreshAccountViewDelegate;
  }

  /**
   * A direct field write with no other logic, like the other static inject methods here.
   */
  public static void injectSpanishSpeakingStoreFlag(AccountActivity instance,
      SpanishSpeakingStoreFlag spanishSpeakingStoreFlag) {
    instance.spanishSpeakingStoreFlag = spanishSpeakingStoreFlag;
  }

  /**
   * Called last in injectMembers, so this field is set only if every earlier provider returned
   * without throwing.
   */
  public static void injectAirshipScreenTracker(AccountActivity instance,
      AirshipScreenTracker airshipScreenTracker) {
    instance.airshipScreenTracker = airshipScreenTracker;
  }
}
