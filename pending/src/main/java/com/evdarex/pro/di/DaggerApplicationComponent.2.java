package com.evdarex.pro.di;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableSet;
import com.evdarex.ServicesLocaleProvider;
import com.evdarex.account.UserServicesGenerator;
import com.evdarex.baseOrder.application.CartServiceImpl;
import com.evdarex.cart.service.CartServicesGenerator;
import com.evdarex.delivery.service.DeliveryServicesGenerator;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.featureFlags.featureflags.MessageCenterFeatureFlag;
import com.evdarex.featureFlags.featureflags.RunTimeSpanishSpeakingStoreFlag;
import com.evdarex.gigya.GigyaJWTService;
import com.evdarex.gigya.GigyaProvider;
import com.evdarex.govtImposedFee.RunTimeGovtImposedFeeFeatureFlag;
import com.evdarex.payment.payeezy.service.PayeezyServicesGenerator;
import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.analytics.AnalyticsHelperImpl;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.data.product.datasource.network.CartApiService;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.AddToCartParamsMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.CartItemMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.CartMapper;
import com.evdarex.pro.model.product.ProductDtoResolver;
import com.evdarex.pro.model.product.sheen.ProductAttributeUpdater;
import com.evdarex.pro.model.product.sheen.SheenModelFactory;
import com.evdarex.pro.model.product.sheen.SheenTypeTextProvider;
import com.evdarex.pro.more.AppToolsGatedFeatureHandler;
import com.evdarex.pro.more.AppToolsTabBannerProvider;
import com.evdarex.pro.network.NetworkServiceConfigProvider;
import com.evdarex.pro.network.authentication.AppTokenFetcher;
import com.evdarex.pro.network.authentication.AuthenticationTokensDatasource;
import com.evdarex.pro.network.authentication.RefreshAuthenticator;
import com.evdarex.pro.network.authentication.WCTService;
import com.evdarex.pro.provider.productcategories.AppFetchProductsByTextGetter;
import com.evdarex.pro.provider.productcategories.AppProductSearchProvider;
import com.evdarex.pro.provider.productcategories.AppProfileProvider;
import com.evdarex.pro.provider.productcategories.CategoryModule;
import com.evdarex.pro.provider.productcategories.CategoryModule_ProvideCategoryAnalyticsUsecaseFactory;
import com.evdarex.pro.provider.productcategories.CategoryModule_ProvideGetCategoryCardConfigFactory;
import com.evdarex.pro.provider.productcategories.CategoryModule_ProvideProductSearchHistoryFactory;
import com.evdarex.pro.provider.productcategories.CategoryModule_ProvideProfileProviderFactory;
import com.evdarex.pro.provider.productdetailpage.UserProductStoreProvider;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.registration.feature.gating.RegistrationFlagGatedFeaturesFactory;
import com.evdarex.pro.registration.feature.gating.RegistrationGatedFeatureChecker;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.util.RemoteConfigLegacyHelper;
import com.evdarex.pro.util.featureFlags.GovImposedFeeFlag;
import com.evdarex.pro.util.featureFlags.GovImposedFeeFlagEnablerImpl;
import com.evdarex.pro.util.flagEnablers.MessageCenterFlagEnabler;
import com.evdarex.pro.util.flagEnablers.MessageCenterFlags;
import com.evdarex.pro.util.navigation.NavigateToAppOffersActivity;
import com.evdarex.pro.util.navigation.NavigateToAppPaintCalculatorView;
import com.evdarex.pro.util.navigation.NavigateToAppToolkitView;
import com.evdarex.pro.view.account.AccountSummaryInfoPresenterHelperImpl;
import com.evdarex.pro.view.account.AccountSummaryInfoPresenterImpl;
import com.evdarex.pro.view.storelocator.PickupStoreDatasourceModule;
import com.evdarex.pro.view.storelocator.PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory;
import com.evdarex.pro.view.storelocator.UserPickupStoreDatasource;
import com.evdarex.product.service.ProductServicesGenerator;
import com.evdarex.productcategories.FakeCategoriesAnalyticsUsecase;
import com.evdarex.productcategories.FakeProductSearchHistory;
import com.evdarex.productcategories.FakeProfileProivder;
import com.evdarex.productcategories.data.network.ProductCategoryDatasourceImpl;
import com.evdarex.productcategories.data.network.service.CategoryService;
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase;
import com.evdarex.productcategories.domain.model.GetCategoryCardConfig;
import com.evdarex.productcategories.domain.usecase.GetCategoriesUseCase;
import com.evdarex.productcategories.domain.usecase.GetCategoryProducts;
import com.evdarex.productcategories.presentation.search.FetchProductsByText;
import com.evdarex.productcategories.presentation.search.ProductSearchHistoryUsecase;
import com.evdarex.purchasehistory.service.PurchaseHistoryServicesGenerator;
import com.evdarex.remoteconfig.RemoteConfigFirebase;
import com.evdarex.store.service.StoreServicesGenerator;
import com.evdarex.storelocator.core.FetchStoresByLatLng;
import com.evdarex.storelocator.core.FetchStoresByLatLngUsecase;
import com.evdarex.storelocator.core.FetchStoresByText;
import com.evdarex.storelocator.core.FetchStoresByTextUsecase;
import com.evdarex.storelocator.core.GetStoreByNumberUsecase;
import com.evdarex.storelocator.core.PickupStore;
import com.evdarex.storelocator.core.PickupStoreDatasource;
import com.evdarex.storelocator.core.SimplePickupStoreDatasource;
import com.evdarex.storelocator.network.MapService;
import com.evdarex.storelocator.network.StoreService;
import com.evdarex.storelocator.network.StoresDatasource;
import com.evdarex.storelocator.network.StoresModule;
import com.evdarex.storelocator.network.StoresModule_ProvideFetchStoresByLatLngUsecaseGetterFactory;
import com.evdarex.storelocator.network.StoresModule_ProvideFetchStoresByTextUsecaseGetterFactory;
import com.evdarex.storelocator.network.StoresModule_ProvideGetStoreByNumberFactory;
import com.evdarex.storelocator.ui.CallStore;
import com.evdarex.storelocator.ui.StoreDirections;
import com.evdarex.tools.RunTimeColorExpertPromoCardFeature;
import com.evdarex.tools.navigation.NavigateToBidListView;
import com.evdarex.tools.navigation.NavigateToLearnMoreView;
import com.evdarex.tools.navigation.NavigateToNewBidView;
import dagger.internal.Provider;
import java.util.Locale;
import java.util.Set;
import okhttp3.CookieJar;
import okhttp3.Interceptor;

/**
 * Builds the application's object graph. Every dependency is either pulled from a Provider field
 * or constructed by one of the private methods below.
 */
public final class DaggerApplicationComponent {
  /**
   * Methods that use "new" or call a module factory build a fresh object on every call, so two
   * callers never share such an instance. Only Provider fields decide whether a value is shared.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * These Provider fields are dereferenced by the methods below without a null check. They must
     * all be assigned before any of those methods runs, or get() throws NullPointerException.
     */
    private Provider<String> baseUrlProvider;
    private Provider<String> environmentNameProvider;
    private Provider<String> apiKeyProvider;
    private Provider<CookieJar> provideCookieJarProvider;
    private Provider<Locale> localeProvider;
    private Provider<GigyaProvider> gigyaProvider;
    private Provider<WCTService> provideProvider;
    private Provider<NetworkServiceConfigProvider> networkServiceConfigProvider;
    private Provider<MapService> provideProvider3;
    private Provider<StoreService> provideProvider4;
    private Provider<CategoryService> provideProvider2;
    private Provider<FeatureToggles> provideFeatureTogglesProvider;
    private Provider<AppProductSearchProvider> appProductSearchProvider;
    private Provider<RemoteConfigLegacyHelper> remoteConfigLegacyHelperProvider;
    private Provider<RemoteConfigFirebase> remoteConfigFirebaseProvider;
    private Provider<UserPickupStoreDatasource> userPickupStoreDatasourceProvider;
    private Provider<SimplePickupStoreDatasource> provideSimplePickupStoreDatasourceProvider;
    private Provider<CartApiService> provideProvider5;

    /**
     * The module instances are kept because the static factory methods take the module as their
     * first argument.
     */
    private final Application app;
    private final RepositoryModule repositoryModule;
    private final AppModule appModule;
    private final CategoryModule categoryModule;
    private final StoresModule storesModule;
    private final PickupStoreDatasourceModule pickupStoreDatasourceModule;
    private final ServiceModule serviceModule;
    private final EnvironmentModule environmentModule;

    private CategoriesAnalyticsUsecase categoriesAnalyticsUsecase() {
      // The app-backed and fake analytics use cases are both built, along with the current
      // toggles, on every call, whichever one the module returns.
      return CategoryModule_ProvideCategoryAnalyticsUsecaseFactory.provideCategoryAnalyticsUsecase(
          categoryModule,
          appLogAnalyticsUsecase(),
          new FakeCategoriesAnalyticsUsecase(),
          provideFeatureTogglesProvider.get());
    }

    private GetCategoryCardConfig getCategoryCardConfig() {
      return CategoryModule_ProvideGetCategoryCardConfigFactory.provideGetCategoryCardConfig(
          categoryModule, remoteConfigLegacyHelperProvider.get());
    }

    private AppProfileProvider appProfileProvider() {
      return new AppProfileProvider(userRepository());
    }

    /**
     * The fully qualified name is needed because the ProfileProvider imported above is a different
     * type from the bid core package.
     */
    private com.evdarex.productcategories.util.ProfileProvider profileProvider2() {
      // As with analytics, both the real and the fake profile provider are constructed before the
      // module receives the toggles.
      return CategoryModule_ProvideProfileProviderFactory.provideProfileProvider(
          categoryModule,
          appProfileProvider(),
          new FakeProfileProivder(),
          provideFeatureTogglesProvider.get());
    }

    /**
     * getCategoriesUseCase and getCategoryProducts each get their own datasource and their own
     * profile provider. They share only what provideProvider2.get() returns.
     */
    private ProductCategoryDatasourceImpl productCategoryDatasourceImpl() {
      return new ProductCategoryDatasourceImpl(provideProvider2.get(), profileProvider2());
    }

    private GetCategoriesUseCase getCategoriesUseCase() {
      return new GetCategoriesUseCase(productCategoryDatasourceImpl());
    }

    private ProductRepository productRepository() {
      return RepositoryModule_ProvideProductRepositoryFactory.provideProductRepository(repositoryModule, app);
    }

    private AppFetchProductsByTextGetter appFetchProductsByTextGetter() {
      return new AppFetchProductsByTextGetter(productRepository(), userRepository());
    }

    private FetchProductsByText fetchProductsByText() {
      return new FetchProductsByText(appFetchProductsByTextGetter(), categoriesAnalyticsUsecase());
    }

    private ProductSearchHistoryUsecase productSearchHistoryUsecase() {
      return CategoryModule_ProvideProductSearchHistoryFactory.provideProductSearchHistory(
          categoryModule,
          appProductSearchProvider.get(),
          new FakeProductSearchHistory(),
          provideFeatureTogglesProvider.get());
    }

    private GetCategoryProducts getCategoryProducts() {
      return new GetCategoryProducts(productCategoryDatasourceImpl());
    }

    private CallStore callStore() {
      return new CallStore(app, appLogAnalyticsUsecase());
    }

    private StoreDirections storeDirections() {
      return new StoreDirections(app, appLogAnalyticsUsecase());
    }

    /**
     * getter, getter2 and getStoreByNumberUsecase each build a separate StoresDatasource. Any
     * state kept in it is not seen across text search, location search and store lookup.
     */
    private StoresDatasource storesDatasource() {
      return new StoresDatasource(provideProvider3.get(), provideProvider4.get());
    }

    private FetchStoresByTextUsecase.Getter getter() {
      return StoresModule_ProvideFetchStoresByTextUsecaseGetterFactory.provideFetchStoresByTextUsecaseGetter(
          storesModule, storesDatasource());
    }

    private FetchStoresByText fetchStoresByText() {
      return new FetchStoresByText(getter(), appLogAnalyticsUsecase());
    }

    private FetchStoresByLatLngUsecase.Getter getter2() {
      return StoresModule_ProvideFetchStoresByLatLngUsecaseGetterFactory.provideFetchStoresByLatLngUsecaseGetter(
          storesModule, storesDatasource());
    }

    private FetchStoresByLatLng fetchStoresByLatLng() {
      return new FetchStoresByLatLng(getter2(), appLogAnalyticsUsecase());
    }

    private PickupStoreDatasource pickupStoreDatasource() {
      // The two pickup store datasources are passed as Providers rather than resolved values.
      // Neither is obtained here, so the module controls which one is ever created and when.
      return PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory.providePickupStoreDatasource(
          pickupStoreDatasourceModule,
          userRepository(),
          userPickupStoreDatasourceProvider,
          provideSimplePickupStoreDatasourceProvider);
    }

    private GetStoreByNumberUsecase getStoreByNumberUsecase() {
      return StoresModule_ProvideGetStoreByNumberFactory.provideGetStoreByNumber(
          storesModule, storesDatasource());
    }

    private PickupStore pickupStore() {
      return new PickupStore(pickupStoreDatasource(), getStoreByNumberUsecase(), appLogAnalyticsUsecase());
    }

    private RunTimeSpanishSpeakingStoreFlag runTimeSpanishSpeakingStoreFlag() {
      return new RunTimeSpanishSpeakingStoreFlag(remoteConfigFirebaseProvider.get());
    }

    private Context context() {
      return AppModule_ProvideContextFactory.provideContext(appModule, app);
    }

    private NavigateToLearnMoreView navigateToLearnMoreView() {
      return new NavigateToLearnMoreView(context());
    }

    private NavigateToNewBidView navigateToNewBidView() {
      return new NavigateToNewBidView(context());
    }

    private NavigateToBidListView navigateToBidListView() {
      return new NavigateToBidListView(context());
    }

    private NavigateToAppToolkitView navigateToAppToolkitView() {
      return new NavigateToAppToolkitView(context());
    }

    private NavigateToAppOffersActivity navigateToAppOffersActivity() {
      return new NavigateToAppOffersActivity(context());
    }

    private NavigateToAppPaintCalculatorView navigateToAppPaintCalculatorView() {
      return new NavigateToAppPaintCalculatorView(context());
    }

    private RegistrationGatedFeatureChecker registrationGatedFeatureChecker() {
      return new RegistrationGatedFeatureChecker(entryPointRegistrationStatusRepository(), new RegistrationFlagGatedFeaturesFactory());
    }

    private AppToolsGatedFeatureHandler appToolsGatedFeatureHandler() {
      return new AppToolsGatedFeatureHandler(registrationGatedFeatureChecker());
    }

    private AppToolsTabBannerProvider appToolsTabBannerProvider() {
      return new AppToolsTabBannerProvider(remoteConfigFirebaseProvider.get());
    }

    private RunTimeColorExpertPromoCardFeature runTimeColorExpertPromoCardFeature() {
      return new RunTimeColorExpertPromoCardFeature(remoteConfigFirebaseProvider.get());
    }

    private Preferences preferences() {
      return new Preferences(app);
    }

    private MessageCenterFeatureFlag messageCenterFeatureFlag() {
      return AppModule_ProvideMessageCenterFeatureFlagFactory.provideMessageCenterFeatureFlag(
          appModule, remoteConfigFirebaseProvider.get());
    }

    /**
     * Combines the stored Preferences with the remote flag. A new Preferences and a new flag
     * object are made on each call, so nothing here caches the result between calls.
     */
    private MessageCenterFlags messageCenterFlags() {
      return new MessageCenterFlags(preferences(), messageCenterFeatureFlag());
    }

    private MessageCenterFlagEnabler messageCenterFlagEnabler() {
      return new MessageCenterFlagEnabler(messageCenterFlags());
    }

    private CartMapper cartMapper() {
      return new CartMapper(new CartItemMapper());
    }

    /**
     * The fully qualified name is needed because it clashes with the imported
     * com.evdarex.pro.repository.cart.CartRepository, which is a different type.
     */
    private com.evdarex.pro.data.product.repository.CartRepository cartRepository() {
      // AddToCartParamsMapper is created per repository. CartMapper wraps a new CartItemMapper
      // each time.
      return new com.evdarex.pro.data.product.repository.CartRepository(provideProvider5.get(), cartMapper(), new AddToCartParamsMapper());
    }

    private UserProductStoreProvider userProductStoreProvider() {
      return new UserProductStoreProvider(userRepository());
    }

    private CartServiceImpl cartServiceImpl() {
      return new CartServiceImpl(cartRepository(), appLogAnalyticsUsecase(), userProductStoreProvider(), app);
    }

    private GigyaJWTService gigyaJWTService() {
      return new GigyaJWTService(gigyaProvider.get());
    }

    private AuthenticationTokensDatasource authenticationTokensDatasource() {
      return EnvironmentModule_ProvideAuthenticationDataSourceFactory.provideAuthenticationDataSource(environmentModule, app);
    }

    private AppTokenFetcher appTokenFetcher() {
      // Each call builds a new fetcher chain (JWT service, token datasource) while reusing
      // whatever the WCTService provider returns.
      return new AppTokenFetcher(gigyaJWTService(), provideProvider.get(), authenticationTokensDatasource());
    }

    private RefreshAuthenticator refreshAuthenticator() {
      // Every BaseServiceConfig and NetworkServiceConfigProvider gets its own
      // RefreshAuthenticator, and with it its own AppTokenFetcher.
      return new RefreshAuthenticator(appTokenFetcher());
    }

    private EvdarexServiceType evdarexServiceType() {
      // The service type is read from a Preferences object created at call time. A config picks up
      // the value stored when it is built, not any later change.
      return EnvironmentModule_ProvideServiceTypeFactory.provideServiceType(environmentModule, preferences());
    }

    private ServicesLocaleProvider servicesLocaleProvider() {
      return AppModule_ProvideServicesLocaleProviderFactory.provideServicesLocaleProvider(appModule, remoteConfigLegacyHelperProvider.get());
    }

    private Set<Interceptor> namedSetOfInterceptor() {
      // ImmutableSet.copyOf keeps first-seen order and drops duplicate interceptors. It throws
      // NullPointerException if the module's set holds a null. The returned set cannot be changed
      // by callers.
      return ImmutableSet.<Interceptor>copyOf(ServiceModule_ProvideLegacyInterceptorsFactory.provideLegacyInterceptors(serviceModule));
    }

    private BaseServiceConfig baseServiceConfig() {
      // Built anew for every service generator below, so delivery, cart, product, user, store and
      // history services each hold a separate authenticator, locale provider and interceptor set.
      // The cookie jar is the one exception, as it is whatever provideCookieJarProvider.get()
      // returns.
      return new BaseServiceConfig(refreshAuthenticator(), provideCookieJarProvider.get(), evdarexServiceType(), servicesLocaleProvider(), namedSetOfInterceptor());
    }

    private DeliveryServicesGenerator.GigyaServices gigyaServices() {
      return ServiceModule_ProvideDeliveryServicesFactory.provideDeliveryServices(serviceModule, baseServiceConfig());
    }

    private CartServicesGenerator.GigyaServices gigyaServices2() {
      return ServiceModule_ProvideCartServicesFactory.provideCartServices(serviceModule, baseServiceConfig());
    }

    private ProductServicesGenerator.GigyaServices gigyaServices3() {
      return ServiceModule_ProvideProductServicesFactory.provideProductServices(serviceModule, baseServiceConfig());
    }

    private UserServicesGenerator.GigyaServices gigyaServices4() {
      return ServiceModule_ProvideUserServicesFactory.provideUserServices(serviceModule, baseServiceConfig());
    }

    private PayeezyServicesGenerator.PaymentServices paymentServices() {
      // Unlike the other services, payment services are configured from the service type alone.
      // They get no refresh authenticator, cookie jar, locale provider or interceptors from
      // BaseServiceConfig.
      return ServiceModule_PaymentServicesFactory.paymentServices(serviceModule, evdarexServiceType());
    }

    private StoreServicesGenerator.StoreServices storeServices() {
      return ServiceModule_ProvideStoreSericesFactory.provideStoreSerices(serviceModule, baseServiceConfig());
    }

    private SheenTypeTextProvider sheenTypeTextProvider() {
      // The sheen chain is built inside out: SheenTypeTextProvider, then SheenModelFactory, then
      // ProductAttributeUpdater, then ProductDtoResolver. Each step wraps a new instance of the
      // one before.
      return new SheenTypeTextProvider(appGetString());
    }

    private SheenModelFactory sheenModelFactory() {
      return new SheenModelFactory(sheenTypeTextProvider());
    }

    private ProductAttributeUpdater productAttributeUpdater() {
      return new ProductAttributeUpdater(sheenModelFactory());
    }

    private ProductDtoResolver productDtoResolver() {
      return new ProductDtoResolver(productAttributeUpdater());
    }

    private PurchaseHistoryServicesGenerator.GigyaServices gigyaServices5() {
      return ServiceModule_ProvideHistoryServicesFactory.provideHistoryServices(serviceModule, baseServiceConfig());
    }

    private SignInServiceProvider signInServiceProvider() {
      return AppModule_ProvideSignInServiceProviderFactory.provideSignInServiceProvider(appModule, app);
    }

    private TokensDataSource tokensDataSource() {
      return EnvironmentModule_ProvideTokensDataSourceFactory.provideTokensDataSource(environmentModule, app);
    }

    private AnalyticsHelperImpl analyticsHelperImpl() {
      return new AnalyticsHelperImpl(analytics(), app);
    }

    private AnalyticsHelper analyticsHelper() {
      return AppModule_ProvideAnalyticsHelperFactory.provideAnalyticsHelper(appModule, analyticsHelperImpl());
    }

    private AccountSummaryInfoPresenterImpl accountSummaryInfoPresenterImpl() {
      // A new AccountSummaryInfoPresenterHelperImpl is made per presenter. The service type is
      // read again here from a fresh Preferences.
      return new AccountSummaryInfoPresenterImpl(signInServiceProvider(), userRepository(), tokensDataSource(), new AccountSummaryInfoPresenterHelperImpl(), analyticsHelper(), evdarexServiceType());
    }

    private NetworkServiceConfigProvider networkServiceConfigProvider() {
      // URL, environment name, API key and locale are handed over as Providers, so they are
      // resolved only when the config reads them. The cookie jar is resolved once, here.
      return new NetworkServiceConfigProvider(baseUrlProvider, environmentNameProvider, apiKeyProvider, provideCookieJarProvider.get(), refreshAuthenticator(), localeProvider, authenticationTokensDatasource());
    }

    private RunTimeGovtImposedFeeFeatureFlag runTimeGovtImposedFeeFeatureFlag() {
      return new RunTimeGovtImposedFeeFeatureFlag(remoteConfigFirebaseProvider.get());
    }

    private GovImposedFeeFlag govImposedFeeFlag() {
      // Like the message center flags, this joins local Preferences with a remote flag, and both
      // are rebuilt on each call.
      return new GovImposedFeeFlag(preferences(), runTimeGovtImposedFeeFeatureFlag());
    }

    private GovImposedFeeFlagEnablerImpl govImposedFeeFlagEnablerImpl() {
      return new GovImposedFeeFlagEnablerImpl(govImposedFeeFlag());
    }

    private RequestReview requestReview() {
      return new RequestReview(analytics(), preferences());
    }

    private IsAuthenticated isAuthenticated() {
      // Each check builds a new token datasource from the environment module. Authentication state
      // is therefore whatever that datasource reads from the app at the time, not cached here.
      return new IsAuthenticated(authenticationTokensDatasource());
    }
  }
}
