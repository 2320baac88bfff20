package com.evdarex.pro.di;

import android.app.Application;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.evdarex.base.compose.Message;
import com.evdarex.base.navigate.ActivityRegistry;
import com.evdarex.base.ui.DeviceAuth;
import com.evdarex.dictionary.AemServiceType;
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp;
import com.evdarex.featureFlags.featureflags.RunTimeEnhancedOrderHistoryFeature;
import com.evdarex.featureFlags.featureflags.RunTimeCalbenoSurveyFeatureFlag;
import com.evdarex.gigya.GigyaProvider;
import com.evdarex.glassbox.GlassBoxConfigProvider;
import com.evdarex.glassbox.GlassboxExternalPluginProvider;
import com.evdarex.glassbox.GlassboxSettingsBuilderProvider;
import com.evdarex.glassbox.GlassboxUserBehaviorAnalytics;
import com.evdarex.pro.AccountActivityFeatureDisplayDelegate;
import com.evdarex.pro.ProActivityFeatureDisplayDelegate;
import com.evdarex.pro.ShelfModule;
import com.evdarex.pro.ShelfModule_DeleteUserStorageActionFactory;
import com.evdarex.pro.ShelfProvider;
import com.evdarex.pro.analytics.AirshipAnalyticsHelper;
import com.evdarex.pro.analytics.AirshipAnalyticsManager;
import com.evdarex.pro.app.account.AccountHelper;
import com.evdarex.pro.app.account.AccountPresenterImpl;
import com.evdarex.pro.app.account.AccountPresenterImpl_Factory;
import com.evdarex.pro.app.cart.GetGigyaLoginDetails;
import com.evdarex.pro.app.checkout.CheckoutModelToWrapperUpdates;
import com.evdarex.pro.app.checkout.ScheduledDeliveryStoreAddressProvider;
import com.evdarex.pro.app.checkout.UserDeliveryAddressProvider;
import com.evdarex.pro.app.checkout.UserDeliveryRecipientProvider;
import com.evdarex.pro.app.checkout.UserPickupPersonProvider;
import com.evdarex.pro.app.forgotpassword.ForgotPasswordPresenterImpl;
import com.evdarex.pro.app.pro.StoreNoticeBinderImpl;
import com.evdarex.pro.app.prooffers.ProOfferDetailsPresenterImpl;
import com.evdarex.pro.app.qadashboard.QADashboardPresenterImpl;
import com.evdarex.pro.app.qadashboard.QAForcedSessionInterruption;
import com.evdarex.pro.app.qrcode.AppAccountNumberProvider;
import com.evdarex.pro.app.settings.SettingsPresenterImpl;
import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.checkout.domain.scheduledelivery.GetDeliveryTimeSlotDateRangeUsecase;
import com.evdarex.pro.checkout.domain.scheduledelivery.repository.TimeSlotRepository;
import com.evdarex.pro.checkout.network.CheckoutService;
import com.evdarex.pro.checkout.network.model.DeliveryStatusOrderWeightProvider;
import com.evdarex.pro.checkout.presentation.RunTimeDeliveryOptionFeature;
import com.evdarex.pro.checkout.scheduledelivery.DeliveryDatePicker;
import com.evdarex.pro.crypto.KeyStoreManager;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.firebase.FirebaseModule;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseDatabaseFactory;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseMessagingFactory;
import com.evdarex.pro.more.MorePresenter;
import com.evdarex.pro.network.NetworkServiceConfigProvider;
import com.evdarex.pro.provider.bid.BidModule;
import com.evdarex.pro.provider.bid.BidModule_AnalyticsUsecaseFactory;
import com.evdarex.pro.provider.registration.AppUserStoreChecker;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.pushnotifications.PushNotificationOptIn;
import com.evdarex.pro.pushnotifications.airship.AirshipPushNotificationManager;
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.registration.feature.gating.StoreSelectionGatedFeaturesFactory;
import com.evdarex.pro.registration.feature.visibility.RegistrationAccountVisibilityChecker;
import com.evdarex.pro.registration.feature.visibility.RegistrationCartVisibilityChecker;
import com.evdarex.pro.registration.feature.visibility.RegistrationFeatureDisplayRule;
import com.evdarex.pro.registration.feature.visibility.RegistrationFlagDisplayRule;
import com.evdarex.pro.registration.feature.visibility.RegistrationQrCodeVisibilityChecker;
import com.evdarex.pro.repository.cart.PickupPersonRepository;
import com.evdarex.pro.repository.offers.OfferRepository;
import com.evdarex.pro.repository.procards.RegistrationProCardProvider;
import com.evdarex.pro.repository.procards.RegistrationProCardTypeFilter;
import com.evdarex.pro.repository.promotions.PromotionsRepository;
import com.evdarex.pro.repository.stores.StoreRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.GigyaIdentityManager;
import com.evdarex.pro.util.NFCHelper;
import com.evdarex.pro.util.UrlWithAuthLauncher;
import com.evdarex.pro.util.featureFlags.EnhancedOrderHistoryFlagCombiner;
import com.evdarex.pro.util.featureFlags.EnhancedOrderHistoryFlagEnablerImpl;
import com.evdarex.pro.util.flagEnablers.CalbenoSurveyFeatureFlagEnabler;
import com.evdarex.pro.util.flagEnablers.CalbenoSurveyFeatureFlags;
import com.evdarex.pro.util.navigation.NavigateToStoresTabActivity;
import com.evdarex.pro.vibes.FirebaseMessagingTokenProvider;
import com.evdarex.pro.vibes.NotificationFactoryBuilder;
import com.evdarex.pro.vibes.VibesPushNotificationManager;
import com.evdarex.pro.view.custominputlayout.CustomInputLayoutPresenterImpl;
import com.evdarex.pro.view.promocard.PromoCardPresenterImpl;
import com.evdarex.pro.view.proofferscard.ProOffersCardViewPresenterImpl;
import com.evdarex.remoteconfig.RemoteConfigFirebase;
import com.evdarex.storelocator.network.StoreService;
import com.squareup.picasso.Picasso;
import com.vibes.vibes.Vibes;
import dagger.internal.Provider;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Holder for the application-wide object graph; the object graph itself lives in the nested
 * implementation class.
 */
public final class DaggerApplicationComponent {

  /**
   * Unless it reads one of the Provider fields, each private method here builds a fresh object on
   * every call. Two callers of the same method never share an instance. Only values returned by a
   * Provider's get() can be shared between callers.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final BidModule bidModule;

    private final Application app;

    private final AppModule appModule;

    private final FirebaseModule firebaseModule;

    private final RepositoryModule repositoryModule;

    private final ShelfModule shelfModule;

    /**
     * The Provider fields are not final, so they are assigned after construction. Any builder
     * method that reads one before it has been assigned fails with a NullPointerException.
     */
    private Provider<FirebaseApp> provideFirebaseAppProvider;

    private Provider<StoreService> provideProvider4;

    private Provider<GigyaIdentityManager> gigyaIdentityManagerProvider;

    private Provider<RemoteConfigFirebase> remoteConfigFirebaseProvider;

    private Provider<GigyaProvider> gigyaProvider;

    private Provider<ActivityRegistry> activityRegistryProvider;

    private Provider<CheckoutService> provideProvider6;

    private Provider<CheckoutModelToWrapperUpdates> checkoutModelToWrapperUpdatesProvider;

    private Provider<Message.FlowProvider> flowProvider;

    private Provider<NetworkServiceConfigProvider> networkServiceConfigProvider;

    private Provider<AccountHelper> provideAccountHelperProvider;

    private Provider<PromotionsRepository> providePromotionsRepositoryProvider;

    private Provider<Vibes> provideVibesInstanceProvider;

    /**
     * Supplies the single action placed in the first named set of startup actions; see
     * namedSetOfFunction0OfUnit.
     */
    private Provider<Function0<Unit>> registerActivityLifecycleCallbacksProvider;

    private Provider<ShelfProvider> shelfProvider;

    private AppUserStoreChecker appUserStoreChecker() {
      return new AppUserStoreChecker(userRepository());
    }

    /**
     * A new StoreSelectionGatedFeaturesFactory is created for every handler. The repository-backed
     * checkers are also rebuilt per call, through userRepository() and
     * registrationGatedFeatureChecker().
     */
    private GatedFeatureHandler gatedFeatureHandler() {
      return new GatedFeatureHandler(registrationGatedFeatureChecker(), appUserStoreChecker(), new StoreSelectionGatedFeaturesFactory());
    }

    private AppUpdateChecker appUpdateChecker() {
      return AppModule_ProvideAppUpdateCheckerFactory.provideAppUpdateChecker(appModule, app);
    }

    private SignOutServiceProvider signOutServiceProvider() {
      return AppModule_ProvideSignOutServiceProviderFactory.provideSignOutServiceProvider(appModule, app);
    }

    /**
     * The default language string is resolved from the Application on every call. Both the
     * offer-details presenter and the promo-card presenter take it, so they read the same source
     * but not a cached value.
     */
    private String namedString() {
      return AppModule_ProvideDefaultlanguageFactory.provideDefaultlanguage(appModule, app);
    }

    /**
     * The promotions repository comes from its Provider. The user repository, analytics helper and
     * language are rebuilt for each presenter.
     */
    private ProOfferDetailsPresenterImpl proOfferDetailsPresenterImpl() {
      return new ProOfferDetailsPresenterImpl(userRepository(), providePromotionsRepositoryProvider.get(), analyticsHelper(), namedString());
    }

    private KeyStoreManager keyStoreManager() {
      return new KeyStoreManager(app, preferences());
    }

    private GlassboxUserBehaviorAnalytics glassboxUserBehaviorAnalytics() {
      return new GlassboxUserBehaviorAnalytics(app, new GlassboxSettingsBuilderProvider(), new GlassboxExternalPluginProvider(), new GlassBoxConfigProvider());
    }

    private NotificationFactoryBuilder notificationFactoryBuilder() {
      return new NotificationFactoryBuilder(app);
    }

    private FirebaseMessagingTokenProvider firebaseMessagingTokenProvider() {
      return new FirebaseMessagingTokenProvider(FirebaseModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(firebaseModule));
    }

    private VibesPushNotificationManager vibesPushNotificationManager() {
      return new VibesPushNotificationManager(provideVibesInstanceProvider.get(), notificationFactoryBuilder(), firebaseMessagingTokenProvider(), app);
    }

    /**
     * A one-element set. It is kept apart from namedSetOfFunction0OfUnit2 because the two sets
     * carry different qualifiers, and merging them would run the lifecycle registration and the
     * storage deletion together. Guava's ImmutableSet.of rejects a null element with a
     * NullPointerException.
     */
    private Set<Function0<Unit>> namedSetOfFunction0OfUnit() {
      return ImmutableSet.<Function0<Unit>>of(registerActivityLifecycleCallbacksProvider.get());
    }

    private ProOffersCardViewPresenterImpl proOffersCardViewPresenterImpl() {
      return new ProOffersCardViewPresenterImpl(providePromotionsRepositoryProvider.get(), analyticsHelper());
    }

    private PromoCardPresenterImpl promoCardPresenterImpl() {
      return new PromoCardPresenterImpl(namedString());
    }

    /**
     * First link of a chain. The service type selects the content service, which yields the image
     * auth header, then the HTTP client, then the image loader. Changing the service type changes
     * every later link.
     */
    private AemServiceType aemServiceType() {
      return AppModule_ProvideAemServiceTypeFactory.provideAemServiceType(appModule, evdarexServiceType());
    }

    /**
     * The auth header is derived from the content service type resolved just above. It is
     * recomputed on every call.
     */
    private String namedString2() {
      return AppModule_GetImageBasicAuthHeaderFactory.getImageBasicAuthHeader(appModule, aemServiceType());
    }

    /**
     * Each call builds a new OkHttpClient carrying the header from namedString2. Callers that need
     * one shared connection pool must hold on to the result.
     */
    private OkHttpClient okHttpClient() {
      return AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(appModule, namedString2());
    }

    /**
     * Every call rebuilds the whole chain: service type, header, client and then the Picasso
     * instance.
     */
    private Picasso namedPicasso() {
      return AppModule_ProvideAemPicassoFactory.provideAemPicasso(appModule, okHttpClient(), app);
    }

    private StoreRepository storeRepository() {
      return RepositoryModule_ProvideStoreRepositoryFactory.provideStoreRepository(repositoryModule, app);
    }

    private RegistrationAccountVisibilityChecker registrationAccountVisibilityChecker() {
      return new RegistrationAccountVisibilityChecker(entryPointRegistrationStatusRepository());
    }

    private RegistrationQrCodeVisibilityChecker registrationQrCodeVisibilityChecker() {
      return new RegistrationQrCodeVisibilityChecker(entryPointRegistrationStatusRepository());
    }

    private RegistrationCartVisibilityChecker registrationCartVisibilityChecker() {
      return new RegistrationCartVisibilityChecker(entryPointRegistrationStatusRepository());
    }

    /**
     * The account, QR-code and cart checkers each make their own
     * entryPointRegistrationStatusRepository() call. The argument order must match the
     * RegistrationFlagDisplayRule constructor.
     */
    private RegistrationFlagDisplayRule registrationFlagDisplayRule() {
      return new RegistrationFlagDisplayRule(registrationAccountVisibilityChecker(), registrationQrCodeVisibilityChecker(), registrationCartVisibilityChecker());
    }

    private RegistrationFeatureDisplayRule registrationFeatureDisplayRule() {
      return new RegistrationFeatureDisplayRule(entryPointRegistrationStatusRepository());
    }

    private RunTimeEnhancedOrderHistoryFeature runTimeEnhancedOrderHistoryFeature() {
      return new RunTimeEnhancedOrderHistoryFeature(remoteConfigFirebaseProvider.get());
    }

    /**
     * The enhanced order history flag combines a locally stored preference with the remote-config
     * flag. Both are read through new objects on each call.
     */
    private EnhancedOrderHistoryFlagCombiner enhancedOrderHistoryFlagCombiner() {
      return new EnhancedOrderHistoryFlagCombiner(preferences(), runTimeEnhancedOrderHistoryFeature());
    }

    private EnhancedOrderHistoryFlagEnablerImpl enhancedOrderHistoryFlagEnablerImpl() {
      return new EnhancedOrderHistoryFlagEnablerImpl(enhancedOrderHistoryFlagCombiner());
    }

    /**
     * The presenter is created with constructor arguments and then passed to
     * injectAccountPresenterImpl for member injection. Its members are therefore not set until
     * that call returns. The argument order must match AccountPresenterImpl_Factory.newInstance
     * exactly. Several arguments have the same kind of source, so a swap may go unnoticed.
     */
    private AccountPresenterImpl accountPresenterImpl() {
      return injectAccountPresenterImpl(AccountPresenterImpl_Factory.newInstance(signInServiceProvider(), signOutServiceProvider(), storeRepository(), userRepository(), gigyaIdentityManagerProvider.get(), tokensDataSource(), evdarexServiceType(), provideAccountHelperProvider.get(), analyticsHelper(), FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(firebaseModule), appTokenFetcher(), gatedFeatureHandler(), registrationFlagDisplayRule(), registrationFeatureDisplayRule(), new ProHistoryAggregatorWrapperImp(), enhancedOrderHistoryFlagEnablerImpl()));
    }

    private UrlWithAuthLauncher urlWithAuthLauncher() {
      return AppModule_UrlWithAuthLauncherFactory.UrlWithAuthLauncher(appModule, networkServiceConfigProvider());
    }

    private AccountActivityFeatureDisplayDelegate accountActivityFeatureDisplayDelegate() {
      return new AccountActivityFeatureDisplayDelegate(registrationFeatureDisplayRule(), profileProvider());
    }

    private AirshipScreenTracker airshipScreenTracker() {
      return new AirshipScreenTracker(app);
    }

    private ProActivityFeatureDisplayDelegate proActivityFeatureDisplayDelegate() {
      return new ProActivityFeatureDisplayDelegate(registrationFeatureDisplayRule(), profileProvider());
    }

    private PushNotificationOptIn pushNotificationOptIn() {
      return new PushNotificationOptIn(new AirshipPushNotificationManager());
    }

    private RunTimeCalbenoSurveyFeatureFlag runTimeCalbenoSurveyFeatureFlag() {
      return new RunTimeCalbenoSurveyFeatureFlag(remoteConfigFirebaseProvider.get());
    }

    /**
     * Same pattern as the order-history flag: preferences combined with the remote-config flag,
     * wrapped by the enabler below.
     */
    private CalbenoSurveyFeatureFlags calbenoSurveyFeatureFlags() {
      return new CalbenoSurveyFeatureFlags(preferences(), runTimeCalbenoSurveyFeatureFlag());
    }

    private CalbenoSurveyFeatureFlagEnabler calbenoSurveyFeatureFlagEnabler() {
      return new CalbenoSurveyFeatureFlagEnabler(calbenoSurveyFeatureFlags());
    }

    private NFCHelper nFCHelper() {
      return new NFCHelper(analyticsHelper());
    }

    private NavigateToStoresTabActivity navigateToStoresTabActivity() {
      return new NavigateToStoresTabActivity(app);
    }

    private StoreNoticeBinderImpl storeNoticeBinderImpl() {
      return new StoreNoticeBinderImpl(navigateToStoresTabActivity());
    }

    private SettingsPresenterImpl settingsPresenterImpl() {
      return new SettingsPresenterImpl(tokensDataSource(), signInServiceProvider(), signOutServiceProvider(), evdarexServiceType(), gigyaIdentityManagerProvider.get());
    }

    private DeviceAuth deviceAuth() {
      return new DeviceAuth(activityRegistryProvider.get());
    }

    private CustomInputLayoutPresenterImpl customInputLayoutPresenterImpl() {
      return new CustomInputLayoutPresenterImpl(analytics());
    }

    private GetStringUsecase getStringUsecase() {
      return AppModule_GetStringUsecaseFactory.GetStringUsecase(appModule, app);
    }

    private AnalyticsUsecase analyticsUsecase() {
      return BidModule_AnalyticsUsecaseFactory.AnalyticsUsecase(bidModule, analytics(), app);
    }

    private ForgotPasswordPresenterImpl forgotPasswordPresenterImpl() {
      return new ForgotPasswordPresenterImpl(gigyaIdentityManagerProvider.get(), getStringUsecase(), analyticsUsecase());
    }

    private MorePresenter morePresenter() {
      return new MorePresenter(registrationFlagDisplayRule());
    }

    private QAForcedSessionInterruption qAForcedSessionInterruption() {
      return new QAForcedSessionInterruption(tokensDataSource());
    }

    private QADashboardPresenterImpl qADashboardPresenterImpl() {
      // The QA dashboard gets its own KeyStoreManager and session-interruption helper. Each is
      // built from the shared Application and preferences on every call.
      return new QADashboardPresenterImpl(signOutServiceProvider(), preferences(), keyStoreManager(), qAForcedSessionInterruption());
    }

    private SecureDatabaseHelper secureDatabaseHelper() {
      return AppModule_ProvideSecureDatabaseHelperFactory.provideSecureDatabaseHelper(appModule, app);
    }

    /**
     * The database is bound to the FirebaseApp from its Provider, so that Provider must be
     * assigned before this is called.
     */
    private FirebaseDatabase firebaseDatabase() {
      return FirebaseModule_ProvideFirebaseDatabaseFactory.provideFirebaseDatabase(firebaseModule, provideFirebaseAppProvider.get());
    }

    private RegistrationProCardTypeFilter registrationProCardTypeFilter() {
      return new RegistrationProCardTypeFilter(entryPointRegistrationStatusRepository(), enhancedOrderHistoryFlagEnablerImpl());
    }

    private RegistrationProCardProvider registrationProCardProvider() {
      return new RegistrationProCardProvider(registrationProCardTypeFilter());
    }

    /**
     * The deletion action wraps whatever shelfProvider.get() returns at the time of this call. It
     * does not wrap a value captured earlier.
     */
    private Function0<Unit> deleteUserStorageAction() {
      return ShelfModule_DeleteUserStorageActionFactory.deleteUserStorageAction(shelfModule, shelfProvider.get());
    }

    /**
     * A separate one-element set under a different qualifier from namedSetOfFunction0OfUnit. See
     * the note there about keeping the two apart.
     */
    private Set<Function0<Unit>> namedSetOfFunction0OfUnit2() {
      return ImmutableSet.<Function0<Unit>>of(deleteUserStorageAction());
    }

    /**
     * Each repository gets a database obtained through firebaseDatabase() at the time of the call.
     */
    private OfferRepository offerRepository() {
      return RepositoryModule_ProvideOfferRepositoryFactory.provideOfferRepository(repositoryModule, firebaseDatabase());
    }

    private AirshipAnalyticsHelper airshipAnalyticsHelper() {
      return AppModule_ProvideAirshipAnalyticsHelperFactory.provideAirshipAnalyticsHelper(appModule, new AirshipAnalyticsManager());
    }

    private GetGigyaLoginDetails getGigyaLoginDetails() {
      return new GetGigyaLoginDetails(gigyaProvider.get());
    }

    private AppAccountNumberProvider appAccountNumberProvider() {
      return new AppAccountNumberProvider(userRepository());
    }

    private UserDeliveryAddressProvider userDeliveryAddressProvider() {
      // The checkout service comes from provideProvider6. That same Provider also feeds
      // timeSlotRepository, the date-range use case and deliveryStatusOrderWeightProvider.
      return new UserDeliveryAddressProvider(userRepository(), provideProvider6.get(), appGetString());
    }

    private PickupPersonRepository pickupPersonRepository() {
      return RepositoryModule_ProvidePickupPersonRepositoryFactory.providePickupPersonRepository(repositoryModule, app);
    }

    private UserDeliveryRecipientProvider userDeliveryRecipientProvider() {
      // Both the recipient and pickup-person providers take a new PickupPersonRepository each. The
      // two also take their arguments in opposite order, matching their own constructors.
      return new UserDeliveryRecipientProvider(userRepository(), pickupPersonRepository());
    }

    private UserPickupPersonProvider userPickupPersonProvider() {
      return new UserPickupPersonProvider(pickupPersonRepository(), userRepository());
    }

    private RunTimeDeliveryOptionFeature runTimeDeliveryOptionFeature() {
      return new RunTimeDeliveryOptionFeature(remoteConfigFirebaseProvider.get());
    }

    private TimeSlotRepository timeSlotRepository() {
      return new TimeSlotRepository(provideProvider6.get());
    }

    private ScheduledDeliveryStoreAddressProvider scheduledDeliveryStoreAddressProvider() {
      // The store service comes from provideProvider4. The checkout update stream comes from its
      // Provider, so the same stream object reaches everything that reads that Provider's get().
      return new ScheduledDeliveryStoreAddressProvider(provideProvider4.get(), checkoutModelToWrapperUpdatesProvider.get());
    }

    private GetDeliveryTimeSlotDateRangeUsecase getDeliveryTimeSlotDateRangeUsecase() {
      // The checkout service and update stream come from their Providers. The scheduled-delivery
      // store address provider is built fresh for each use case.
      return new GetDeliveryTimeSlotDateRangeUsecase(timeSlotRepository(), provideProvider6.get(), checkoutModelToWrapperUpdatesProvider.get(), scheduledDeliveryStoreAddressProvider());
    }

    private DeliveryDatePicker deliveryDatePicker() {
      // The activity registry and message flow come from Providers. The date-range use case and
      // everything beneath it are rebuilt each time a picker is made.
      return new DeliveryDatePicker(activityRegistryProvider.get(), getDeliveryTimeSlotDateRangeUsecase(), flowProvider.get());
    }

    private DeliveryStatusOrderWeightProvider deliveryStatusOrderWeightProvider() {
      return new DeliveryStatusOrderWeightProvider(provideProvider6.get(), pickupStoreDatasource(), checkoutModelToWrapperUpdatesProvider.get());
    }
  }
}
