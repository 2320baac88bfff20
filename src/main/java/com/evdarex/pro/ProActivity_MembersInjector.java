/*
 * Fills every injectable field of a ProActivity from 26 javax.inject providers that the
 * constructor stores. Each call to injectMembers asks each provider for a value once. The first
 * thirteen values go to BaseActivity_MembersInjector's static setters and one goes to
 * BottomNavigationActivity_MembersInjector. The last twelve go to this class's own static setters,
 * which write ProActivity's fields directly. RemoteConfigHelper and GatedFeatureHandler each come
 * from two providers: one pair feeds the BaseActivity setters and the other, suffixed 2, feeds
 * ProActivity's own fields of the same names.
 */
package com.evdarex.pro;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.languagepicker.LanguageDatasource;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.pro.StoreNoticeBinder;
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.network.ServiceConfigProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.pushnotifications.PushNotificationOptIn;
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.registration.status.NoticesViewModel;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.NFCUtil;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.util.flagEnablers.CalbenoSurveyFeatureFlagEnabler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector for instances created elsewhere: nothing here constructs a
 * ProActivity, it only assigns fields on one it is given.
 */
public final class ProActivity_MembersInjector implements MembersInjector<ProActivity> {
  /**
   * The providers are final and set once in the constructor, and they are read only inside
   * injectMembers. get() is called on every injection, so whether two injections share an object
   * depends on how the binding is scoped, not on this class.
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

  /**
   * This is the only dependency passed to BottomNavigationActivity_MembersInjector. It sits
   * between the BaseActivity group above and ProActivity's own group below, matching the call
   * order in injectMembers.
   */
  private final Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

  /**
   * This second RemoteConfigHelper provider feeds ProActivity's own remoteConfigHelper field,
   * while remoteConfigHelperProvider feeds BaseActivity_MembersInjector.injectRemoteConfigHelper.
   * Whether the two yield the same object depends on binding scope.
   */
  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider2;

  /**
   * Same split as remoteConfigHelperProvider2: this one feeds ProActivity's gatedFeatureHandler
   * field, and gatedFeatureHandlerProvider feeds the BaseActivity setter.
   */
  private final Provider<GatedFeatureHandler> gatedFeatureHandlerProvider2;

  /**
   * Typed to ProActivity, so the component must bind a FeatureDisplayDelegate parameterised with
   * exactly ProActivity; the RefreshViewDelegate provider below works the same way.
   */
  private final Provider<FeatureDisplayDelegate<ProActivity>> featureDisplayDelegateProvider;

  private final Provider<PushNotificationOptIn> pushNotificationOptInProvider;

  private final Provider<RefreshViewDelegate<ProActivity>> proActivityRefreshProViewDelegateProvider;

  private final Provider<NoticesViewModel> noticesViewModelProvider;

  private final Provider<AirshipScreenTracker> airshipScreenTrackerProvider;

  private final Provider<ProductDetailPageLauncher> productDetailPageLauncherProvider;

  private final Provider<CalbenoSurveyFeatureFlagEnabler> calbenoFlagProvider;

  private final Provider<NFCUtil> nfcHelperProvider;

  private final Provider<StoreNoticeBinder> storeNoticeBinderProvider;

  private final Provider<LanguageDatasource> languageDatasourceProvider;

  /**
   * Stores the 26 providers without calling any of them. Parameter order alone ties each provider
   * to its field. RemoteConfigHelper and GatedFeatureHandler each appear twice, so swapping either
   * pair would still compile but fill the wrong field.
   */
  public ProActivity_MembersInjector(Provider<Analytics> analyticsProvider,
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
      Provider<RemoteConfigHelper> remoteConfigHelperProvider2,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider2,
      Provider<FeatureDisplayDelegate<ProActivity>> featureDisplayDelegateProvider,
      Provider<PushNotificationOptIn> pushNotificationOptInProvider,
      Provider<RefreshViewDelegate<ProActivity>> proActivityRefreshProViewDelegateProvider,
      Provider<NoticesViewModel> noticesViewModelProvider,
      Provider<AirshipScreenTracker> airshipScreenTrackerProvider,
      Provider<ProductDetailPageLauncher> productDetailPageLauncherProvider,
      Provider<CalbenoSurveyFeatureFlagEnabler> calbenoFlagProvider,
      Provider<NFCUtil> nfcHelperProvider, Provider<StoreNoticeBinder> storeNoticeBinderProvider,
      Provider<LanguageDatasource> languageDatasourceProvider) {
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
    this.remoteConfigHelperProvider2 = remoteConfigHelperProvider2;
    this.gatedFeatureHandlerProvider2 = gatedFeatureHandlerProvider2;
    this.featureDisplayDelegateProvider = featureDisplayDelegateProvider;
    this.pushNotificationOptInProvider = pushNotificationOptInProvider;
    this.proActivityRefreshProViewDelegateProvider = proActivityRefreshProViewDelegateProvider;
    this.noticesViewModelProvider = noticesViewModelProvider;
    this.airshipScreenTrackerProvider = airshipScreenTrackerProvider;
    this.productDetailPageLauncherProvider = productDetailPageLauncherProvider;
    this.calbenoFlagProvider = calbenoFlagProvider;
    this.nfcHelperProvider = nfcHelperProvider;
    this.storeNoticeBinderProvider = storeNoticeBinderProvider;
    this.languageDatasourceProvider = languageDatasourceProvider;
  }

  /**
   * Forwards every argument unchanged and in the same order to the constructor, returning only the
   * MembersInjector<ProActivity> interface type. Any change to the parameter list has to be made
   * here and in the constructor alike.
   */
  public static MembersInjector<ProActivity> create(Provider<Analytics> analyticsProvider,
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
      Provider<RemoteConfigHelper> remoteConfigHelperProvider2,
      Provider<GatedFeatureHandler> gatedFeatureHandlerProvider2,
      Provider<FeatureDisplayDelegate<ProActivity>> featureDisplayDelegateProvider,
      Provider<PushNotificationOptIn> pushNotificationOptInProvider,
      Provider<RefreshViewDelegate<ProActivity>> proActivityRefreshProViewDelegateProvider,
      Provider<NoticesViewModel> noticesViewModelProvider,
      Provider<AirshipScreenTracker> airshipScreenTrackerProvider,
      Provider<ProductDetailPageLauncher> productDetailPageLauncherProvider,
      Provider<CalbenoSurveyFeatureFlagEnabler> calbenoFlagProvider,
      Provider<NFCUtil> nfcHelperProvider, Provider<StoreNoticeBinder> storeNoticeBinderProvider,
      Provider<LanguageDatasource> languageDatasourceProvider) {
    return new ProActivity_MembersInjector(analyticsProvider, preferencesProvider, serviceConfigProvider, govtImposedFeeFlagEnablerProvider, evdarexServiceTypeProvider, requestReviewProvider, isAuthenticatedProvider, gatedFeatureHandlerProvider, remoteConfigHelperProvider, appUpdateCheckerProvider, lyticsAnalyticsHelperProvider, userRepositoryProvider, signOutServiceProvider, bottomNavigationViewModelProvider, remoteConfigHelperProvider2, gatedFeatureHandlerProvider2, featureDisplayDelegateProvider, pushNotificationOptInProvider, proActivityRefreshProViewDelegateProvider, noticesViewModelProvider, airshipScreenTrackerProvider, productDetailPageLauncherProvider, calbenoFlagProvider, nfcHelperProvider, storeNoticeBinderProvider, languageDatasourceProvider);
  }

  /**
   * Calls get() on each provider exactly once per invocation and assigns the result at once. A
   * provider that throws stops injection partway, leaving earlier fields set and later ones
   * untouched. No value is checked for null; whatever a provider returns is stored as is.
   */
  @Override
  public void injectMembers(ProActivity instance) {
    // Inherited fields are filled first, through BaseActivity_MembersInjector's public static
    // setters, which take the ProActivity instance directly.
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
    // The bottom-navigation field comes next, then this class's own setters for the fields
    // ProActivity declares.
    BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, bottomNavigationViewModelProvider.get());
    // This calls the static setter in this class, not the
    // BaseActivity_MembersInjector.injectRemoteConfigHelper called above, so it writes
    // ProActivity.remoteConfigHelper with the value from remoteConfigHelperProvider2.
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider2.get());
    injectGatedFeatureHandler(instance, gatedFeatureHandlerProvider2.get());
    injectFeatureDisplayDelegate(instance, featureDisplayDelegateProvider.get());
    injectPushNotificationOptIn(instance, pushNotificationOptInProvider.get());
    injectProActivityRefreshProViewDelegate(instance, proActivityRefreshProViewDelegateProvider.get());
    injectNoticesViewModel(instance, noticesViewModelProvider.get());
    injectAirshipScreenTracker(instance, airshipScreenTrackerProvider.get());
    injectProductDetailPageLauncher(instance, productDetailPageLauncherProvider.get());
    injectCalbenoFlag(instance, calbenoFlagProvider.get());
    injectNfcHelper(instance, nfcHelperProvider.get());
    injectStoreNoticeBinder(instance, storeNoticeBinderProvider.get());
    injectLanguageDatasource(instance, languageDatasourceProvider.get());
  }

  /**
   * The public static setters let code holding a ProActivity and a value assign the field without
   * building an injector, the same way injectMembers uses BaseActivity_MembersInjector's setters.
   * Each writes the field directly, so a null instance throws NullPointerException and a null
   * value is stored unchanged.
   */
  public static void injectRemoteConfigHelper(ProActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  public static void injectGatedFeatureHandler(ProActivity instance,
      GatedFeatureHandler gatedFeatureHandler) {
    instance.gatedFeatureHandler = gatedFeatureHandler;
  }

  public static void injectFeatureDisplayDelegate(ProActivity instance,
      FeatureDisplayDelegate<ProActivity> featureDisplayDelegate) {
    instance.featureDisplayDelegate = featureDisplayDelegate;
  }

  public static void injectPushNotificationOptIn(ProActivity instance,
      PushNotificationOptIn pushNotificationOptIn) {
    instance.pushNotificationOptIn = pushNotificationOptIn;
  }

  public static void injectProActivityRefreshProViewDelegate(ProActivity instance,
      RefreshViewDelegate<ProActivity> proActivityRefreshProViewDelegate) {
    instance.proActivityRefreshProViewDelegate = proActivityRefreshProViewDelegate;
  }

  public static void injectNoticesViewModel(ProActivity instance,
      NoticesViewModel noticesViewModel) {
    instance.noticesViewModel = noticesViewModel;
  }

  public static void injectAirshipScreenTracker(ProActivity instance,
      AirshipScreenTracker airshipScreenTracker) {
    instance.airshipScreenTracker = airshipScreenTracker;
  }

  public static void injectProductDetailPageLauncher(ProActivity instance,
      ProductDetailPageLauncher productDetailPageLauncher) {
    instance.productDetailPageLauncher = productDetailPageLauncher;
  }

  public static void injectCalbenoFlag(ProActivity instance,
      CalbenoSurveyFeatureFlagEnabler calbenoFlag) {
    instance.calbenoFlag = calbenoFlag;
  }

  /**
   * Stores the NFCUtil under the field name nfcHelper; the setter name follows the field, not the
   * type.
   */
  public static void injectNfcHelper(ProActivity instance, NFCUtil nfcHelper) {
    instance.nfcHelper = nfcHelper;
  }

  public static void injectStoreNoticeBinder(ProActivity instance,
      StoreNoticeBinder storeNoticeBinder) {
    instance.storeNoticeBinder = storeNoticeBinder;
  }

  public static void injectLanguageDatasource(ProActivity instance,
      LanguageDatasource languageDatasource) {
    // This is the last assignment made by injectMembers. Once it returns, all 26 fields handled by
    // the three injectors have been written for this instance.
    instance.languageDatasource = languageDatasource;
  }
}
