/*
 * Fills the dependency fields of an already constructed CartActivity from sixteen providers. The
 * object is built once through create, and each injectMembers call then pulls one value from each
 * provider and writes it into the activity. The thirteen values the activity inherits are written
 * first, through the static helpers of BaseActivity_MembersInjector. The three fields declared on
 * CartActivity itself are written last, through this class's own static helpers. The two
 * RemoteConfigHelper providers are kept apart so that the inherited field and the activity's own
 * field can each be fed separately.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.RemoteConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of CartActivity
 * objects, each with a fresh round of provider lookups.
 */
public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  /**
   * Each provider is stored unresolved, and get() is deferred until injectMembers runs; whether
   * repeated calls share one instance depends on how the binding is scoped.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ServiceConfigProvider> serviceConfigProvider;

  private final Provider<GovtImposedFeeFlagEnabler> govtImposedFeeFlagEnablerProvider;

  private final Provider<EvdarexServiceType> evdarexServiceTypeProvider;

  private final Provider<RequestReview> requestReviewProvider;

  private final Provider<IsAuthenticated> isAuthenticatedProvider;

  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider;

  /**
   * Feeds the RemoteConfigHelper field that BaseActivity declares, not the one on CartActivity.
   */
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<AppUpdateChecker> appUpdateCheckerProvider;

  private final Provider<LyticsAnalyticsHelper> lyticsAnalyticsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SignOutServiceProvider> signOutServiceProvider;

  /**
   * Second RemoteConfigHelper source, used only for CartActivity's own remoteConfigHelper field;
   * the two providers may or may not hand back the same object.
   */
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider2;

  private final Provider<ProductDetailPageLauncher> pdpLauncherProvider;

  private final Provider<AirshipScreenTracker> airshipScreenTrackerProvider;

  /**
   * Parameter order must match the field pairing exactly, because three types repeat in shape
   * (Provider of a helper), and swapping the two RemoteConfigHelper providers would compile but
   * route each value to the other field.
   */
  public CartActivity_MembersInjector(Provider<Analytics> analyticsProvider,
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
      Provider<RemoteConfigHelper> remoteConfigHelperProvider2,
      Provider<ProductDetailPageLauncher> pdpLauncherProvider,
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
    this.remoteConfigHelperProvider2 = remoteConfigHelperProvider2;
    this.pdpLauncherProvider = pdpLauncherProvider;
    this.airshipScreenTrackerProvider = airshipScreenTrackerProvider;
  }

  /**
   * Static factory with the same sixteen parameters in the same order, returning the result typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<CartActivity> create(Provider<Analytics> analyticsProvider,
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
      Provider<RemoteConfigHelper> remoteConfigHelperProvider2,
      Provider<ProductDetailPageLauncher> pdpLauncherProvider,
      Provider<AirshipScreenTracker> airshipScreenTrackerProvider) {
    return new CartActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider, remoteConfigHelperProvider2, pdpLauncherProvider, airshipScreenTrackerProvider);
  }

  /**
   * Writes into an instance that already exists, so its constructor has run and field initializers
   * may be overwritten here.
   */
  @Override
  public void injectMembers(CartActivity instance) {
    // Inherited fields go first, so by the time the subclass fields are set, every BaseActivity
    // dependency is already in place.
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
    // These two helpers carry a Set prefix in their names, which suggests the base class receives
    // them through setter methods rather than direct field writes.
    BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider.get());
    // Uses this class's own injectRemoteConfigHelper, not the base one of the same name, so the
    // value lands in the field declared on CartActivity.
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider2.get());
    injectPdpLauncher(instance, pdpLauncherProvider.get());
    injectAirshipScreenTracker(instance, airshipScreenTrackerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which only compiles while
   * CartActivity.remoteConfigHelper is not private; it is public and static so other injectors can
   * reuse it.
   */
  public static void injectRemoteConfigHelper(CartActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  /**
   * Plain field assignment with no checks; the value given is stored exactly as passed.
   */
  public static void injectPdpLauncher(CartActivity instance,
      ProductDetailPageLauncher pdpLauncher) {
    instance.pdpLauncher = pdpLauncher;
  }

  /**
   * Last step of injectMembers, and like the other two helpers it can be called alone to set just
   * this one field.
   */
  public static void injectAirshipScreenTracker(CartActivity instance,
      AirshipScreenTracker airshipScreenTracker) {
    instance.airshipScreenTracker = airshipScreenTracker;
  }
}
