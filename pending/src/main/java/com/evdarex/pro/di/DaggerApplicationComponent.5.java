package com.evdarex.pro.di;

import android.app.Application;
import com.evdarex.analytics.application.CrashAnalyticsImpl;
import com.evdarex.analytics.application.ScreenAnalyticsImpl;
import com.evdarex.base.navigate.ActivityRegistry;
import com.evdarex.baseOrder.application.GetSkuDetailParamFactory;
import com.evdarex.baseOrder.application.analytics.ProductDetailPageAnalytics;
import com.evdarex.baseOrder.repository.SkuDetailRepository;
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderDetailsRecentModelUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.FetchOnlineOrderDetailsRecentModelUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.GetOrdersByMinDateImpl;
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp;
import com.evdarex.featureFlags.featureflags.RunTimeAppleLoginFeature;
import com.evdarex.featureFlags.featureflags.RunTimeFacebookLoginFeature;
import com.evdarex.featureFlags.featureflags.RunTimeGoogleLoginFeature;
import com.evdarex.featureFlags.featureflags.RunTimeSocialSignInFeature;
import com.evdarex.gigya.GigyaProvider;
import com.evdarex.govtImposedFee.GovFeeOrderSummaryFeatureFlag;
import com.evdarex.pro.ShelfModule;
import com.evdarex.pro.ShelfModule_GetUserStorageFactory;
import com.evdarex.pro.ShelfProvider;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.account.AppAccountSelectedProvider;
import com.evdarex.pro.app.checkout.CheckoutModelToWrapperUpdates;
import com.evdarex.pro.app.checkout.FetchOrderSummary;
import com.evdarex.pro.app.checkout.GetItemCount;
import com.evdarex.pro.app.login.HasCartItems;
import com.evdarex.pro.app.login.SetupUser;
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase;
import com.evdarex.pro.bid.di.BidComponent;
import com.evdarex.pro.bid.network.images.RunTimeImageServicePathNameFlag;
import com.evdarex.pro.checkout.domain.scheduledelivery.GetTimeSlotsOnDeliveryDateUsecase;
import com.evdarex.pro.checkout.network.CheckoutService;
import com.evdarex.pro.checkout.network.ValidPersonIdProvider;
import com.evdarex.pro.checkout.scheduledelivery.CheckItemAvailabilityUsecaseImpl;
import com.evdarex.pro.data.product.datasource.network.ProductApiService;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ColorSkusMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductResponseMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuDetailResponseMapper;
import com.evdarex.pro.data.product.repository.ColorSkusRepository;
import com.evdarex.pro.firebase.FirebaseModule;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import com.evdarex.pro.model.BidGatedFeatureHandlerWrapper;
import com.evdarex.pro.network.NetworkServiceConfigProvider;
import com.evdarex.pro.provider.bid.BidModule;
import com.evdarex.pro.provider.bid.BidModule_FakeBidComponentFactory;
import com.evdarex.pro.provider.bid.BidModule_RealBidComponentFactory;
import com.evdarex.pro.provider.bid.BidModule_SearchProductsProviderFactory;
import com.evdarex.pro.provider.registration.AppGetAccountId;
import com.evdarex.pro.provider.signin.GetSignInGigyaAccountData;
import com.evdarex.pro.provider.signin.GetSignInResponse;
import com.evdarex.pro.registration.data.messages.SendVerificationEmail;
import com.evdarex.pro.registration.data.network.ProfileService;
import com.evdarex.pro.registration.data.repository.registrationstatus.BypassForbiddenLoginFlag;
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlagResolver;
import com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfCompleteStatusRepository;
import com.evdarex.pro.registration.status.tracker.RegistrationStatusTracker;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.util.featureFlags.GovFeeOrderSummaryFlag;
import com.evdarex.pro.util.featureFlags.GovtFeeOrderSumEnablerImpl;
import com.evdarex.pro.util.navigation.NavigateToMessageCenterMessage;
import com.evdarex.productdetailpage.model.QuantitySplitter;
import com.evdarex.productdetailpage.model.factory.AboutThisItemUiModelFactory;
import com.evdarex.productdetailpage.model.factory.AddCartUiModelFactory;
import com.evdarex.productdetailpage.model.factory.ColorSelectionUiModelFactory;
import com.evdarex.productdetailpage.model.factory.ContainerSizeDropdownUiModelFactory;
import com.evdarex.productdetailpage.model.factory.ContainerizedQuantityUiModelFactory;
import com.evdarex.productdetailpage.model.factory.DataSheetUiModelFactory;
import com.evdarex.productdetailpage.model.factory.InventoryAvailabilityMessagePicker;
import com.evdarex.productdetailpage.model.factory.OptionSelectionUiFactory;
import com.evdarex.productdetailpage.model.factory.OptionsModelUiFactory;
import com.evdarex.productdetailpage.model.factory.PriceModelFactory;
import com.evdarex.productdetailpage.model.factory.ProductDetailPageModelFactory;
import com.evdarex.productdetailpage.model.factory.QuantityUiModelFactory;
import com.evdarex.productdetailpage.model.factory.SingleQuantityUiModelFactory;
import com.evdarex.productdetailpage.model.factory.TopSectionUiModelFactory;
import com.evdarex.productdetailpage.model.factory.UnitOfMeasureFinder;
import com.evdarex.productdetailpage.model.factory.YourSelectedStoreUiModelFactory;
import com.evdarex.productdetailpage.provider.ChipUpdater;
import com.evdarex.productdetailpage.provider.ColorNumberProvider;
import com.evdarex.productdetailpage.provider.GetColorSkuIdsParamProvider;
import com.evdarex.productdetailpage.provider.GetProductParamsProvider;
import com.evdarex.productdetailpage.provider.InitialProductSkuProvider;
import com.evdarex.productdetailpage.provider.InventoryWithUnitOfMeasureProvider;
import com.evdarex.productdetailpage.provider.OptionsModelTextProvider;
import com.evdarex.productdetailpage.provider.ProductIdProvider;
import com.evdarex.productdetailpage.provider.QuantityUiModelTextProvider;
import com.evdarex.productdetailpage.provider.SizeVariantsProvider;
import com.evdarex.productdetailpage.provider.SkuProvider;
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry;
import com.evdarex.productdetailpage.service.ProductService;
import com.evdarex.remoteconfig.RemoteConfigFirebase;
import com.evdarex.storelocator.ui.MyLocation;
import com.toddway.shelf.Shelf;
import dagger.internal.Provider;

public final class DaggerApplicationComponent {
  /**
   * Object graph for the application. Methods without a Provider field build a new instance on
   * every call, so two callers never share state through them. For example, productService() gets
   * one ProductRepository directly and another through getColorSkuIdsParamProvider().
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final Application app;

    private final BidModule bidModule;

    private final RepositoryModule repositoryModule;

    private final FirebaseModule firebaseModule;

    private final ShelfModule shelfModule;

    /**
     * These Provider fields are not final and stay null until assigned. Any method that calls
     * get() on one of them throws NullPointerException if it runs before that assignment. Whether
     * get() returns a shared instance depends on the binding, not on this class.
     */
    private Provider<ActivityRegistry> activityRegistryProvider;

    private Provider<CheckoutModelToWrapperUpdates> checkoutModelToWrapperUpdatesProvider;

    private Provider<GigyaProvider> gigyaProvider;

    private Provider<LoadProductParamsRegistry> loadProductParamsRegistryProvider;

    private Provider<NetworkServiceConfigProvider> networkServiceConfigProvider;

    private Provider<ProductResponseMapper> productResponseMapperProvider;

    private Provider<ProfileService> provideProvider10;

    private Provider<ProductApiService> provideProvider12;

    private Provider<CheckoutService> provideProvider6;

    private Provider<RemoteConfigFirebase> remoteConfigFirebaseProvider;

    private Provider<ShelfProvider> shelfProvider;

    private Provider<SkuDetailResponseMapper> skuDetailResponseMapperProvider;

    private GetOrdersByMinDateImpl getOrdersByMinDateImpl() {
      return new GetOrdersByMinDateImpl(orderHistoryServiceImpl(), new ProHistoryAggregatorWrapperImp());
    }

    private ProductDetailPageAnalytics productDetailPageAnalytics() {
      return new ProductDetailPageAnalytics(appLogAnalyticsUsecase(), new LyticsAnalyticsHelper());
    }

    /**
     * The remote config value is read through the object passed in at construction. Each call
     * builds a new flag object around whatever remoteConfigFirebaseProvider.get() returns at that
     * moment.
     */
    private GovFeeOrderSummaryFeatureFlag govFeeOrderSummaryFeatureFlag() {
      return new GovFeeOrderSummaryFeatureFlag(remoteConfigFirebaseProvider.get());
    }

    /**
     * Combines stored preferences with the remote config flag. govtFeeOrderSumEnablerImpl() is the
     * only caller here, so each enabler gets its own pair.
     */
    private GovFeeOrderSummaryFlag govFeeOrderSummaryFlag() {
      return new GovFeeOrderSummaryFlag(preferences(), govFeeOrderSummaryFeatureFlag());
    }

    /**
     * The chain is enabler, then GovFeeOrderSummaryFlag, then GovFeeOrderSummaryFeatureFlag, then
     * remote config. All three are rebuilt on every call.
     */
    private GovtFeeOrderSumEnablerImpl govtFeeOrderSumEnablerImpl() {
      return new GovtFeeOrderSumEnablerImpl(govFeeOrderSummaryFlag());
    }

    private FetchInStoreOrderUseCaseImpl fetchInStoreOrderUseCaseImpl() {
      return new FetchInStoreOrderUseCaseImpl(orderHistoryRepository());
    }

    private SkuDetailRepository skuDetailRepository() {
      return new SkuDetailRepository(provideProvider12.get(), skuDetailResponseMapperProvider.get());
    }

    /**
     * The in-store order use case and SKU repository are built fresh for this use case. None is
     * shared with the online variant below.
     */
    private FetchInStoreOrderDetailsRecentModelUseCaseImpl fetchInStoreOrderDetailsRecentModelUseCaseImpl(
        ) {
      return new FetchInStoreOrderDetailsRecentModelUseCaseImpl(fetchInStoreOrderUseCaseImpl(), getStoreByNumberUsecase(), appGetString(), skuDetailRepository());
    }

    private AppAccountSelectedProvider appAccountSelectedProvider() {
      return new AppAccountSelectedProvider(userRepository());
    }

    private GetSkuDetailParamFactory getSkuDetailParamFactory() {
      return new GetSkuDetailParamFactory(userProductStoreProvider(), appAccountSelectedProvider());
    }

    /**
     * Shares only the argument types with the in-store variant. appAccountSelectedProvider() is
     * built twice: once directly and once inside getSkuDetailParamFactory().
     */
    private FetchOnlineOrderDetailsRecentModelUseCaseImpl fetchOnlineOrderDetailsRecentModelUseCaseImpl(
        ) {
      return new FetchOnlineOrderDetailsRecentModelUseCaseImpl(getStoreByNumberUsecase(), appGetString(), appAccountSelectedProvider(), orderHistoryRepository(), skuDetailRepository(), getSkuDetailParamFactory());
    }

    private ScreenAnalyticsImpl screenAnalyticsImpl() {
      // Firebase Analytics is obtained from FirebaseModule on each call, paired with a new
      // LyticsAnalyticsHelper.
      return new ScreenAnalyticsImpl(FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(firebaseModule), new LyticsAnalyticsHelper());
    }

    /**
     * The fully qualified name keeps this data-layer repository apart from the imported
     * com.evdarex.pro.repository.products.ProductRepository. productRepository() and
     * productRepository2() therefore return different types.
     */
    private com.evdarex.pro.data.product.repository.ProductRepository productRepository2() {
      return new com.evdarex.pro.data.product.repository.ProductRepository(provideProvider12.get(), productResponseMapperProvider.get());
    }

    private ColorSkusRepository colorSkusRepository() {
      return new ColorSkusRepository(provideProvider12.get(), new ColorSkusMapper());
    }

    private GetProductParamsProvider getProductParamsProvider() {
      return new GetProductParamsProvider(userProductStoreProvider(), loadProductParamsRegistryProvider.get());
    }

    private GetColorSkuIdsParamProvider getColorSkuIdsParamProvider() {
      return new GetColorSkuIdsParamProvider(new ProductIdProvider(), new ColorNumberProvider(), productRepository2(), getProductParamsProvider());
    }

    /**
     * Java evaluates these twelve arguments left to right, so each nested builder runs once per
     * call in that order. productRepository2(), skuDetailRepository(), getProductParamsProvider()
     * and getSkuDetailParamFactory() may each run more than once here. None of them hands back an
     * object built by an earlier call.
     */
    private ProductService productService() {
      return new ProductService(productRepository2(), skuDetailRepository(), colorSkusRepository(), getProductParamsProvider(), getSkuDetailParamFactory(), new SizeVariantsProvider(), appLogAnalyticsUsecase(), new InitialProductSkuProvider(), userProductStoreProvider(), new InventoryWithUnitOfMeasureProvider(), getColorSkuIdsParamProvider(), new UnitOfMeasureFinder());
    }

    private OptionsModelTextProvider optionsModelTextProvider() {
      return new OptionsModelTextProvider(appGetString());
    }

    private ColorSelectionUiModelFactory colorSelectionUiModelFactory() {
      return new ColorSelectionUiModelFactory(appGetString());
    }

    private OptionsModelUiFactory optionsModelUiFactory() {
      return new OptionsModelUiFactory(optionsModelTextProvider(), colorSelectionUiModelFactory());
    }

    private DataSheetUiModelFactory dataSheetUiModelFactory() {
      return new DataSheetUiModelFactory(appGetString());
    }

    private AboutThisItemUiModelFactory aboutThisItemUiModelFactory() {
      return new AboutThisItemUiModelFactory(appGetString(), dataSheetUiModelFactory());
    }

    private ContainerSizeDropdownUiModelFactory containerSizeDropdownUiModelFactory() {
      return new ContainerSizeDropdownUiModelFactory(appGetString(), new UnitOfMeasureFinder());
    }

    private QuantityUiModelTextProvider quantityUiModelTextProvider() {
      return new QuantityUiModelTextProvider(appGetString());
    }

    private PriceModelFactory priceModelFactory() {
      return new PriceModelFactory(quantityUiModelTextProvider());
    }

    private SingleQuantityUiModelFactory singleQuantityUiModelFactory() {
      return new SingleQuantityUiModelFactory(new InventoryAvailabilityMessagePicker());
    }

    private ContainerizedQuantityUiModelFactory containerizedQuantityUiModelFactory() {
      return new ContainerizedQuantityUiModelFactory(new QuantitySplitter());
    }

    private QuantityUiModelFactory quantityUiModelFactory() {
      return new QuantityUiModelFactory(containerSizeDropdownUiModelFactory(), priceModelFactory(), singleQuantityUiModelFactory(), containerizedQuantityUiModelFactory());
    }

    /**
     * OptionSelectionUiFactory and AddCartUiModelFactory are constructed inline here and again in
     * chipUpdater(). The page factory and the chip updater never hold the same instance.
     */
    private ProductDetailPageModelFactory productDetailPageModelFactory() {
      return new ProductDetailPageModelFactory(optionsModelUiFactory(), new TopSectionUiModelFactory(), new YourSelectedStoreUiModelFactory(), aboutThisItemUiModelFactory(), quantityUiModelFactory(), new AddCartUiModelFactory(), new OptionSelectionUiFactory(), colorSelectionUiModelFactory());
    }

    /**
     * quantityUiModelFactory() rebuilds its whole subtree of four factories on each call.
     */
    private ChipUpdater chipUpdater() {
      return new ChipUpdater(new OptionSelectionUiFactory(), quantityUiModelFactory(), new SkuProvider(), new AddCartUiModelFactory());
    }

    private NavigateToMessageCenterMessage navigateToMessageCenterMessage() {
      return new NavigateToMessageCenterMessage(context());
    }

    /**
     * Three of the four arguments come from shared Provider fields or other methods.
     * provideProvider6 supplies the CheckoutService also used by item availability and person-id
     * validation.
     */
    private GetTimeSlotsOnDeliveryDateUsecase getTimeSlotsOnDeliveryDateUsecase() {
      return new GetTimeSlotsOnDeliveryDateUsecase(timeSlotRepository(), provideProvider6.get(), checkoutModelToWrapperUpdatesProvider.get(), scheduledDeliveryStoreAddressProvider());
    }

    private GetSignInGigyaAccountData getSignInGigyaAccountData() {
      return new GetSignInGigyaAccountData(gigyaProvider.get());
    }

    private GetSignInResponse getSignInResponse() {
      return new GetSignInResponse(getSignInGigyaAccountData(), signInServiceProvider());
    }

    /**
     * The cart repository comes from RepositoryModule with the application on every call.
     * hasCartItems(), fetchOrderSummary() and getItemCount() each trigger their own call.
     */
    private CartRepository cartRepository2() {
      return RepositoryModule_ProvideCartRepositoryFactory.provideCartRepository(repositoryModule, app);
    }

    private HasCartItems hasCartItems() {
      return new HasCartItems(cartRepository2(), preferences());
    }

    /**
     * Crashlytics is fetched from FirebaseModule at this call, not held in a field.
     */
    private SetupUser setupUser() {
      return new SetupUser(hasCartItems(), userRepository(), FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(firebaseModule), analytics());
    }

    private SendVerificationEmail sendVerificationEmail() {
      return new SendVerificationEmail(provideProvider10.get(), gigyaGetProfileId(), appLogAnalyticsUsecase());
    }

    private ShelfCompleteStatusRepository shelfCompleteStatusRepository() {
      return new ShelfCompleteStatusRepository(gigyaGetProfileId(), namedShelf());
    }

    /**
     * Tracks registration through both the incomplete and complete shelf repositories. The
     * complete one is keyed by the Gigya profile id and a named shelf.
     */
    private RegistrationStatusTracker registrationStatusTracker() {
      return new RegistrationStatusTracker(shelfIncompleteStatusRepository(), shelfCompleteStatusRepository());
    }

    private MyLocation myLocation() {
      return new MyLocation(activityRegistryProvider.get());
    }

    private CheckItemAvailabilityUsecaseImpl checkItemAvailabilityUsecaseImpl() {
      return new CheckItemAvailabilityUsecaseImpl(pickupStoreDatasource(), provideProvider6.get());
    }

    private ValidPersonIdProvider validPersonIdProvider() {
      return new ValidPersonIdProvider(provideProvider6.get());
    }

    private AppGetAccountId appGetAccountId() {
      return new AppGetAccountId(userRepository());
    }

    private RegistrationFlagResolver registrationFlagResolver() {
      return new RegistrationFlagResolver(registrationStatusTracker());
    }

    private BypassForbiddenLoginFlag bypassForbiddenLoginFlag() {
      return new BypassForbiddenLoginFlag(remoteConfigFirebaseProvider.get());
    }

    /**
     * A fresh lookup through ShelfModule on each call, using the instance returned by
     * shelfProvider.get(). Both BidComponent builders call this separately.
     */
    private Shelf namedShelf2() {
      return ShelfModule_GetUserStorageFactory.getUserStorage(shelfModule, shelfProvider.get());
    }

    private SearchProductsUsecase searchProductsUsecase() {
      return BidModule_SearchProductsProviderFactory.SearchProductsProvider(bidModule, productRepository(), userRepository());
    }

    private BidGatedFeatureHandlerWrapper bidGatedFeatureHandlerWrapper() {
      return new BidGatedFeatureHandlerWrapper(gatedFeatureHandler());
    }

    private RunTimeImageServicePathNameFlag runTimeImageServicePathNameFlag() {
      return new RunTimeImageServicePathNameFlag(remoteConfigFirebaseProvider.get());
    }

    /**
     * Both BidComponent variants are built from the same shelf, image-path flag and profile id.
     * Only this one also receives profile, network, search, analytics and gated-feature
     * dependencies, so changing the shared arguments affects both.
     */
    private BidComponent namedBidComponent() {
      return BidModule_RealBidComponentFactory.realBidComponent(bidModule, app, namedShelf2(), profileProvider(), networkServiceConfigProvider(), searchProductsUsecase(), analyticsUsecase(), bidGatedFeatureHandlerWrapper(), runTimeImageServicePathNameFlag(), gigyaGetProfileId());
    }

    /**
     * This variant takes only the app, the shelf, the image-path flag and the profile id.
     */
    private BidComponent namedBidComponent2() {
      return BidModule_FakeBidComponentFactory.fakeBidComponent(bidModule, app, namedShelf2(), runTimeImageServicePathNameFlag(), gigyaGetProfileId());
    }

    private CrashAnalyticsImpl crashAnalyticsImpl() {
      // The crash reporter takes the selected-account provider, which is built fresh from
      // userRepository() on each call.
      return new CrashAnalyticsImpl(FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(firebaseModule), appAccountSelectedProvider());
    }

    private FetchOrderSummary fetchOrderSummary() {
      return new FetchOrderSummary(cartRepository2(), crashAnalyticsImpl());
    }

    private GetItemCount getItemCount() {
      return new GetItemCount(cartRepository2());
    }

    /**
     * Each sign-in feature flag below wraps the current remoteConfigFirebaseProvider.get() result
     * in a new object per call.
     */
    private RunTimeSocialSignInFeature runTimeSocialSignInFeature() {
      return new RunTimeSocialSignInFeature(remoteConfigFirebaseProvider.get());
    }

    private RunTimeGoogleLoginFeature runTimeGoogleLoginFeature() {
      return new RunTimeGoogleLoginFeature(remoteConfigFirebaseProvider.get());
    }

    private RunTimeFacebookLoginFeature runTimeFacebookLoginFeature() {
      return new RunTimeFacebookLoginFeature(remoteConfigFirebaseProvider.get());
    }

    private RunTimeAppleLoginFeature runTimeAppleLoginFeature() {
      return new RunTimeAppleLoginFeature(remoteConfigFirebaseProvider.get());
    }
  }
}
