package com.evdarex.pro.di;

import android.app.Application;
import com.google.firebase.FirebaseApp;
import com.evdarex.base.compose.Message;
import com.evdarex.base.navigate.ActivityLifecycleModule;
import com.evdarex.base.navigate.ActivityRegistry;
import com.evdarex.base.ui.AppGetString;
import com.evdarex.base.ui.AppGetStringArray;
import com.evdarex.base.ui.GlobalFetchProvider;
import com.evdarex.dictionary.AemServiceType;
import com.evdarex.dictionary.RevTraxServiceType;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.gigya.GigyaConfiguration;
import com.evdarex.gigya.GigyaGetProfileEmail;
import com.evdarex.gigya.GigyaGetProfileId;
import com.evdarex.gigya.GigyaJWTService;
import com.evdarex.gigya.GigyaProvider;
import com.evdarex.languagepicker.ContextLanguageOptionsDatasource;
import com.evdarex.languagepicker.LanguageIconFeatureProvider;
import com.evdarex.orderhistory.OrderHistoryApiService;
import com.evdarex.orderhistory.OrderHistoryApiService_Module;
import com.evdarex.pro.ShelfModule;
import com.evdarex.pro.ShelfProvider;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.app.account.AccountHelper;
import com.evdarex.pro.app.account.AccountHelperImpl;
import com.evdarex.pro.app.checkout.CheckoutDataUpdates;
import com.evdarex.pro.app.checkout.CheckoutModelToWrapperUpdates;
import com.evdarex.pro.app.color.ColorToolkitViewModel;
import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.checkout.domain.CheckRangeResultProvider;
import com.evdarex.pro.checkout.domain.DeliveryLatLongProvider;
import com.evdarex.pro.checkout.domain.OutOfRangeUsecase;
import com.evdarex.pro.checkout.network.AddressValidationService;
import com.evdarex.pro.checkout.network.AddressValidationService_Module;
import com.evdarex.pro.checkout.network.CheckDeliveryRangeRequest;
import com.evdarex.pro.checkout.network.CheckoutService;
import com.evdarex.pro.checkout.network.CheckoutService_Module;
import com.evdarex.pro.checkout.network.model.factory.RangeCheckRequestBodyFactory;
import com.evdarex.pro.checkout.presentation.RunTimeScheduledDeliveryOptionFeature;
import com.evdarex.pro.checkout.presentation.address.AddressSearchResult;
import com.evdarex.pro.checkout.presentation.location.AddressLocationsRepository;
import com.evdarex.pro.checkout.presentation.location.FakeOrderLocationProvider;
import com.evdarex.pro.checkout.presentation.location.ValidateAddressUseCase;
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider;
import com.evdarex.pro.checkout.scheduledelivery.CheckItemAvailabilityUsecaseImpl;
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider;
import com.evdarex.pro.data.address.google.GooglePlacesClient;
import com.evdarex.pro.data.address.google.PlacesClientProvider;
import com.evdarex.pro.data.address.google.repository.GoogleAddressBodyRepository;
import com.evdarex.pro.data.address.google.repository.GoogleAddressRepository;
import com.evdarex.pro.data.address.service.AddressService;
import com.evdarex.pro.data.network.AdyenApiService;
import com.evdarex.pro.data.network.AdyenApiService_Module;
import com.evdarex.pro.data.product.datasource.network.CartApiService;
import com.evdarex.pro.data.product.datasource.network.CartApiService_Module;
import com.evdarex.pro.data.product.datasource.network.ProductApiService;
import com.evdarex.pro.data.product.datasource.network.ProductApiService_Module;
import com.evdarex.pro.data.product.datasource.network.dto.factory.AttributeValueFactory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductAttributeMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductAttributeTypeMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductResponseMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuDetailResponseMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.UnitOfMeasureMapper;
import com.evdarex.pro.firebase.FirebaseModule;
import com.evdarex.pro.network.NetworkServiceConfigProvider;
import com.evdarex.pro.network.RetrofitModule;
import com.evdarex.pro.network.authentication.AppTokenFetcher;
import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource;
import com.evdarex.pro.network.authentication.RefreshAuthenticator;
import com.evdarex.pro.network.authentication.WCTService;
import com.evdarex.pro.network.authentication.WCTService_Module;
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase;
import com.evdarex.pro.provider.bid.BidModule;
import com.evdarex.pro.provider.bid.BidModule_ProfileProviderFactory;
import com.evdarex.pro.provider.productcategories.AppProductSearchProvider;
import com.evdarex.pro.provider.productcategories.CategoryModule;
import com.evdarex.pro.registration.InputDataCollector;
import com.evdarex.pro.registration.data.network.ProfileService;
import com.evdarex.pro.registration.data.network.ProfileService_Module;
import com.evdarex.pro.registration.data.network.profile.CreateProfileRequestBodyFactory;
import com.evdarex.pro.registration.data.network.profile.ProfessionalTypeCodeMapper;
import com.evdarex.pro.registration.data.repository.address.InMemoryAddressStateRepository;
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccountRepository;
import com.evdarex.pro.registration.data.repository.profile.ProfileRepository;
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.promotions.PromotionsRepository;
import com.evdarex.pro.repository.promotions.PromotionsRepositoryImpl;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppUpdateAlerts;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.GigyaIdentityManager;
import com.evdarex.pro.util.RemoteConfigLegacyHelper;
import com.evdarex.pro.util.SearchHistoryManager;
import com.evdarex.pro.view.storelocator.PickupStoreDatasourceModule;
import com.evdarex.pro.view.storelocator.UserPickupStoreDatasource;
import com.evdarex.productcategories.data.network.service.CategoryService;
import com.evdarex.productcategories.data.network.service.CategoryService_Module;
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry;
import com.evdarex.promotions.service.PromotionServices;
import com.evdarex.remoteconfig.RemoteConfig;
import com.evdarex.remoteconfig.RemoteConfigFirebase;
import com.evdarex.remoteconfig.RemoteConfigModule;
import com.evdarex.remoteconfig.RemoteConfigUpdater;
import com.evdarex.revtrax.service.RevTraxServicesGenerator;
import com.evdarex.storelocator.core.PickupStoreDatasource;
import com.evdarex.storelocator.core.SelectedStoreFiltersProvider;
import com.evdarex.storelocator.core.SimplePickupStoreDatasource;
import com.evdarex.storelocator.network.MapService;
import com.evdarex.storelocator.network.MapService_Module;
import com.evdarex.storelocator.network.MapsConfig;
import com.evdarex.storelocator.network.StoreService;
import com.evdarex.storelocator.network.StoreService_Module;
import com.evdarex.storelocator.network.StoresModule;
import com.evdarex.user.network.UserService;
import com.evdarex.user.network.UserService_Module;
import com.squareup.moshi.Moshi;
import com.vibes.vibes.Vibes;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Application-wide Dagger component. The outer class has a private constructor, so the only way to
 * get a component is factory().create(app).
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a new Factory each time. Each create call builds a separate component with its own
   * module instances, so anything held in one component is not shared with another.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Application app) {
      // A null Application fails here with a NullPointerException, before any module or provider
      // is built.
      Preconditions.checkNotNull(app);
      // Every module is built with its no-arg constructor, and the Application is passed last. The
      // argument order follows the ApplicationComponentImpl constructor's parameter order.
      return new ApplicationComponentImpl(new ShelfModule(), new OrderHistoryApiService_Module(), new RemoteConfigModule(), new UserService_Module(), new MapService_Module(), new StoreService_Module(), new StoresModule(), new RetrofitModule(), new EnvironmentModule(), new RepositoryModule(), new AppModule(), new ServiceModule(), new FirebaseModule(), new ActivityLifecycleModule(), new WCTService_Module(), new AddressValidationService_Module(), new CheckoutService_Module(), new PickupStoreDatasourceModule(), new AdyenApiService_Module(), new CategoryModule(), new BidModule(), new CategoryService_Module(), new ProfileService_Module(), new CartApiService_Module(), new ProductApiService_Module(), app);
    }
  }

  /**
   * Holds one Provider per binding. The Provider fields have no initializer, so each stays null
   * until it is assigned, and calling get() on one before then throws a NullPointerException.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<AnalyticsUsecase> AnalyticsUsecaseProvider;

    private Provider<GetStringUsecase> GetStringUsecaseProvider;

    private Provider<AccountHelperImpl> accountHelperImplProvider;

    private Provider<ActivityRegistry> activityRegistryProvider;

    private Provider<AddressLocationsRepository> addressLocationsRepositoryProvider;

    private Provider<AddressSearchResult> addressSearchResultProvider;

    private Provider<AddressService> addressServiceProvider;

    private Provider<String> apiKeyProvider;

    private Provider<AppGetStringArray> appGetStringArrayProvider;

    private Provider<AppGetString> appGetStringProvider;

    private Provider<AppLogAnalyticsUsecase> appLogAnalyticsUsecaseProvider;

    private Provider<AppProductSearchProvider> appProductSearchProvider;

    private Provider<Application> appProvider;

    private Provider<AppTokenFetcher> appTokenFetcherProvider;

    private Provider<AppUpdateAlerts> appUpdateAlertsProvider;

    private Provider<AttributeValueFactory> attributeValueFactoryProvider;

    private Provider<String> baseUrlProvider;

    private Provider<BillingAddressProvider> billingAddressProvider;

    private Provider<File> cacheDirProvider;

    private Provider<CheckDeliveryRangeRequest> checkDeliveryRangeRequestProvider;

    private Provider<CheckItemAvailabilityUsecaseImpl> checkItemAvailabilityUsecaseImplProvider;

    private Provider<CheckRangeResultProvider> checkRangeResultProvider;

    private Provider<CheckoutDataUpdates> checkoutDataUpdatesProvider;

    private Provider<CheckoutModelToWrapperUpdates> checkoutModelToWrapperUpdatesProvider;

    private Provider<ColorToolkitViewModel> colorToolkitViewModelProvider;

    private Provider<ContextLanguageOptionsDatasource> contextLanguageOptionsDatasourceProvider;

    private Provider<CreateProfileRequestBodyFactory> createProfileRequestBodyFactoryProvider;

    private Provider<DeliveryLatLongProvider> deliveryLatLongProvider;

    private Provider<String> environmentNameProvider;

    private Provider<FakeOrderLocationProvider> fakeOrderLocationProvider;

    private Provider<Message.FlowProvider> flowProvider;

    private Provider<Function0<Unit>> foregroundActionsProvider;

    private Provider<GigyaConfiguration> gigyaConfigProvider;

    private Provider<GigyaGetProfileEmail> gigyaGetProfileEmailProvider;

    private Provider<GigyaGetProfileId> gigyaGetProfileIdProvider;

    private Provider<GigyaIdentityManager> gigyaIdentityManagerProvider;

    private Provider<GigyaJWTService> gigyaJWTServiceProvider;

    private Provider<GigyaProvider> gigyaProvider;

    private Provider<GlobalFetchProvider> globalFetchProvider;

    private Provider<GoogleAddressBodyRepository> googleAddressBodyRepositoryProvider;

    private Provider<GoogleAddressRepository> googleAddressRepositoryProvider;

    private Provider<GooglePlacesClient> googlePlacesClientProvider;

    private Provider<InMemoryAddressStateRepository> inMemoryAddressStateRepositoryProvider;

    private Provider<InputDataCollector> inputDataCollectorProvider;

    private Provider<LanguageIconFeatureProvider> languageIconFeatureProvider;

    private Provider<LinkAccountRepository> linkAccountRepositoryProvider;

    private Provider<LoadProductParamsRegistry> loadProductParamsRegistryProvider;

    private Provider<Locale> localeProvider;

    /**
     * This set-of-Function0 provider sits beside two single Function0<Unit> providers,
     * foregroundActionsProvider and registerActivityLifecycleCallbacksProvider. They differ only
     * by field name, so keep them apart when changing the wiring.
     */
    private Provider<Set<Function0<Unit>>> namedSetOfFunction0OfUnitProvider;

    private Provider<NetworkServiceConfigProvider> networkServiceConfigProvider;

    private Provider<OutOfRangeUsecase> outOfRangeUsecaseProvider;

    private Provider<PlacesClientProvider> placesClientProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<ProductAttributeMapper> productAttributeMapperProvider;

    private Provider<ProductAttributeTypeMapper> productAttributeTypeMapperProvider;

    private Provider<ProductResponseMapper> productResponseMapperProvider;

    private Provider<ProfessionalTypeCodeMapper> professionalTypeCodeMapperProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileTypeRepository> profileTypeRepositoryProvider;

    private Provider<PromotionsRepositoryImpl> promotionsRepositoryImplProvider;

    private Provider<AccountHelper> provideAccountHelperProvider;

    private Provider<AemServiceType> provideAemServiceTypeProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<AppUpdateChecker> provideAppUpdateCheckerProvider;

    private Provider<AuthenticationTokensDatasource> provideAuthenticationDataSourceProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<CartRepository> provideCartRepositoryProvider;

    private Provider<CookieJar> provideCookieJarProvider;

    private Provider<RevTraxServicesGenerator.CouponServices> provideCouponServicesProvider;

    private Provider<String> provideDefaultlanguageProvider;

    private Provider<FeatureToggles> provideFeatureTogglesProvider;

    private Provider<FirebaseApp> provideFirebaseAppProvider;

    private Provider<Set<Interceptor>> provideInterceptorsProvider;

    private Provider<MapsConfig> provideMapConfigProvider;

    /**
     * Three fields share the type Provider<Retrofit>: this one, provideRetrofitNoAuthProvider and
     * provideStoreRetrofitProvider. Several Provider<String> and two Provider<Set<Interceptor>>
     * fields are in the same situation. Assigning one to another still compiles but hands the
     * wrong instance to consumers, so match them by name.
     */
    private Provider<Retrofit> provideMapRetrofitProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<PickupStoreDatasource> providePickupStoreDatasourceProvider;

    private Provider<PromotionServices> providePromotionServicesProvider;

    private Provider<PromotionsRepository> providePromotionsRepositoryProvider;

    private Provider<WCTService> provideProvider;

    private Provider<ProfileService> provideProvider10;

    private Provider<OrderHistoryApiService> provideProvider11;

    private Provider<ProductApiService> provideProvider12;

    private Provider<CategoryService> provideProvider2;

    private Provider<MapService> provideProvider3;

    private Provider<StoreService> provideProvider4;

    private Provider<CartApiService> provideProvider5;

    private Provider<CheckoutService> provideProvider6;

    private Provider<AddressValidationService> provideProvider7;

    private Provider<AdyenApiService> provideProvider8;

    private Provider<UserService> provideProvider9;

    private Provider<Retrofit> provideRetrofitNoAuthProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<RevTraxServiceType> provideRevTraxServiceTypeProvider;

    private Provider<SearchHistoryManager> provideSerachHistoryManagerProvider;

    private Provider<EvdarexServiceType> provideServiceTypeProvider;

    private Provider<SimplePickupStoreDatasource> provideSimplePickupStoreDatasourceProvider;

    private Provider<Retrofit> provideStoreRetrofitProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<Vibes> provideVibesInstanceProvider;

    private Provider<RangeCheckRequestBodyFactory> rangeCheckRequestBodyFactoryProvider;

    private Provider<RefreshAuthenticator> refreshAuthenticatorProvider;

    private Provider<Function0<Unit>> registerActivityLifecycleCallbacksProvider;

    private Provider<RemoteConfigFirebase> remoteConfigFirebaseProvider;

    private Provider<RemoteConfigLegacyHelper> remoteConfigLegacyHelperProvider;

    private Provider<RemoteConfigUpdater> remoteConfigUpdaterProvider;

    private Provider<RunTimeScheduledDeliveryOptionFeature> runTimeScheduledDeliveryOptionFeatureProvider;

    private Provider<ScheduleDeliveryAvailabilityProvider> scheduleDeliveryAvailabilityProvider;

    private Provider<SelectedStoreFiltersProvider> selectedStoreFiltersProvider;

    private Provider<Set<Interceptor>> setOfInterceptorProvider;

    private Provider<Set<RemoteConfig.Listener>> setOfListenerProvider;

    private Provider<ShelfProvider> shelfProvider;

    private Provider<SkuDetailResponseMapper> skuDetailResponseMapperProvider;

    private Provider<SkuMapper> skuMapperProvider;

    private Provider<UnitOfMeasureMapper> unitOfMeasureMapperProvider;

    private Provider<UserPickupStoreDatasource> userPickupStoreDatasourceProvider;

    private Provider<ValidateAddressUseCase> validateAddressUseCaseProvider;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Only the Application and the modules that are still needed after construction are kept as
     * fields. The private factory methods below call into repositoryModule, appModule and
     * bidModule. The remaining modules are only passed through to initialize and initialize2.
     */
    private final Application app;

    private final BidModule bidModule;

    private final RepositoryModule repositoryModule;

    private final AppModule appModule;

    private final CategoryModule categoryModule;

    private final StoresModule storesModule;

    private final PickupStoreDatasourceModule pickupStoreDatasourceModule;

    private final ServiceModule serviceModule;

    private final EnvironmentModule environmentModule;

    private final FirebaseModule firebaseModule;

    private final ShelfModule shelfModule;

    private ApplicationComponentImpl(ShelfModule shelfModuleParam,
        OrderHistoryApiService_Module orderHistoryApiServiceModuleParam,
        RemoteConfigModule remoteConfigModuleParam, UserService_Module userServiceModuleParam,
        MapService_Module mapServiceModuleParam, StoreService_Module storeServiceModuleParam,
        StoresModule storesModuleParam, RetrofitModule retrofitModuleParam,
        EnvironmentModule environmentModuleParam, RepositoryModule repositoryModuleParam,
        AppModule appModuleParam, ServiceModule serviceModuleParam,
        FirebaseModule firebaseModuleParam, ActivityLifecycleModule activityLifecycleModuleParam,
        WCTService_Module wctServiceModuleParam,
        AddressValidationService_Module addressValidationServiceModuleParam,
        CheckoutService_Module checkoutServiceModuleParam,
        PickupStoreDatasourceModule pickupStoreDatasourceModuleParam,
        AdyenApiService_Module adyenApiServiceModuleParam, CategoryModule categoryModuleParam,
        BidModule bidModuleParam, CategoryService_Module categoryServiceModuleParam,
        ProfileService_Module profileServiceModuleParam,
        CartApiService_Module cartApiServiceModuleParam,
        ProductApiService_Module productApiServiceModuleParam, Application appParam) {
      // These fields are assigned before initialize and initialize2 run, so both calls see the
      // Application and the retained modules already set. Moving the assignments below those calls
      // would leave the fields null while they execute.
      this.app = appParam;
      this.environmentModule = environmentModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.appModule = appModuleParam;
      this.serviceModule = serviceModuleParam;
      this.firebaseModule = firebaseModuleParam;
      this.categoryModule = categoryModuleParam;
      this.bidModule = bidModuleParam;
      this.storesModule = storesModuleParam;
      this.pickupStoreDatasourceModule = pickupStoreDatasourceModuleParam;
      this.shelfModule = shelfModuleParam;
      // Both calls get the same full argument list. initialize2 starts only after initialize has
      // returned, so keep the two in this order.
      initialize(shelfModuleParam, orderHistoryApiServiceModuleParam, remoteConfigModuleParam, userServiceModuleParam, mapServiceModuleParam, storeServiceModuleParam, storesModuleParam, retrofitModuleParam, environmentModuleParam, repositoryModuleParam, appModuleParam, serviceModuleParam, firebaseModuleParam, activityLifecycleModuleParam, wctServiceModuleParam, addressValidationServiceModuleParam, checkoutServiceModuleParam, pickupStoreDatasourceModuleParam, adyenApiServiceModuleParam, categoryModuleParam, bidModuleParam, categoryServiceModuleParam, profileServiceModuleParam, cartApiServiceModuleParam, productApiServiceModuleParam, appParam);
      initialize2(shelfModuleParam, orderHistoryApiServiceModuleParam, remoteConfigModuleParam, userServiceModuleParam, mapServiceModuleParam, storeServiceModuleParam, storesModuleParam, retrofitModuleParam, environmentModuleParam, repositoryModuleParam, appModuleParam, serviceModuleParam, firebaseModuleParam, activityLifecycleModuleParam, wctServiceModuleParam, addressValidationServiceModuleParam, checkoutServiceModuleParam, pickupStoreDatasourceModuleParam, adyenApiServiceModuleParam, categoryModuleParam, bidModuleParam, categoryServiceModuleParam, profileServiceModuleParam, cartApiServiceModuleParam, productApiServiceModuleParam, appParam);
    }

    /**
     * Builds a new AppGetString on every call rather than reusing one. It reads
     * activityRegistryProvider at call time, so calling this before that field is assigned throws
     * a NullPointerException.
     */
    private AppGetString appGetString() {
      return new AppGetString(app, activityRegistryProvider.get());
    }

    /**
     * There is no caching here: each call asks repositoryModule for a new UserRepository built
     * from the Application. Callers that need a single shared repository must keep the returned
     * instance themselves.
     */
    private UserRepository userRepository() {
      return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(repositoryModule, app);
    }

    /**
     * Each ProfileProvider gets its own UserRepository from userRepository(), not one shared with
     * other callers of this component.
     */
    private ProfileProvider profileProvider() {
      return BidModule_ProfileProviderFactory.ProfileProvider(bidModule, userRepository());
    }

    /**
     * Unscoped, so every call goes back to appModule for an Analytics instance instead of holding
     * one here.
     */
    private Analytics analytics() {
      return AppModule_ProvideAnalyticsFactory.provideAnalytics(appModule, app);
    }

    /**
     * Each call builds a new AppLogAnalyticsUsecase around a freshly provided Analytics and the
     * Application. Two use cases obtained this way do not share the same Analytics object.
     */
    private AppLogAnalyticsUsecase appLogAnalyticsUsecase() {
      return new AppLogAnalyticsUsecase(analytics(), app);
    }
  }
}
