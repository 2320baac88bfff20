package com.evdarex.pro.di;

import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp;
import com.evdarex.languagepicker.AppCompatLanguageDatasource;
import com.evdarex.pro.AccountActivity;
import com.evdarex.pro.AccountActivity_MembersInjector;
import com.evdarex.pro.BaseActivity_MembersInjector;
import com.evdarex.pro.BottomNavigationActivity_MembersInjector;
import com.evdarex.pro.ColorToolkitActivity;
import com.evdarex.pro.ForgotPasswordActivity;
import com.evdarex.pro.ForgotPasswordActivity_MembersInjector;
import com.evdarex.pro.MoreActivity;
import com.evdarex.pro.MoreActivity_MembersInjector;
import com.evdarex.pro.ProActivity;
import com.evdarex.pro.ProActivity_MembersInjector;
import com.evdarex.pro.ProBuyPlusApplication;
import com.evdarex.pro.ProBuyPlusApplication_MembersInjector;
import com.evdarex.pro.ProOfferDetailsActivity;
import com.evdarex.pro.ProOfferDetailsActivity_MembersInjector;
import com.evdarex.pro.QADashboardActivity;
import com.evdarex.pro.QADashboardActivity_MembersInjector;
import com.evdarex.pro.RefreshAccountViewDelegate;
import com.evdarex.pro.RefreshProViewDelegate;
import com.evdarex.pro.SettingsActivity;
import com.evdarex.pro.SettingsActivity_MembersInjector;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.account.AccountPresenterImpl;
import com.evdarex.pro.app.account.AccountPresenterImpl_MembersInjector;
import com.evdarex.pro.app.color.ColorToolkitLayout;
import com.evdarex.pro.app.color.ColorToolkitLayout_MembersInjector;
import com.evdarex.pro.app.color.ColorToolkitViewModel;
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher;
import com.evdarex.pro.app.qrcode.QrCodeFragment;
import com.evdarex.pro.app.qrcode.QrCodeFragment_MembersInjector;
import com.evdarex.pro.network.NetworkServiceConfigProvider;
import com.evdarex.pro.util.RemoteConfigLegacyHelper;
import com.evdarex.pro.view.account.AccountSummaryPresenterImpl;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.account.AccountSummaryViewImpl_MembersInjector;
import com.evdarex.pro.view.custominputlayout.CustomInputLayout;
import com.evdarex.pro.view.custominputlayout.CustomInputLayout_MembersInjector;
import com.evdarex.pro.view.promocard.PromoCardViewImpl;
import com.evdarex.pro.view.promocard.PromoCardViewImpl_MembersInjector;
import com.evdarex.pro.view.proofferscard.ProOffersCardViewImpl;
import com.evdarex.pro.view.proofferscard.ProOffersCardViewImpl_MembersInjector;
import com.evdarex.remoteconfig.RemoteConfigFirebase;
import dagger.internal.Provider;

/**
 * Android creates the application, activities, views and fragments itself, so they cannot take
 * constructor arguments; this component fills their fields after creation instead.
 */
public final class DaggerApplicationComponent {
  // Member injection for the application, its activities and custom views.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The inject methods below read or pass on these providers. They must be assigned before any
     * inject method runs, or get() on a null field throws NullPointerException.
     */
    private Provider<ColorToolkitViewModel> colorToolkitViewModelProvider;

    private Provider<NetworkServiceConfigProvider> networkServiceConfigProvider;

    private Provider<RemoteConfigFirebase> remoteConfigFirebaseProvider;

    private Provider<RemoteConfigLegacyHelper> remoteConfigLegacyHelperProvider;

    private ProOfferDetailsActivity injectProOfferDetailsActivity(
        ProOfferDetailsActivity instance) {
      // Base-class members come first, then the bottom navigation member, then the activity's own
      // members. Every activity injector here repeats the same thirteen base calls in this order,
      // so a new BaseActivity dependency has to be added to each of them.
      BaseActivity_MembersInjector.injectAnalytics(instance, analytics());
      BaseActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      BaseActivity_MembersInjector.injectRequestReview(instance, requestReview());
      BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticated());
      BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      // A new LyticsAnalyticsHelper is built for every injected activity, so no two activities
      // share one through this path.
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, entryPointBottomNavigationViewModel());
      ProOfferDetailsActivity_MembersInjector.injectProOfferDetailsPresenter(instance, proOfferDetailsPresenterImpl());
      // The same instance is returned unchanged, so a caller can inject and use the object in one
      // expression.
      return instance;
    }

    private ProBuyPlusApplication injectProBuyPlusApplication(ProBuyPlusApplication instance) {
      ProBuyPlusApplication_MembersInjector.injectKeyStoreManager(instance, keyStoreManager());
      ProBuyPlusApplication_MembersInjector.injectGlassboxBehaviorAnalytics(instance, glassboxUserBehaviorAnalytics());
      ProBuyPlusApplication_MembersInjector.injectVibes(instance, vibesPushNotificationManager());
      ProBuyPlusApplication_MembersInjector.injectStartupActions(instance, namedSetOfFunction0OfUnit());
      // This wrapper is constructed directly rather than taken from a binding, so each injection
      // of the application yields a new wrapper.
      ProBuyPlusApplication_MembersInjector.injectProHistoryAggregatorWrapper(instance, new ProHistoryAggregatorWrapperImp());
      return instance;
    }

    /**
     * Views receive only their own fields; none of the base activity members are injected here.
     */
    private ProOffersCardViewImpl injectProOffersCardViewImpl(ProOffersCardViewImpl instance) {
      ProOffersCardViewImpl_MembersInjector.injectProOffersCardViewPresenter(instance, proOffersCardViewPresenterImpl());
      ProOffersCardViewImpl_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    private PromoCardViewImpl injectPromoCardViewImpl(PromoCardViewImpl instance) {
      PromoCardViewImpl_MembersInjector.injectPromoCardPresenter(instance, promoCardPresenterImpl());
      // The Picasso instance comes from a named binding, which keeps it apart from any other
      // Picasso binding in the graph.
      PromoCardViewImpl_MembersInjector.injectPicasso(instance, namedPicasso());
      return instance;
    }

    private AccountSummaryViewImpl injectAccountSummaryViewImpl(AccountSummaryViewImpl instance) {
      // A new presenter is built for each summary view injected, so two views never share
      // presenter state through this component.
      AccountSummaryViewImpl_MembersInjector.injectAccountSummaryPresenter(instance, new AccountSummaryPresenterImpl());
      return instance;
    }

    private AccountPresenterImpl injectAccountPresenterImpl(AccountPresenterImpl instance) {
      // The presenter is itself member-injected: its fields are filled here rather than passed to
      // a constructor.
      AccountPresenterImpl_MembersInjector.injectMessageCenterFeatureFlag(instance, messageCenterFlagEnabler());
      AccountPresenterImpl_MembersInjector.injectNavigateToBrowser(instance, navigateToBrowser());
      AccountPresenterImpl_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    private AccountActivity injectAccountActivity(AccountActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, analytics());
      BaseActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      BaseActivity_MembersInjector.injectRequestReview(instance, requestReview());
      BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticated());
      BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, entryPointBottomNavigationViewModel());
      AccountActivity_MembersInjector.injectAccountPresenter(instance, accountPresenterImpl());
      AccountActivity_MembersInjector.injectUrlWithAuthLauncher(instance, urlWithAuthLauncher());
      // AccountActivity declares its own service config field alongside the base one.
      // networkServiceConfigProvider() is called a second time to fill it, even though the base
      // step already ran.
      AccountActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      AccountActivity_MembersInjector.injectFeatureDisplayDelegate(instance, accountActivityFeatureDisplayDelegate());
      // A fresh delegate is created per AccountActivity, in the same way as the refresh delegate
      // in ProActivity.
      AccountActivity_MembersInjector.injectRefreshAccountViewDelegate(instance, new RefreshAccountViewDelegate());
      AccountActivity_MembersInjector.injectSpanishSpeakingStoreFlag(instance, runTimeSpanishSpeakingStoreFlag());
      AccountActivity_MembersInjector.injectAirshipScreenTracker(instance, airshipScreenTracker());
      return instance;
    }

    private ProActivity injectProActivity(ProActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, analytics());
      BaseActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      BaseActivity_MembersInjector.injectRequestReview(instance, requestReview());
      BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticated());
      BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, entryPointBottomNavigationViewModel());
      // The base step above already took remoteConfigLegacyHelperProvider.get(). This is a second,
      // separate get(), so ProActivity's own field and the base field hold the same object only if
      // that provider returns a cached instance.
      ProActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      // The gated feature handler fills both the base field and ProActivity's own field, through
      // two separate gatedFeatureHandler() calls.
      ProActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      ProActivity_MembersInjector.injectFeatureDisplayDelegate(instance, proActivityFeatureDisplayDelegate());
      ProActivity_MembersInjector.injectPushNotificationOptIn(instance, pushNotificationOptIn());
      // The refresh delegate, the detail page launcher and the language datasource below are all
      // constructed fresh for each ProActivity instance.
      ProActivity_MembersInjector.injectProActivityRefreshProViewDelegate(instance, new RefreshProViewDelegate());
      ProActivity_MembersInjector.injectNoticesViewModel(instance, entryPointNoticesViewModel());
      ProActivity_MembersInjector.injectAirshipScreenTracker(instance, airshipScreenTracker());
      ProActivity_MembersInjector.injectProductDetailPageLauncher(instance, new ProductDetailPageLauncher());
      ProActivity_MembersInjector.injectCalbenoFlag(instance, calbenoSurveyFeatureFlagEnabler());
      ProActivity_MembersInjector.injectNfcHelper(instance, nFCHelper());
      ProActivity_MembersInjector.injectStoreNoticeBinder(instance, storeNoticeBinderImpl());
      ProActivity_MembersInjector.injectLanguageDatasource(instance, new AppCompatLanguageDatasource());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, analytics());
      BaseActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      BaseActivity_MembersInjector.injectRequestReview(instance, requestReview());
      BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticated());
      BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      // SettingsActivity gets no bottom navigation view model; only the base members and its own
      // two fields are set.
      SettingsActivity_MembersInjector.injectSettingsPresenter(instance, settingsPresenterImpl());
      SettingsActivity_MembersInjector.injectDeviceAuth(instance, deviceAuth());
      return instance;
    }

    private CustomInputLayout injectCustomInputLayout(CustomInputLayout instance) {
      CustomInputLayout_MembersInjector.injectPresenter(instance, customInputLayoutPresenterImpl());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, analytics());
      BaseActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      BaseActivity_MembersInjector.injectRequestReview(instance, requestReview());
      BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticated());
      BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      // Like SettingsActivity, this activity gets no bottom navigation view model, only the base
      // members and its presenter.
      ForgotPasswordActivity_MembersInjector.injectForgotPasswordPresenter(instance, forgotPasswordPresenterImpl());
      return instance;
    }

    private ColorToolkitActivity injectColorToolkitActivity(ColorToolkitActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, analytics());
      BaseActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      BaseActivity_MembersInjector.injectRequestReview(instance, requestReview());
      BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticated());
      BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      // ColorToolkitActivity receives only the base and bottom navigation members; none of its own
      // fields are injected here.
      BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, entryPointBottomNavigationViewModel());
      return instance;
    }

    private MoreActivity injectMoreActivity(MoreActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, analytics());
      BaseActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      BaseActivity_MembersInjector.injectRequestReview(instance, requestReview());
      BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticated());
      BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, entryPointBottomNavigationViewModel());
      // As in ProActivity, the helper is requested again for MoreActivity's own field. It matches
      // the base field only if the provider hands back the same instance.
      MoreActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      MoreActivity_MembersInjector.injectPresenter(instance, morePresenter());
      MoreActivity_MembersInjector.injectAirshipScreenTracker(instance, airshipScreenTracker());
      return instance;
    }

    private ColorToolkitLayout injectColorToolkitLayout(ColorToolkitLayout instance) {
      // The layout receives the provider itself, not a view model, so each get() it makes is
      // resolved when called rather than at injection time.
      ColorToolkitLayout_MembersInjector.injectViewModelProvider(instance, colorToolkitViewModelProvider);
      return instance;
    }

    private QrCodeFragment injectQrCodeFragment(QrCodeFragment instance) {
      // This fragment's analytics field comes from analyticsUsecase(), not the analytics() binding
      // the activities use, despite the similar name.
      QrCodeFragment_MembersInjector.injectAnalytics(instance, analyticsUsecase());
      return instance;
    }

    private QADashboardActivity injectQADashboardActivity(QADashboardActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, analytics());
      BaseActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      BaseActivity_MembersInjector.injectRequestReview(instance, requestReview());
      BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticated());
      BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      // No bottom navigation view model is injected for the dashboard; its own four fields follow
      // the base members directly.
      QADashboardActivity_MembersInjector.injectPresenter(instance, qADashboardPresenterImpl());
      QADashboardActivity_MembersInjector.injectDatabaseHelper(instance, secureDatabaseHelper());
      // The base field and this field each call get() on the legacy helper provider. The raw
      // RemoteConfigFirebase below comes from a different provider, so the dashboard ends up with
      // both.
      QADashboardActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      QADashboardActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigFirebaseProvider.get());
      return instance;
    }
  }
}
