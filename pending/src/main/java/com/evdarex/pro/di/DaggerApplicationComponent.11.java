package com.evdarex.pro.di;

import com.evdarex.gigya.GigyaProvider;
import com.evdarex.pro.BaseActivity_MembersInjector;
import com.evdarex.pro.BottomNavigationActivity_MembersInjector;
import com.evdarex.pro.CartActivity;
import com.evdarex.pro.CartActivity_MembersInjector;
import com.evdarex.pro.CheckoutActivity;
import com.evdarex.pro.IntroScreenActivity;
import com.evdarex.pro.IntroScreenActivity_MembersInjector;
import com.evdarex.pro.LoginActivity;
import com.evdarex.pro.LoginActivity_MembersInjector;
import com.evdarex.pro.ProBuyDealsActivity;
import com.evdarex.pro.ProBuyDealsActivity_MembersInjector;
import com.evdarex.pro.SystemOutageActivity;
import com.evdarex.pro.SystemOutageActivity_MembersInjector;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.Analytics_MembersInjector;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.cart.CartPresenterImpl;
import com.evdarex.pro.app.cart.CartPresenterImpl_MembersInjector;
import com.evdarex.pro.app.offers.OffersPresenterImpl;
import com.evdarex.pro.app.offers.OffersPresenterImpl_MembersInjector;
import com.evdarex.pro.app.pro.ProPresenterImpl;
import com.evdarex.pro.app.pro.ProPresenterImpl_MembersInjector;
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher;
import com.evdarex.pro.app.registrationinfo.RegistrationInfoPresenterImpl;
import com.evdarex.pro.app.registrationinfo.RegistrationInfoPresenterImpl_MembersInjector;
import com.evdarex.pro.data.RealmSecureDatabaseHelper;
import com.evdarex.pro.data.RealmSecureDatabaseHelper_MembersInjector;
import com.evdarex.pro.firebase.FirebaseModule;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import com.evdarex.pro.network.NetworkServiceConfigProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_MembersInjector;
import com.evdarex.pro.pushnotifications.MessagingService;
import com.evdarex.pro.pushnotifications.MessagingService_MembersInjector;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.AppUpdateChecker_MembersInjector;
import com.evdarex.pro.util.RemoteConfigLegacyHelper;
import com.evdarex.pro.view.horizontallistcard.HorizontalListCardViewImpl;
import com.evdarex.pro.view.horizontallistcard.HorizontalListCardViewImpl_MembersInjector;
import com.evdarex.pro.view.procard.AppUpdateCardView;
import com.evdarex.pro.view.procard.AppUpdateCardView_MembersInjector;
import com.evdarex.pro.view.procard.FeedbackCTACardView;
import com.evdarex.pro.view.procard.FeedbackCTACardView_MembersInjector;
import com.evdarex.pro.view.procard.ProAdvantagesCardView;
import com.evdarex.pro.view.procard.ProAdvantagesCardView_MembersInjector;
import com.evdarex.pro.view.procard.ProCardViewLogin;
import com.evdarex.pro.view.procard.ProCardViewLogin_MembersInjector;
import com.evdarex.pro.view.procard.PurchaseOrderHistoryCardView;
import com.evdarex.pro.view.procard.PurchaseOrderHistoryCardView_MembersInjector;
import com.evdarex.pro.view.procard.TopSuppliersCardView;
import com.evdarex.pro.view.procard.TopSuppliersCardView_MembersInjector;
import com.evdarex.pro.view.productcard.ImageViewProductCard;
import com.evdarex.pro.view.productcard.ImageViewProductCard_MembersInjector;
import com.evdarex.pro.view.productcard.PortraitProductThumbnailCardView;
import com.evdarex.pro.view.productcard.PortraitProductThumbnailCardView_MembersInjector;
import com.evdarex.pro.view.productcategorycardview.ProductCategoryCardView;
import com.evdarex.pro.view.productcategorycardview.ProductCategoryCardView_MembersInjector;
import dagger.internal.Provider;

/**
 * Generated application component: members-injection helpers for activities,
 * presenters, card views and services.
 */
public final class DaggerApplicationComponent {
  /**
   * Each inject method takes an instance that already exists, sets its fields, and returns the
   * same object. Values come from providers and factory methods on every call, so sharing between
   * targets depends only on those bindings.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Passed to the Firebase factory methods on every Analytics injection. The component keeps no
     * FirebaseAnalytics or FirebaseCrashlytics reference of its own.
     */
    private final FirebaseModule firebaseModule;

    /**
     * These provider fields are not final, and the inject methods call get() on them directly.
     * They must be assigned before any injection runs, or that call fails with a
     * NullPointerException.
     */
    private Provider<GigyaProvider> gigyaProvider;

    private Provider<NetworkServiceConfigProvider> networkServiceConfigProvider;

    private Provider<RemoteConfigLegacyHelper> remoteConfigLegacyHelperProvider;

    private SignOutServiceProviderImpl injectSignOutServiceProviderImpl(
        SignOutServiceProviderImpl instance) {
      // gigyaProvider.get() runs during injection, not lazily. A GigyaProvider must be obtainable
      // whenever a SignOutServiceProviderImpl is injected.
      SignOutServiceProviderImpl_MembersInjector.injectMGigya(instance, gigyaProvider.get());
      // The logout actions are read once here. The service keeps whatever set
      // namedSetOfFunction0OfUnit2() returned at injection time, not the set at sign-out time.
      SignOutServiceProviderImpl_MembersInjector.injectLogoutActions(instance, namedSetOfFunction0OfUnit2());
      return instance;
    }

    private ProBuyDealsActivity injectProBuyDealsActivity(ProBuyDealsActivity instance) {
      // Members are set parent first: every BaseActivity field, then BottomNavigationActivity,
      // then ProBuyDealsActivity's own. A subclass setter can therefore rely on the parent fields
      // already being filled.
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
      // A new LyticsAnalyticsHelper is built for each activity injected, so no two activities
      // share one through this field. The other activity methods do the same.
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      // The bottom-navigation view model is applied only in the ProBuyDealsActivity and
      // LoginActivity methods. The other activity methods skip this call.
      BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, entryPointBottomNavigationViewModel());
      // This second get() fills the ProBuyDealsActivity field separately from the BaseActivity
      // field set above. Whether both fields hold the same object depends on how
      // remoteConfigLegacyHelperProvider is bound.
      ProBuyDealsActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    private MessagingService injectMessagingService(MessagingService instance) {
      // Each MessagingService gets its own AirshipPushNotificationManager.
      MessagingService_MembersInjector.injectAirshipPushNotificationManager(instance, new com.evdarex.pro.airship.AirshipPushNotificationManager());
      return instance;
    }

    /**
     * CartActivity adds its own remote config helper, detail page launcher and screen tracker
     * after the BaseActivity members.
     */
    private CartActivity injectCartActivity(CartActivity instance) {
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
      CartActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      // Each CartActivity gets its own ProductDetailPageLauncher.
      CartActivity_MembersInjector.injectPdpLauncher(instance, new ProductDetailPageLauncher());
      CartActivity_MembersInjector.injectAirshipScreenTracker(instance, airshipScreenTracker());
      return instance;
    }

    /**
     * The key store manager and preferences are both set on an existing helper object. Neither
     * comes from its constructor.
     */
    private RealmSecureDatabaseHelper injectRealmSecureDatabaseHelper(
        RealmSecureDatabaseHelper instance) {
      RealmSecureDatabaseHelper_MembersInjector.injectKeyStoreManager(instance, keyStoreManager());
      RealmSecureDatabaseHelper_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    /**
     * Besides the BaseActivity members, IntroScreenActivity gets a remote config helper and a
     * vibes push notification manager.
     */
    private IntroScreenActivity injectIntroScreenActivity(IntroScreenActivity instance) {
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
      IntroScreenActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      IntroScreenActivity_MembersInjector.injectVibesPushNotificationManager(instance, vibesPushNotificationManager());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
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
      // The login view model is set last, after the base and bottom-navigation members are in
      // place.
      LoginActivity_MembersInjector.injectLoginViewModel(instance, loginViewModel());
      return instance;
    }

    /**
     * SystemOutageActivity adds only its own remote config helper field to the BaseActivity
     * members.
     */
    private SystemOutageActivity injectSystemOutageActivity(SystemOutageActivity instance) {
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
      SystemOutageActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    /**
     * OffersPresenterImpl receives only its offer repository.
     */
    private OffersPresenterImpl injectOffersPresenterImpl(OffersPresenterImpl instance) {
      OffersPresenterImpl_MembersInjector.injectOfferRepository(instance, offerRepository());
      return instance;
    }

    /**
     * Card views get their fields only after the view object exists. Anything their constructors
     * run cannot see these fields yet.
     */
    private AppUpdateCardView injectAppUpdateCardView(AppUpdateCardView instance) {
      AppUpdateCardView_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    private ProCardViewLogin injectProCardViewLogin(ProCardViewLogin instance) {
      ProCardViewLogin_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    /**
     * RegistrationInfoPresenterImpl receives only analytics, from the same analytics() source the
     * activities use.
     */
    private RegistrationInfoPresenterImpl injectRegistrationInfoPresenterImpl(
        RegistrationInfoPresenterImpl instance) {
      RegistrationInfoPresenterImpl_MembersInjector.injectAnalytics(instance, analytics());
      return instance;
    }

    /**
     * PurchaseOrderHistoryCardView is the only card view that takes three fields: remote config,
     * the enhanced order history flag and the gated feature handler.
     */
    private PurchaseOrderHistoryCardView injectPurchaseOrderHistoryCardView(
        PurchaseOrderHistoryCardView instance) {
      PurchaseOrderHistoryCardView_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      PurchaseOrderHistoryCardView_MembersInjector.injectEnhancedOrderHistoryFeature(instance, enhancedOrderHistoryFlagEnablerImpl());
      PurchaseOrderHistoryCardView_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    /**
     * Views that only gate features get nothing but the gated feature handler.
     */
    private ProductCategoryCardView injectProductCategoryCardView(ProductCategoryCardView instance) {
      ProductCategoryCardView_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    private ProAdvantagesCardView injectProAdvantagesCardView(ProAdvantagesCardView instance) {
      ProAdvantagesCardView_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    private TopSuppliersCardView injectTopSuppliersCardView(TopSuppliersCardView instance) {
      TopSuppliersCardView_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      TopSuppliersCardView_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    private PortraitProductThumbnailCardView injectPortraitProductThumbnailCardView(
        PortraitProductThumbnailCardView instance) {
      PortraitProductThumbnailCardView_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    private FeedbackCTACardView injectFeedbackCTACardView(FeedbackCTACardView instance) {
      FeedbackCTACardView_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      FeedbackCTACardView_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    private ImageViewProductCard injectImageViewProductCard(ImageViewProductCard instance) {
      ImageViewProductCard_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    private HorizontalListCardViewImpl injectHorizontalListCardViewImpl(
        HorizontalListCardViewImpl instance) {
      HorizontalListCardViewImpl_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    /**
     * ProPresenterImpl's fields all come from component methods. Its enhanced order history flag
     * uses the same source as PurchaseOrderHistoryCardView.
     */
    private ProPresenterImpl injectProPresenterImpl(ProPresenterImpl instance) {
      ProPresenterImpl_MembersInjector.injectFirebaseDatabase(instance, firebaseDatabase());
      ProPresenterImpl_MembersInjector.injectRegistrationFlagDisplayRule(instance, registrationFlagDisplayRule());
      ProPresenterImpl_MembersInjector.injectRegistrationProCardProvider(instance, registrationProCardProvider());
      ProPresenterImpl_MembersInjector.injectEnhancedOrderHistoryFeatureFlag(instance, enhancedOrderHistoryFlagEnablerImpl());
      ProPresenterImpl_MembersInjector.injectVibesPushNotificationManager(instance, vibesPushNotificationManager());
      return instance;
    }

    /**
     * AppUpdateChecker is injected in place with preferences and remote config. Any use of either
     * before this call sees unset fields.
     */
    private AppUpdateChecker injectAppUpdateChecker(AppUpdateChecker instance) {
      AppUpdateChecker_MembersInjector.injectPreferences(instance, preferences());
      AppUpdateChecker_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    private Analytics injectAnalytics(Analytics instance) {
      // The Firebase objects are fetched here each time an Analytics instance is injected, not
      // through a provider field.
      Analytics_MembersInjector.injectFirebaseAnalytics(instance, FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(firebaseModule));
      Analytics_MembersInjector.injectFirebaseCrashlytics(instance, FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(firebaseModule));
      Analytics_MembersInjector.injectAirshipAnalyticsHelper(instance, airshipAnalyticsHelper());
      return instance;
    }

    /**
     * CartPresenterImpl is not an activity. It takes login details, authentication, preferences,
     * device auth, service type and the fee flag directly, not through BaseActivity.
     */
    private CartPresenterImpl injectCartPresenterImpl(CartPresenterImpl instance) {
      CartPresenterImpl_MembersInjector.injectGetLoginDetails(instance, getGigyaLoginDetails());
      CartPresenterImpl_MembersInjector.injectAuthenticateUser(instance, entryPointAuthenticateUser());
      CartPresenterImpl_MembersInjector.injectPreferences(instance, preferences());
      CartPresenterImpl_MembersInjector.injectDeviceAuth(instance, deviceAuth());
      CartPresenterImpl_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      // Both CartPresenterImpl and the activities use govImposedFeeFlagEnablerImpl(). Whether they
      // share one instance depends on that method's binding.
      CartPresenterImpl_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      return instance;
    }

    /**
     * CheckoutActivity receives only the BaseActivity members. No class-specific injector runs for
     * it.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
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
      return instance;
    }
  }
}
