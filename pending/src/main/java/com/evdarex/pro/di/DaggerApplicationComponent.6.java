package com.evdarex.pro.di;

import android.app.Application;
import com.google.firebase.FirebaseApp;
import com.evdarex.base.compose.Message;
import com.evdarex.base.compose.Message_FlowProvider_Factory;
import com.evdarex.base.navigate.ActivityLifecycleModule;
import com.evdarex.base.navigate.ActivityLifecycleModule_RegisterActivityLifecycleCallbacksFactory;
import com.evdarex.base.navigate.ActivityRegistry;
import com.evdarex.base.navigate.ActivityRegistry_Factory;
import com.evdarex.base.ui.GlobalFetchProvider;
import com.evdarex.base.ui.GlobalFetchProvider_Factory;
import com.evdarex.dictionary.AemServiceType;
import com.evdarex.gigya.GigyaConfiguration;
import com.evdarex.gigya.GigyaGetProfileId;
import com.evdarex.gigya.GigyaGetProfileId_Factory;
import com.evdarex.gigya.GigyaJWTService;
import com.evdarex.gigya.GigyaJWTService_Factory;
import com.evdarex.gigya.GigyaProvider;
import com.evdarex.gigya.GigyaProvider_Factory;
import com.evdarex.languagepicker.ContextLanguageOptionsDatasource;
import com.evdarex.languagepicker.ContextLanguageOptionsDatasource_Factory;
import com.evdarex.languagepicker.LanguageIconFeatureProvider;
import com.evdarex.languagepicker.LanguageIconFeatureProvider_Factory;
import com.evdarex.orderhistory.OrderHistoryApiService_Module;
import com.evdarex.pro.ShelfModule;
import com.evdarex.pro.ShelfProvider_Factory;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.app.account.AccountHelper;
import com.evdarex.pro.app.account.AccountHelperImpl;
import com.evdarex.pro.app.account.AccountHelperImpl_Factory;
import com.evdarex.pro.app.checkout.CheckoutDataUpdates;
import com.evdarex.pro.app.checkout.CheckoutDataUpdates_Factory;
import com.evdarex.pro.app.checkout.CheckoutModelToWrapperUpdates;
import com.evdarex.pro.app.checkout.CheckoutModelToWrapperUpdates_Factory;
import com.evdarex.pro.app.color.ColorToolkitViewModel;
import com.evdarex.pro.app.color.ColorToolkitViewModel_Factory;
import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.checkout.domain.CheckRangeResultProvider;
import com.evdarex.pro.checkout.domain.CheckRangeResultProvider_Factory;
import com.evdarex.pro.checkout.domain.DeliveryLatLongProvider;
import com.evdarex.pro.checkout.domain.DeliveryLatLongProvider_Factory;
import com.evdarex.pro.checkout.domain.OutOfRangeUsecase;
import com.evdarex.pro.checkout.domain.OutOfRangeUsecase_Factory;
import com.evdarex.pro.checkout.network.AddressValidationService_Module;
import com.evdarex.pro.checkout.network.AddressValidationService_Module_ProvideFactory;
import com.evdarex.pro.checkout.network.CheckDeliveryRangeRequest;
import com.evdarex.pro.checkout.network.CheckDeliveryRangeRequest_Factory;
import com.evdarex.pro.checkout.network.CheckoutService_Module;
import com.evdarex.pro.checkout.network.CheckoutService_Module_ProvideFactory;
import com.evdarex.pro.checkout.network.model.factory.RangeCheckRequestBodyFactory_Factory;
import com.evdarex.pro.checkout.presentation.RunTimeScheduledDeliveryOptionFeature_Factory;
import com.evdarex.pro.checkout.presentation.address.AddressSearchResult;
import com.evdarex.pro.checkout.presentation.address.AddressSearchResult_Factory;
import com.evdarex.pro.checkout.presentation.location.ValidateAddressUseCase_Factory;
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider;
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider_Factory;
import com.evdarex.pro.checkout.scheduledelivery.CheckItemAvailabilityUsecaseImpl;
import com.evdarex.pro.checkout.scheduledelivery.CheckItemAvailabilityUsecaseImpl_Factory;
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider_Factory;
import com.evdarex.pro.data.address.google.GooglePlacesClient;
import com.evdarex.pro.data.address.google.GooglePlacesClient_Factory;
import com.evdarex.pro.data.address.google.GoogleRequestBuilder_Factory;
import com.evdarex.pro.data.address.google.PlacesClientProvider;
import com.evdarex.pro.data.address.google.PlacesClientProvider_Factory;
import com.evdarex.pro.data.address.google.mapper.GooglePlacesMapper_Factory;
import com.evdarex.pro.data.address.google.repository.GoogleAddressBodyRepository;
import com.evdarex.pro.data.address.google.repository.GoogleAddressBodyRepository_Factory;
import com.evdarex.pro.data.address.google.repository.GoogleAddressRepository;
import com.evdarex.pro.data.address.google.repository.GoogleAddressRepository_Factory;
import com.evdarex.pro.data.address.service.AddressService;
import com.evdarex.pro.data.address.service.AddressService_Factory;
import com.evdarex.pro.data.network.AdyenApiService_Module;
import com.evdarex.pro.data.network.AdyenApiService_Module_ProvideFactory;
import com.evdarex.pro.data.product.datasource.network.CartApiService_Module;
import com.evdarex.pro.data.product.datasource.network.CartApiService_Module_ProvideFactory;
import com.evdarex.pro.data.product.datasource.network.ProductApiService_Module;
import com.evdarex.pro.firebase.FirebaseModule;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseAppFactory;
import com.evdarex.pro.firebase.FirebaseModule_ProvideMoshiFactory;
import com.evdarex.pro.network.NetworkServiceConfigProvider;
import com.evdarex.pro.network.NetworkServiceConfigProvider_Factory;
import com.evdarex.pro.network.RetrofitModule;
import com.evdarex.pro.network.RetrofitModule_ProvideCacheFactory;
import com.evdarex.pro.network.RetrofitModule_ProvideInterceptorsFactory;
import com.evdarex.pro.network.RetrofitModule_ProvideRetrofitFactory;
import com.evdarex.pro.network.RetrofitModule_ProvideRetrofitNoAuthFactory;
import com.evdarex.pro.network.authentication.AppTokenFetcher;
import com.evdarex.pro.network.authentication.AppTokenFetcher_Factory;
import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource;
import com.evdarex.pro.network.authentication.RefreshAuthenticator_Factory;
import com.evdarex.pro.network.authentication.WCTService;
import com.evdarex.pro.network.authentication.WCTService_Module;
import com.evdarex.pro.network.authentication.WCTService_Module_ProvideFactory;
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase;
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase_Factory;
import com.evdarex.pro.provider.bid.BidModule;
import com.evdarex.pro.provider.bid.BidModule_AnalyticsUsecaseFactory;
import com.evdarex.pro.provider.productcategories.AppProductSearchProvider;
import com.evdarex.pro.provider.productcategories.AppProductSearchProvider_Factory;
import com.evdarex.pro.provider.productcategories.CategoryModule;
import com.evdarex.pro.provider.productcategories.CategoryModule_ProvideSerachHistoryManagerFactory;
import com.evdarex.pro.registration.InputDataCollector;
import com.evdarex.pro.registration.InputDataCollector_Factory;
import com.evdarex.pro.registration.data.network.ProfileService_Module;
import com.evdarex.pro.registration.data.network.ProfileService_Module_ProvideFactory;
import com.evdarex.pro.registration.data.network.linkaccount.LinkRequestBodyFactory_Factory;
import com.evdarex.pro.registration.data.repository.address.InMemoryAddressStateRepository;
import com.evdarex.pro.registration.data.repository.address.InMemoryAddressStateRepository_Factory;
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccountRepository;
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccountRepository_Factory;
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository;
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository_Factory;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.promotions.PromotionHelper_Factory;
import com.evdarex.pro.repository.promotions.PromotionsRepository;
import com.evdarex.pro.repository.promotions.PromotionsRepositoryImpl;
import com.evdarex.pro.repository.promotions.PromotionsRepositoryImpl_Factory;
import com.evdarex.pro.util.AppUpdateAlerts;
import com.evdarex.pro.util.AppUpdateAlerts_Factory;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.util.GigyaIdentityManager;
import com.evdarex.pro.util.GigyaIdentityManager_Factory;
import com.evdarex.pro.util.RemoteConfigLegacyHelper_Factory;
import com.evdarex.pro.view.storelocator.PickupStoreDatasourceModule;
import com.evdarex.pro.view.storelocator.PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory;
import com.evdarex.pro.view.storelocator.PickupStoreDatasourceModule_ProvideSimplePickupStoreDatasourceFactory;
import com.evdarex.pro.view.storelocator.UserPickupStoreDatasource_Factory;
import com.evdarex.productcategories.data.network.service.CategoryService_Module;
import com.evdarex.productcategories.data.network.service.CategoryService_Module_ProvideFactory;
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry;
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry_Factory;
import com.evdarex.promotions.service.PromotionServices;
import com.evdarex.remoteconfig.RemoteConfigFirebase_Factory;
import com.evdarex.remoteconfig.RemoteConfigModule;
import com.evdarex.remoteconfig.RemoteConfigModule_ForegroundActionsFactory;
import com.evdarex.remoteconfig.RemoteConfigUpdater_Factory;
import com.evdarex.revtrax.service.RevTraxServicesGenerator;
import com.evdarex.storelocator.core.PickupStoreDatasource;
import com.evdarex.storelocator.core.SelectedStoreFiltersProvider_Factory;
import com.evdarex.storelocator.network.MapService_Module;
import com.evdarex.storelocator.network.MapService_Module_ProvideFactory;
import com.evdarex.storelocator.network.MapsConfig;
import com.evdarex.storelocator.network.StoreService_Module;
import com.evdarex.storelocator.network.StoreService_Module_ProvideFactory;
import com.evdarex.storelocator.network.StoresModule;
import com.evdarex.storelocator.network.StoresModule_ProvideMapConfigFactory;
import com.evdarex.storelocator.network.StoresModule_ProvideMapRetrofitFactory;
import com.evdarex.storelocator.network.StoresModule_ProvideStoreRetrofitFactory;
import com.evdarex.user.network.UserService_Module;
import com.evdarex.user.network.UserService_Module_ProvideFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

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
 * Holds the object graph for the whole application. Providers wrapped in DoubleCheck run their
 * factory at most once and then return that one instance; the other providers run their factory
 * again on every get().
 */
public final class DaggerApplicationComponent {
  /**
   * Dependencies are wired as fields so each factory can hold the providers it needs and resolve
   * them lazily, on first use rather than at construction.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<AnalyticsUsecase> AnalyticsUsecaseProvider;

    private Provider<GetStringUsecase> GetStringUsecaseProvider;

    private Provider<AccountHelperImpl> accountHelperImplProvider;

    private Provider<ActivityRegistry> activityRegistryProvider;

    private Provider<AddressSearchResult> addressSearchResultProvider;

    private Provider<AddressService> addressServiceProvider;

    private Provider<String> apiKeyProvider;

    private Provider<AppLogAnalyticsUsecase> appLogAnalyticsUsecaseProvider;

    private Provider<AppProductSearchProvider> appProductSearchProvider;

    private Provider<Application> appProvider;

    private Provider<AppTokenFetcher> appTokenFetcherProvider;

    private Provider<AppUpdateAlerts> appUpdateAlertsProvider;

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

    private Provider<DeliveryLatLongProvider> deliveryLatLongProvider;

    private Provider<String> environmentNameProvider;

    private Provider<Message.FlowProvider> flowProvider;

    private Provider<Function0<Unit>> foregroundActionsProvider;

    private Provider<GigyaConfiguration> gigyaConfigProvider;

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

    private Provider<Set<Function0<Unit>>> namedSetOfFunction0OfUnitProvider;

    private Provider<NetworkServiceConfigProvider> networkServiceConfigProvider;

    private Provider<OutOfRangeUsecase> outOfRangeUsecaseProvider;

    private Provider<PlacesClientProvider> placesClientProvider;

    private Provider<Preferences> preferencesProvider;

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

    private Provider<Retrofit> provideMapRetrofitProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<PickupStoreDatasource> providePickupStoreDatasourceProvider;

    private Provider<PromotionServices> providePromotionServicesProvider;

    private Provider<PromotionsRepository> providePromotionsRepositoryProvider;

    private Provider<WCTService> provideProvider;

    /**
     * Assigns every provider field. Each create call captures the current value of the fields
     * passed to it, so a field must be assigned above any line that passes it. Moving a line below
     * a line that uses it would hand that factory a null provider.
     */
    private void initialize(final ShelfModule shelfModuleParam,
        final OrderHistoryApiService_Module orderHistoryApiServiceModuleParam,
        final RemoteConfigModule remoteConfigModuleParam,
        final UserService_Module userServiceModuleParam,
        final MapService_Module mapServiceModuleParam,
        final StoreService_Module storeServiceModuleParam,
        final StoresModule storesModuleParam, final RetrofitModule retrofitModuleParam,
        final EnvironmentModule environmentModuleParam,
        final RepositoryModule repositoryModuleParam, final AppModule appModuleParam,
        final ServiceModule serviceModuleParam, final FirebaseModule firebaseModuleParam,
        final ActivityLifecycleModule activityLifecycleModuleParam,
        final WCTService_Module wCTServiceModuleParam,
        final AddressValidationService_Module addressValidationServiceModuleParam,
        final CheckoutService_Module checkoutServiceModuleParam,
        final PickupStoreDatasourceModule pickupStoreDatasourceModuleParam,
        final AdyenApiService_Module adyenApiServiceModuleParam,
        final CategoryModule categoryModuleParam, final BidModule bidModuleParam,
        final CategoryService_Module categoryServiceModuleParam,
        final ProfileService_Module profileServiceModuleParam,
        final CartApiService_Module cartApiServiceModuleParam,
        final ProductApiService_Module productApiServiceModuleParam, final Application applicationParam) {
      // A single registry instance is shared by the lifecycle callbacks, AppUpdateAlerts and
      // OutOfRangeUsecase. It must stay memoized for them to observe the same state.
      this.activityRegistryProvider = DoubleCheck.provider(ActivityRegistry_Factory.create());
      // Wraps the already-built Application, so every get() returns that same object. A null
      // application is rejected here rather than later.
      this.appProvider = InstanceFactory.create(applicationParam);
      this.contextLanguageOptionsDatasourceProvider = DoubleCheck.provider(ContextLanguageOptionsDatasource_Factory.create(appProvider));
      this.provideMoshiProvider = DoubleCheck.provider(FirebaseModule_ProvideMoshiFactory.create(firebaseModuleParam));
      // Not memoized: each get() builds a new Preferences around the application context.
      this.preferencesProvider = Preferences_Factory.create(appProvider);
      // Not memoized, so the service type is read again from Preferences on every get(). The base
      // URL, environment name, API key and Gigya config below are also unscoped and follow it.
      // Singletons that captured one of these values, such as FirebaseApp and the WCTService at
      // provideProvider, keep the value from their first resolution.
      this.provideServiceTypeProvider = EnvironmentModule_ProvideServiceTypeFactory.create(environmentModuleParam, preferencesProvider);
      // FirebaseApp depends on the service type. It is memoized, so the first resolved service
      // type fixes which app is used for the life of the component.
      this.provideFirebaseAppProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseAppFactory.create(firebaseModuleParam, provideServiceTypeProvider, appProvider));
      // Remote config needs Moshi and the FirebaseApp from the two lines above. Several consumers
      // take it as a raw javax.inject.Provider, so a type mismatch would surface only when get()
      // is called.
      this.remoteConfigFirebaseProvider = DoubleCheck.provider(RemoteConfigFirebase_Factory.create(provideMoshiProvider, provideFirebaseAppProvider));
      this.languageIconFeatureProvider = DoubleCheck.provider(LanguageIconFeatureProvider_Factory.create(remoteConfigFirebaseProvider));
      this.provideFeatureTogglesProvider = DoubleCheck.provider(AppModule_ProvideFeatureTogglesFactory.create(appModuleParam));
      this.remoteConfigLegacyHelperProvider = DoubleCheck.provider(RemoteConfigLegacyHelper_Factory.create((javax.inject.Provider) remoteConfigFirebaseProvider));
      this.baseUrlProvider = EnvironmentModule_BaseUrlFactory.create(environmentModuleParam, provideServiceTypeProvider);
      this.environmentNameProvider = EnvironmentModule_EnvironmentNameFactory.create(environmentModuleParam, provideServiceTypeProvider);
      this.apiKeyProvider = EnvironmentModule_ApiKeyFactory.create(environmentModuleParam, provideServiceTypeProvider);
      // Memoized, so every client that uses the network config shares one cookie jar.
      this.provideCookieJarProvider = DoubleCheck.provider(EnvironmentModule_ProvideCookieJarFactory.create(environmentModuleParam, appProvider));
      this.gigyaConfigProvider = EnvironmentModule_GigyaConfigFactory.create(environmentModuleParam, provideServiceTypeProvider);
      this.gigyaProvider = DoubleCheck.provider(GigyaProvider_Factory.create(appProvider, gigyaConfigProvider));
      this.gigyaJWTServiceProvider = GigyaJWTService_Factory.create(gigyaProvider);
      this.cacheDirProvider = DoubleCheck.provider(AppModule_CacheDirFactory.create(appModuleParam, appProvider));
      // Unscoped: each get() calls the module method again, always with the same memoized cache
      // directory.
      this.provideCacheProvider = RetrofitModule_ProvideCacheFactory.create(retrofitModuleParam, cacheDirProvider);
      this.provideInterceptorsProvider = RetrofitModule_ProvideInterceptorsFactory.create(retrofitModuleParam);
      // Zero single providers and one collection provider: the set returned by
      // provideInterceptorsProvider is flattened into this set. It is unscoped, so the set is
      // rebuilt on each get(). Both the authenticated and the unauthenticated Retrofit take this
      // same set.
      this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(0, 1).addCollectionProvider(provideInterceptorsProvider).build();
      // The Retrofit without authentication depends only on the base URL, the cache and the
      // interceptors. The token chain is built on it: WCTService below, then AppTokenFetcher, then
      // RefreshAuthenticator. Building WCTService on provideRetrofitProvider instead would form a
      // cycle, because that Retrofit's config includes the refresh authenticator.
      this.provideRetrofitNoAuthProvider = RetrofitModule_ProvideRetrofitNoAuthFactory.create(retrofitModuleParam, baseUrlProvider, provideCacheProvider, setOfInterceptorProvider);
      // Memoized: the no-auth Retrofit and the base URL are resolved once, on first use, and kept
      // afterwards.
      this.provideProvider = DoubleCheck.provider(WCTService_Module_ProvideFactory.create(wCTServiceModuleParam, provideRetrofitNoAuthProvider));
      this.provideAuthenticationDataSourceProvider = EnvironmentModule_ProvideAuthenticationDataSourceFactory.create(environmentModuleParam, appProvider);
      // Token fetching combines the Gigya JWT service, the unauthenticated WCTService and the
      // stored authentication tokens. None of these depends on the authenticated Retrofit.
      this.appTokenFetcherProvider = AppTokenFetcher_Factory.create((javax.inject.Provider) gigyaJWTServiceProvider, provideProvider, provideAuthenticationDataSourceProvider);
      this.refreshAuthenticatorProvider = RefreshAuthenticator_Factory.create(appTokenFetcherProvider);
      // The locale is derived from remote config, so it can only be built after
      // remoteConfigFirebaseProvider exists.
      this.localeProvider = EnvironmentModule_LocaleFactory.create(environmentModuleParam, (javax.inject.Provider) remoteConfigFirebaseProvider);
      // Gathers everything the authenticated clients need: base URL, environment name, API key,
      // cookie jar, refresh authenticator, locale and token datasource. It is unscoped, so each
      // get() reads the current service type and locale.
      this.networkServiceConfigProvider = NetworkServiceConfigProvider_Factory.create(baseUrlProvider, environmentNameProvider, apiKeyProvider, provideCookieJarProvider, (javax.inject.Provider) refreshAuthenticatorProvider, localeProvider, provideAuthenticationDataSourceProvider);
      // The authenticated Retrofit. Every numbered provideProvider built on it captures its
      // configuration once, on first resolution.
      this.provideRetrofitProvider = RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, networkServiceConfigProvider, provideCacheProvider, setOfInterceptorProvider);
      this.provideProvider2 = DoubleCheck.provider(CategoryService_Module_ProvideFactory.create(categoryServiceModuleParam, provideRetrofitProvider));
      this.provideSerachHistoryManagerProvider = CategoryModule_ProvideSerachHistoryManagerFactory.create(categoryModuleParam, appProvider);
      this.appProductSearchProvider = DoubleCheck.provider(AppProductSearchProvider_Factory.create(provideSerachHistoryManagerProvider));
      this.provideMapConfigProvider = StoresModule_ProvideMapConfigFactory.create(storesModuleParam);
      // The map Retrofit uses its own MapsConfig instead of networkServiceConfigProvider, so it
      // carries no refresh authenticator. It still shares the HTTP cache provider.
      this.provideMapRetrofitProvider = DoubleCheck.provider(StoresModule_ProvideMapRetrofitFactory.create(storesModuleParam, provideMapConfigProvider, provideCacheProvider));
      this.provideProvider3 = DoubleCheck.provider(MapService_Module_ProvideFactory.create(mapServiceModuleParam, provideMapRetrofitProvider));
      // The store Retrofit, by contrast, uses the authenticated network config.
      this.provideStoreRetrofitProvider = DoubleCheck.provider(StoresModule_ProvideStoreRetrofitFactory.create(storesModuleParam, (javax.inject.Provider) networkServiceConfigProvider, provideCacheProvider));
      this.provideProvider4 = DoubleCheck.provider(StoreService_Module_ProvideFactory.create(storeServiceModuleParam, provideStoreRetrofitProvider));
      this.provideUserRepositoryProvider = RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, appProvider);
      this.provideCartRepositoryProvider = RepositoryModule_ProvideCartRepositoryFactory.create(repositoryModuleParam, appProvider);
      // Unscoped, so each get() combines fresh user and cart repositories. Both come from unscoped
      // module methods.
      this.userPickupStoreDatasourceProvider = UserPickupStoreDatasource_Factory.create(provideUserRepositoryProvider, provideCartRepositoryProvider);
      this.provideSimplePickupStoreDatasourceProvider = DoubleCheck.provider(PickupStoreDatasourceModule_ProvideSimplePickupStoreDatasourceFactory.create(pickupStoreDatasourceModuleParam));
      this.selectedStoreFiltersProvider = DoubleCheck.provider(SelectedStoreFiltersProvider_Factory.create());
      // The shelf shares the memoized cache directory with the HTTP cache.
      this.shelfProvider = DoubleCheck.provider(ShelfProvider_Factory.create(cacheDirProvider));
      this.provideProvider5 = DoubleCheck.provider(CartApiService_Module_ProvideFactory.create(cartApiServiceModuleParam, provideRetrofitProvider));
      this.provideRevTraxServiceTypeProvider = AppModule_ProvideRevTraxServiceTypeFactory.create(appModuleParam, preferencesProvider);
      this.provideAemServiceTypeProvider = AppModule_ProvideAemServiceTypeFactory.create(appModuleParam, provideServiceTypeProvider);
      // The AEM service type follows the environment service type. The RevTrax type on the line
      // above is read from Preferences instead. Both are captured once by these memoized services.
      this.providePromotionServicesProvider = DoubleCheck.provider(ServiceModule_ProvidePromotionServicesFactory.create(serviceModuleParam, provideAemServiceTypeProvider));
      this.provideCouponServicesProvider = DoubleCheck.provider(ServiceModule_ProvideCouponServicesFactory.create(serviceModuleParam, provideRevTraxServiceTypeProvider));
      this.provideDefaultlanguageProvider = AppModule_ProvideDefaultlanguageFactory.create(appModuleParam, appProvider);
      // PromotionHelper_Factory is created inline because nothing else in the graph uses it.
      this.promotionsRepositoryImplProvider = PromotionsRepositoryImpl_Factory.create(provideRevTraxServiceTypeProvider, provideAemServiceTypeProvider, providePromotionServicesProvider, provideCouponServicesProvider, preferencesProvider, provideDefaultlanguageProvider, PromotionHelper_Factory.create());
      // promotionsRepositoryImplProvider is unscoped and would give a new instance each time.
      // Consumers that use the PromotionsRepository binding get the one instance memoized here.
      this.providePromotionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePromotionsRepositoryFactory.create(repositoryModuleParam, promotionsRepositoryImplProvider));
      this.provideVibesInstanceProvider = DoubleCheck.provider(AppModule_ProvideVibesInstanceFactory.create(appModuleParam));
      this.provideAppUpdateCheckerProvider = AppModule_ProvideAppUpdateCheckerFactory.create(appModuleParam, appProvider);
      this.provideAnalyticsProvider = AppModule_ProvideAnalyticsFactory.create(appModuleParam, appProvider);
      this.appLogAnalyticsUsecaseProvider = AppLogAnalyticsUsecase_Factory.create(provideAnalyticsProvider, appProvider);
      // Memoized. It is also registered below as a remote-config listener, so it must be the same
      // instance in both places.
      this.appUpdateAlertsProvider = DoubleCheck.provider(AppUpdateAlerts_Factory.create(preferencesProvider, provideAppUpdateCheckerProvider, appProvider, (javax.inject.Provider) appLogAnalyticsUsecaseProvider, activityRegistryProvider));
      // Listeners notified by the remote config updater.
      this.setOfListenerProvider = (Provider) SetFactory.builder(2, 0).addProvider(appUpdateAlertsProvider).addProvider(languageIconFeatureProvider).build();
      // Unscoped updater. The foreground action built from it resolves a new updater each time it
      // is read.
      this.remoteConfigUpdaterProvider = RemoteConfigUpdater_Factory.create(provideFirebaseAppProvider, (javax.inject.Provider) remoteConfigFirebaseProvider, setOfListenerProvider);
      this.foregroundActionsProvider = RemoteConfigModule_ForegroundActionsFactory.create(remoteConfigModuleParam, remoteConfigUpdaterProvider);
      // One single provider, no collections. The only foreground action comes from the remote
      // config updater.
      this.namedSetOfFunction0OfUnitProvider = SetFactory.<Function0<Unit>>builder(1, 0).addProvider(foregroundActionsProvider).build();
      // Memoized, so the module method runs at most once per component, however often this
      // provider is read. It shares activityRegistryProvider with AppUpdateAlerts and
      // OutOfRangeUsecase, so all three see one registry.
      this.registerActivityLifecycleCallbacksProvider = DoubleCheck.provider(ActivityLifecycleModule_RegisterActivityLifecycleCallbacksFactory.create(activityLifecycleModuleParam, appProvider, activityRegistryProvider, namedSetOfFunction0OfUnitProvider));
      this.gigyaIdentityManagerProvider = DoubleCheck.provider(GigyaIdentityManager_Factory.create(gigyaProvider));
      this.accountHelperImplProvider = AccountHelperImpl_Factory.create(preferencesProvider);
      // Same pattern as the promotions repository: the Impl provider is unscoped, and only this
      // interface binding is memoized.
      this.provideAccountHelperProvider = DoubleCheck.provider(AppModule_ProvideAccountHelperFactory.create(appModuleParam, accountHelperImplProvider));
      this.AnalyticsUsecaseProvider = BidModule_AnalyticsUsecaseFactory.create(bidModuleParam, provideAnalyticsProvider, appProvider);
      this.GetStringUsecaseProvider = AppModule_GetStringUsecaseFactory.create(appModuleParam, appProvider);
      // Unscoped: each get() builds a new view model with fresh use cases.
      this.colorToolkitViewModelProvider = ColorToolkitViewModel_Factory.create(AnalyticsUsecaseProvider, GetStringUsecaseProvider);
      this.loadProductParamsRegistryProvider = DoubleCheck.provider(LoadProductParamsRegistry_Factory.create());
      this.checkoutDataUpdatesProvider = DoubleCheck.provider(CheckoutDataUpdates_Factory.create());
      // Wraps the memoized CheckoutDataUpdates. This single instance is then passed to the
      // range-check body factory, the range request, the range result and the out-of-range use
      // case, so all of them observe the same checkout state.
      this.checkoutModelToWrapperUpdatesProvider = DoubleCheck.provider(CheckoutModelToWrapperUpdates_Factory.create(checkoutDataUpdatesProvider));
      this.provideProvider6 = DoubleCheck.provider(CheckoutService_Module_ProvideFactory.create(checkoutServiceModuleParam, provideRetrofitProvider));
      // Unscoped: the module picks among the user repository, the user-based datasource and the
      // memoized simple datasource on every get().
      this.providePickupStoreDatasourceProvider = PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory.create(pickupStoreDatasourceModuleParam, provideUserRepositoryProvider, userPickupStoreDatasourceProvider, provideSimplePickupStoreDatasourceProvider);
      this.checkItemAvailabilityUsecaseImplProvider = CheckItemAvailabilityUsecaseImpl_Factory.create(providePickupStoreDatasourceProvider, provideProvider6);
      this.runTimeScheduledDeliveryOptionFeatureProvider = RunTimeScheduledDeliveryOptionFeature_Factory.create((javax.inject.Provider) remoteConfigFirebaseProvider);
      // Memoized, so the availability use case and the remote-config feature flag are resolved
      // only once, on first use.
      this.scheduleDeliveryAvailabilityProvider = DoubleCheck.provider(ScheduleDeliveryAvailabilityProvider_Factory.create((javax.inject.Provider) checkItemAvailabilityUsecaseImplProvider, (javax.inject.Provider) runTimeScheduledDeliveryOptionFeatureProvider));
      this.placesClientProvider = PlacesClientProvider_Factory.create(appProvider);
      // The request builder is created inline and is unscoped, so a new one is built with each
      // client.
      this.googlePlacesClientProvider = GooglePlacesClient_Factory.create(placesClientProvider, GoogleRequestBuilder_Factory.create());
      this.googleAddressBodyRepositoryProvider = GoogleAddressBodyRepository_Factory.create(googlePlacesClientProvider);
      this.googleAddressRepositoryProvider = GoogleAddressRepository_Factory.create(googlePlacesClientProvider, GooglePlacesMapper_Factory.create());
      // Both repositories share one GooglePlacesClient provider, but each get() of the unscoped
      // chain builds new instances.
      this.addressServiceProvider = AddressService_Factory.create((javax.inject.Provider) googleAddressBodyRepositoryProvider, (javax.inject.Provider) googleAddressRepositoryProvider);
      this.deliveryLatLongProvider = DeliveryLatLongProvider_Factory.create(addressServiceProvider);
      this.provideProvider7 = DoubleCheck.provider(AddressValidationService_Module_ProvideFactory.create(addressValidationServiceModuleParam, provideRetrofitProvider));
      this.validateAddressUseCaseProvider = ValidateAddressUseCase_Factory.create(provideProvider7, (javax.inject.Provider) appLogAnalyticsUsecaseProvider);
      // The range-check body combines the delivery coordinates with the shared checkout wrapper.
      this.rangeCheckRequestBodyFactoryProvider = RangeCheckRequestBodyFactory_Factory.create(deliveryLatLongProvider, (javax.inject.Provider) checkoutModelToWrapperUpdatesProvider);
      this.checkDeliveryRangeRequestProvider = CheckDeliveryRangeRequest_Factory.create(rangeCheckRequestBodyFactoryProvider, provideProvider6, (javax.inject.Provider) checkoutModelToWrapperUpdatesProvider);
      // Combines the address validation and range request steps. It is unscoped, but it is only
      // captured by the memoized OutOfRangeUsecase below.
      this.checkRangeResultProvider = CheckRangeResultProvider_Factory.create((javax.inject.Provider) checkoutModelToWrapperUpdatesProvider, deliveryLatLongProvider, validateAddressUseCaseProvider, (javax.inject.Provider) checkDeliveryRangeRequestProvider);
      this.outOfRangeUsecaseProvider = DoubleCheck.provider(OutOfRangeUsecase_Factory.create((javax.inject.Provider) checkoutModelToWrapperUpdatesProvider, activityRegistryProvider, (javax.inject.Provider) appLogAnalyticsUsecaseProvider, checkRangeResultProvider));
      this.flowProvider = DoubleCheck.provider(Message_FlowProvider_Factory.create());
      this.addressSearchResultProvider = DoubleCheck.provider(AddressSearchResult_Factory.create());
      this.globalFetchProvider = DoubleCheck.provider(GlobalFetchProvider_Factory.create());
      this.provideProvider8 = DoubleCheck.provider(AdyenApiService_Module_ProvideFactory.create(adyenApiServiceModuleParam, provideRetrofitProvider));
      this.provideProvider9 = DoubleCheck.provider(UserService_Module_ProvideFactory.create(userServiceModuleParam, provideRetrofitProvider));
      this.billingAddressProvider = DoubleCheck.provider(BillingAddressProvider_Factory.create());
      this.profileTypeRepositoryProvider = DoubleCheck.provider(ProfileTypeRepository_Factory.create());
      this.provideProvider10 = DoubleCheck.provider(ProfileService_Module_ProvideFactory.create(profileServiceModuleParam, provideRetrofitProvider));
      this.gigyaGetProfileIdProvider = GigyaGetProfileId_Factory.create(gigyaProvider);
      // Memoized. It holds ProfileService at provideProvider10, the unscoped Gigya profile-id
      // lookup and an inline request-body factory.
      this.linkAccountRepositoryProvider = DoubleCheck.provider(LinkAccountRepository_Factory.create(provideProvider10, (javax.inject.Provider) gigyaGetProfileIdProvider, LinkRequestBodyFactory_Factory.create(), (javax.inject.Provider) appLogAnalyticsUsecaseProvider));
      this.inputDataCollectorProvider = DoubleCheck.provider(InputDataCollector_Factory.create());
      this.inMemoryAddressStateRepositoryProvider = DoubleCheck.provider(InMemoryAddressStateRepository_Factory.create());
    }

  }
}
