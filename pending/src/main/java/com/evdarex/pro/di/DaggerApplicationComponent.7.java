package com.evdarex.pro.di;

import android.app.Application;
import com.evdarex.base.navigate.ActivityLifecycleModule;
import com.evdarex.base.navigate.ActivityRegistry;
import com.evdarex.base.navigate.NavigateToBrowser;
import com.evdarex.base.ui.AppGetString;
import com.evdarex.base.ui.AppGetStringArray;
import com.evdarex.base.ui.AppGetStringArray_Factory;
import com.evdarex.base.ui.AppGetString_Factory;
import com.evdarex.base.ui.StoresComposableProvider;
import com.evdarex.gigya.GigyaGetProfileEmail;
import com.evdarex.gigya.GigyaGetProfileEmail_Factory;
import com.evdarex.gigya.GigyaGetProfileId;
import com.evdarex.gigya.GigyaProvider;
import com.evdarex.kochava.KochavaOptInViewModel;
import com.evdarex.languagepicker.AppCompatLanguageDatasource;
import com.evdarex.languagepicker.ContextLanguageOptionsDatasource;
import com.evdarex.languagepicker.LanguageIconFeatureProvider;
import com.evdarex.languagepicker.LanguagePickerViewModel;
import com.evdarex.orderhistory.OrderHistoryApiService;
import com.evdarex.orderhistory.OrderHistoryApiService_Module;
import com.evdarex.orderhistory.OrderHistoryApiService_Module_ProvideFactory;
import com.evdarex.pro.AccountActivity;
import com.evdarex.pro.BaseActivity;
import com.evdarex.pro.CartActivity;
import com.evdarex.pro.CheckoutActivity;
import com.evdarex.pro.ColorToolkitActivity;
import com.evdarex.pro.ForgotPasswordActivity;
import com.evdarex.pro.IntroScreenActivity;
import com.evdarex.pro.MoreActivity;
import com.evdarex.pro.ProActivity;
import com.evdarex.pro.ProBuyDealsActivity;
import com.evdarex.pro.ProBuyPlusApplication;
import com.evdarex.pro.ProOfferDetailsActivity;
import com.evdarex.pro.QADashboardActivity;
import com.evdarex.pro.SettingsActivity;
import com.evdarex.pro.ShelfModule;
import com.evdarex.pro.ShelfProvider;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.account.AccountPresenterImpl;
import com.evdarex.pro.app.color.ColorToolkitLayout;
import com.evdarex.pro.app.pro.ProPresenterImpl;
import com.evdarex.pro.app.qrcode.QrCodeFragment;
import com.evdarex.pro.checkout.network.AddressValidationService_Module;
import com.evdarex.pro.checkout.network.CheckoutService;
import com.evdarex.pro.checkout.network.CheckoutService_Module;
import com.evdarex.pro.checkout.presentation.location.AddressLocationsRepository;
import com.evdarex.pro.checkout.presentation.location.AddressLocationsRepository_Factory;
import com.evdarex.pro.checkout.presentation.location.FakeOrderLocationProvider;
import com.evdarex.pro.checkout.presentation.location.FakeOrderLocationProvider_Factory;
import com.evdarex.pro.data.datasource.TokensDataSourceImpl;
import com.evdarex.pro.data.network.AdyenApiService_Module;
import com.evdarex.pro.data.product.datasource.network.CartApiService_Module;
import com.evdarex.pro.data.product.datasource.network.ProductApiService;
import com.evdarex.pro.data.product.datasource.network.ProductApiService_Module;
import com.evdarex.pro.data.product.datasource.network.ProductApiService_Module_ProvideFactory;
import com.evdarex.pro.data.product.datasource.network.dto.factory.AttributeValueFactory;
import com.evdarex.pro.data.product.datasource.network.dto.factory.AttributeValueFactory_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.factory.ErrorMessageFactory_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.InventoryMessageMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductAttributeMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductAttributeMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductAttributeTypeMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductAttributeTypeMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductMediaMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductResponseMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductResponseMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuDetailResponseMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuDetailResponseMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.UnitOfMeasureMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.UnitOfMeasureMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.validator.AttributeValueValidator_Factory;
import com.evdarex.pro.data.product.entity.SizePrioritySelectionResolver_Factory;
import com.evdarex.pro.firebase.FirebaseModule;
import com.evdarex.pro.network.RetrofitModule;
import com.evdarex.pro.network.authentication.WCTService_Module;
import com.evdarex.pro.provider.bid.BidModule;
import com.evdarex.pro.provider.productcategories.CategoryModule;
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl;
import com.evdarex.pro.registration.InputDataCollector;
import com.evdarex.pro.registration.data.network.ProfileService;
import com.evdarex.pro.registration.data.network.ProfileService_Module;
import com.evdarex.pro.registration.data.network.profile.CreateProfileRequestBodyFactory;
import com.evdarex.pro.registration.data.network.profile.CreateProfileRequestBodyFactory_Factory;
import com.evdarex.pro.registration.data.network.profile.ProfessionalTypeCodeMapper;
import com.evdarex.pro.registration.data.network.profile.ProfessionalTypeCodeMapper_Factory;
import com.evdarex.pro.registration.data.repository.profile.ProfileRepository;
import com.evdarex.pro.registration.data.repository.profile.ProfileRepository_Factory;
import com.evdarex.pro.repository.address.AddressRepositoryImpl;
import com.evdarex.pro.repository.cart.CartRepositoryImpl;
import com.evdarex.pro.repository.cart.PaymentMethodRepositoryImpl;
import com.evdarex.pro.repository.cart.PickupPersonRepositoryImpl;
import com.evdarex.pro.repository.products.ProductRepositoryImpl;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl;
import com.evdarex.pro.repository.stores.StoreRepositoryImpl;
import com.evdarex.pro.util.CookieHandler;
import com.evdarex.pro.view.account.AccountSummaryInfoViewImpl;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.custominputlayout.CustomInputLayout;
import com.evdarex.pro.view.promocard.PromoCardViewImpl;
import com.evdarex.pro.view.proofferscard.ProOffersCardViewImpl;
import com.evdarex.pro.view.storelocator.PickupStoreDatasourceModule;
import com.evdarex.productcategories.data.network.service.CategoryService_Module;
import com.evdarex.productcategories.presentation.cardview.ProductCardViewModel;
import com.evdarex.productcategories.presentation.category.CategoryListViewModel;
import com.evdarex.productcategories.presentation.result.ProductsResultsGridViewModel;
import com.evdarex.productcategories.presentation.search.ProductSearchViewModel;
import com.evdarex.remoteconfig.RemoteConfigModule;
import com.evdarex.settings.viewmodel.TroubleshootViewModel;
import com.evdarex.storelocator.compose.StoreLocatorComposableProvider;
import com.evdarex.storelocator.core.SelectedStoreFiltersProvider;
import com.evdarex.storelocator.core.StoreFiltersViewModel;
import com.evdarex.storelocator.core.StoreLocatorViewModel;
import com.evdarex.storelocator.network.MapService_Module;
import com.evdarex.storelocator.network.StoreService_Module;
import com.evdarex.storelocator.network.StoresModule;
import com.evdarex.tools.ToolsTabViewModel;
import com.evdarex.user.network.UserService_Module;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Holds the application-wide object graph. Callers reach it only through the ApplicationComponent
 * interface that the nested implementation provides.
 */
public final class DaggerApplicationComponent {

  /**
   * Provider fields are assigned in the initialize methods. A field wrapped in
   * DoubleCheck.provider hands out one shared instance for the life of this component. An
   * unwrapped factory builds a new object on every get().
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<ShelfProvider> shelfProvider;

    private Provider<Application> appProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ActivityRegistry> activityRegistryProvider;

    private Provider<AppGetString> appGetStringProvider;

    private Provider<ProfessionalTypeCodeMapper> professionalTypeCodeMapperProvider;

    private Provider<CreateProfileRequestBodyFactory> createProfileRequestBodyFactoryProvider;

    private Provider<ProfileService> provideProvider10;

    private Provider<GigyaProvider> gigyaProvider;

    private Provider<InputDataCollector> inputDataCollectorProvider;

    private Provider<GigyaGetProfileId> gigyaGetProfileIdProvider;

    private Provider<GigyaGetProfileEmail> gigyaGetProfileEmailProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ContextLanguageOptionsDatasource> contextLanguageOptionsDatasourceProvider;

    private Provider<LanguageIconFeatureProvider> languageIconFeatureProvider;

    private Provider<SelectedStoreFiltersProvider> selectedStoreFiltersProvider;

    private Provider<OrderHistoryApiService> provideProvider11;

    private Provider<ProductApiService> provideProvider12;

    private Provider<AppGetStringArray> appGetStringArrayProvider;

    private Provider<UnitOfMeasureMapper> unitOfMeasureMapperProvider;

    private Provider<SkuDetailResponseMapper> skuDetailResponseMapperProvider;

    private Provider<ProductAttributeTypeMapper> productAttributeTypeMapperProvider;

    private Provider<AttributeValueFactory> attributeValueFactoryProvider;

    private Provider<ProductAttributeMapper> productAttributeMapperProvider;

    private Provider<SkuMapper> skuMapperProvider;

    private Provider<ProductResponseMapper> productResponseMapperProvider;

    private Provider<FakeOrderLocationProvider> fakeOrderLocationProvider;

    private Provider<CheckoutService> provideProvider6;

    private Provider<AddressLocationsRepository> addressLocationsRepositoryProvider;

    /**
     * The Application this graph was built for. Several entry points pass it straight into new
     * objects, so it must outlive every object they return.
     */
    private final Application app;

    /**
     * Each create call reads the current value of the fields passed to it. A provider field that
     * is still unassigned at that moment stays captured as null inside the new factory. So any
     * field read here must be assigned before this method runs, and within the method each
     * assignment must come before the lines that read it.
     */
    private void initialize2(final ShelfModule shelfModuleParam,
        final OrderHistoryApiService_Module orderHistoryApiServiceModuleParam,
        final RemoteConfigModule remoteConfigModuleParam, final UserService_Module userServiceModuleParam,
        final MapService_Module mapServiceModuleParam,
        final StoreService_Module storeServiceModuleParam, final StoresModule storesModuleParam,
        final RetrofitModule retrofitModuleParam, final EnvironmentModule environmentModuleParam,
        final RepositoryModule repositoryModuleParam, final AppModule appModuleParam,
        final ServiceModule serviceModuleParam, final FirebaseModule firebaseModuleParam,
        final ActivityLifecycleModule activityLifecycleModuleParam,
        final WCTService_Module wCTService_ModuleParam,
        final AddressValidationService_Module addressValidationService_ModuleParam,
        final CheckoutService_Module checkoutService_ModuleParam,
        final PickupStoreDatasourceModule pickupStoreDatasourceModuleParam,
        final AdyenApiService_Module adyenApiService_ModuleParam,
        final CategoryModule categoryModuleParam, final BidModule bidModuleParam,
        final CategoryService_Module categoryService_ModuleParam,
        final ProfileService_Module profileService_ModuleParam,
        final CartApiService_Module cartApiService_ModuleParam,
        final ProductApiService_Module productApiService_ModuleParam, final Application appParam) {
      // Reads gigyaProvider and inputDataCollectorProvider, which are not assigned in this method.
      // They must already be set when this method is called.
      this.gigyaGetProfileEmailProvider = GigyaGetProfileEmail_Factory.create(gigyaProvider, inputDataCollectorProvider);
      // Must precede professionalTypeCodeMapperProvider, which captures this field. Not memoized,
      // so every consumer's get() builds its own AppGetString.
      this.appGetStringProvider = AppGetString_Factory.create(appProvider, activityRegistryProvider);
      this.professionalTypeCodeMapperProvider = ProfessionalTypeCodeMapper_Factory.create(appGetStringProvider);
      this.createProfileRequestBodyFactoryProvider = CreateProfileRequestBodyFactory_Factory.create(professionalTypeCodeMapperProvider);
      // Memoized: every consumer of ProfileRepository shares one instance. That instance holds the
      // profile service from provideProvider10, which must already be assigned. The raw casts pass
      // the two Gigya providers under the javax.inject.Provider type this factory takes for them.
      this.profileRepositoryProvider = DoubleCheck.provider(ProfileRepository_Factory.create(provideProvider10, (javax.inject.Provider) gigyaGetProfileIdProvider, (javax.inject.Provider) gigyaGetProfileEmailProvider, createProfileRequestBodyFactoryProvider));
      // Both API services come from the same Retrofit provider and are memoized. Each is created
      // once, on first use, not when this method runs.
      this.provideProvider11 = DoubleCheck.provider(OrderHistoryApiService_Module_ProvideFactory.create(orderHistoryApiServiceModuleParam, provideRetrofitProvider));
      this.provideProvider12 = DoubleCheck.provider(ProductApiService_Module_ProvideFactory.create(productApiService_ModuleParam, provideRetrofitProvider));
      // Must precede unitOfMeasureMapperProvider and productAttributeTypeMapperProvider, which
      // both capture it.
      this.appGetStringArrayProvider = AppGetStringArray_Factory.create(appProvider, activityRegistryProvider);
      // Memoized and shared by skuDetailResponseMapperProvider and attributeValueFactoryProvider,
      // so both see the same UnitOfMeasureMapper.
      this.unitOfMeasureMapperProvider = DoubleCheck.provider(UnitOfMeasureMapper_Factory.create(appGetStringArrayProvider));
      // ProductMediaMapper_Factory.create() is called again below for the product response mapper.
      // The two mappers therefore get separate media mapper factories, not a shared instance.
      this.skuDetailResponseMapperProvider = DoubleCheck.provider(SkuDetailResponseMapper_Factory.create(ProductMediaMapper_Factory.create(), unitOfMeasureMapperProvider, InventoryMessageMapper_Factory.create()));
      this.productAttributeTypeMapperProvider = DoubleCheck.provider(ProductAttributeTypeMapper_Factory.create((javax.inject.Provider) appGetStringArrayProvider));
      // Not memoized. productAttributeMapperProvider and skuMapperProvider each receive their own
      // AttributeValueFactory from get(). It must be assigned before both of them.
      this.attributeValueFactoryProvider = AttributeValueFactory_Factory.create(unitOfMeasureMapperProvider, ErrorMessageFactory_Factory.create());
      // Each get() builds a new ProductAttributeMapper. Only the attribute type mapper inside it
      // is shared.
      this.productAttributeMapperProvider = ProductAttributeMapper_Factory.create(productAttributeTypeMapperProvider, AttributeValueValidator_Factory.create(), attributeValueFactoryProvider, SizePrioritySelectionResolver_Factory.create());
      this.skuMapperProvider = SkuMapper_Factory.create(attributeValueFactoryProvider, AttributeValueValidator_Factory.create());
      // Memoized, so its own inputs are resolved once. The attribute and SKU mappers captured here
      // live as long as the component.
      this.productResponseMapperProvider = DoubleCheck.provider(ProductResponseMapper_Factory.create(ProductMediaMapper_Factory.create(), productAttributeMapperProvider, skuMapperProvider));
      this.fakeOrderLocationProvider = DoubleCheck.provider(FakeOrderLocationProvider_Factory.create());
      // Reads provideProvider6, which must already be assigned before this method is called.
      this.addressLocationsRepositoryProvider = DoubleCheck.provider(AddressLocationsRepository_Factory.create(provideProvider6));
    }

    @Override
    public KochavaOptInViewModel entryPointKochavaOptInViewModel() {
      // Each call returns a new view model with a new analytics helper. Holding state across
      // screens is up to the caller.
      return new KochavaOptInViewModel(appGetString(), new LyticsAnalyticsHelper(), profileProvider());
    }

    @Override
    public LanguagePickerViewModel entryPointLanguagePickerViewModel() {
      // Mixes shared provider instances with objects built fresh on each call. The language
      // datasource and icon provider come from fields, the rest are new.
      return new LanguagePickerViewModel(contextLanguageOptionsDatasourceProvider.get(), new AppCompatLanguageDatasource(), appLogAnalyticsUsecase(), languageIconFeatureProvider.get(), new LyticsAnalyticsHelper());
    }

    @Override
    public ProductCardViewModel categoryCardViewModel() {
      return new ProductCardViewModel(categoriesAnalyticsUsecase(), appGetString(), getCategoryCardConfig(), new LyticsAnalyticsHelper());
    }

    @Override
    public CategoryListViewModel categoryListViewModel() {
      return new CategoryListViewModel(getCategoriesUseCase(), categoriesAnalyticsUsecase());
    }

    @Override
    public ProductSearchViewModel productSearchViewModel() {
      return new ProductSearchViewModel(fetchProductsByText(), productSearchHistoryUsecase(), categoriesAnalyticsUsecase());
    }

    @Override
    public ProductsResultsGridViewModel productsGridViewModel() {
      return new ProductsResultsGridViewModel(getCategoryProducts(), categoriesAnalyticsUsecase(), appGetString());
    }

    @Override
    public StoreLocatorViewModel storeLocatorViewModel() {
      // Receives the same selectedStoreFiltersProvider field as storeFiltersViewModel. Whether
      // both screens see the same filter object depends on how that field was built.
      return new StoreLocatorViewModel(appLogAnalyticsUsecase(), callStore(), storeDirections(), fetchStoresByText(), fetchStoresByLatLng(), pickupStore(), getStoreByNumberUsecase(), runTimeSpanishSpeakingStoreFlag(), selectedStoreFiltersProvider.get());
    }

    @Override
    public StoreFiltersViewModel storeFiltersViewModel() {
      // Passes the Application itself, not an Activity context. The view model can outlive a
      // screen without holding one.
      return new StoreFiltersViewModel(selectedStoreFiltersProvider.get(), appLogAnalyticsUsecase(), runTimeSpanishSpeakingStoreFlag(), app);
    }

    @Override
    public ShelfProvider entryPointShelfProvider() {
      // Delegates to shelfProvider, so repeated calls return distinct or shared objects exactly as
      // that provider does.
      return shelfProvider.get();
    }

    @Override
    public StoresComposableProvider storesComposableProvider() {
      return new StoreLocatorComposableProvider();
    }

    @Override
    public NavigateToBrowser navigateToBrowser() {
      // A new NavigateToBrowser per call, bound to the Application context rather than any
      // Activity.
      return new NavigateToBrowser(app);
    }

    @Override
    public ToolsTabViewModel entryPointToolsTabViewModel() {
      return new ToolsTabViewModel(navigateToLearnMoreView(), navigateToNewBidView(), navigateToBidListView(), navigateToAppToolkitView(), navigateToAppOffersActivity(), navigateToAppPaintCalculatorView(), appToolsGatedFeatureHandler(), appLogAnalyticsUsecase(), appGetString(), appToolsTabBannerProvider(), runTimeColorExpertPromoCardFeature(), new LyticsAnalyticsHelper(), messageCenterFlagEnabler());
    }

    @Override
    public TroubleshootViewModel entryPointTroubleshootViewModel() {
      // Builds the view model around a fresh cart service on every call.
      return new TroubleshootViewModel(cartServiceImpl());
    }

    @Override
    public void inject(final CartRepositoryImpl cartRepositoryImpl) {
      // Member injection only fills fields on an object the caller already constructed. It must
      // run before that object uses any injected field. Calling it again overwrites those fields
      // with newly provided values. The other inject overloads below follow the same rule.
      injectCartRepositoryImpl(cartRepositoryImpl);
    }

    @Override
    public void inject(final PickupPersonRepositoryImpl pickupPersonRepositoryImpl) {
      injectPickupPersonRepositoryImpl(pickupPersonRepositoryImpl);
    }

    @Override
    public void inject(final PaymentMethodRepositoryImpl paymentMethodRepositoryImpl) {
      injectPaymentMethodRepositoryImpl(paymentMethodRepositoryImpl);
    }

    @Override
    public void inject(final CookieHandler cookieHandler) {
      injectCookieHandler(cookieHandler);
    }

    @Override
    public void inject(final SignInServiceProviderImpl signInServiceProviderImpl) {
      injectSignInServiceProviderImpl(signInServiceProviderImpl);
    }

    @Override
    public void inject(final AddressRepositoryImpl addressRepositoryImpl) {
      injectAddressRepositoryImpl(addressRepositoryImpl);
    }

    @Override
    public void inject(final ProductRepositoryImpl productRepositoryImpl) {
      injectProductRepositoryImpl(productRepositoryImpl);
    }

    @Override
    public void inject(final PurchaseHistoryRepositoryImpl purchaseHistoryRepositoryImpl) {
      injectPurchaseHistoryRepositoryImpl(purchaseHistoryRepositoryImpl);
    }

    @Override
    public void inject(final StoreRepositoryImpl storeRepositoryImpl) {
      injectStoreRepositoryImpl(storeRepositoryImpl);
    }

    @Override
    public void inject(final TokensDataSourceImpl tokensDataSourceImpl) {
      injectTokensDataSourceImpl(tokensDataSourceImpl);
    }

    @Override
    public void inject(final AccountSummaryInfoViewImpl accountSummaryInfoViewImpl) {
      injectAccountSummaryInfoViewImpl(accountSummaryInfoViewImpl);
    }

    @Override
    public void inject(final BaseActivity baseActivity) {
      // Covers only fields declared on BaseActivity. Subclasses with their own inject overload
      // must be passed to that overload to get their extra fields.
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(final ProOfferDetailsActivity proOfferDetailsActivity) {
      injectProOfferDetailsActivity(proOfferDetailsActivity);
    }

    @Override
    public void inject(final ProBuyPlusApplication proBuyPlusApplication) {
      // Receives the application object itself. Fields injected here are unset until this call
      // returns, so the application's setup must not read them earlier.
      injectProBuyPlusApplication(proBuyPlusApplication);
    }

    @Override
    public void inject(final ProOffersCardViewImpl proOffersCardViewImpl) {
      injectProOffersCardViewImpl(proOffersCardViewImpl);
    }

    @Override
    public void inject(final PromoCardViewImpl promoCardViewImpl) {
      injectPromoCardViewImpl(promoCardViewImpl);
    }

    @Override
    public void inject(final AccountSummaryViewImpl accountSummaryViewImpl) {
      injectAccountSummaryViewImpl(accountSummaryViewImpl);
    }

    @Override
    public void inject(final AccountPresenterImpl accountPresenterImpl) {
      injectAccountPresenterImpl(accountPresenterImpl);
    }

    @Override
    public void inject(final AccountActivity accountActivity) {
      injectAccountActivity(accountActivity);
    }

    @Override
    public void inject(final ProActivity proActivity) {
      injectProActivity(proActivity);
    }

    @Override
    public void inject(final SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(final CustomInputLayout customInputLayout) {
      injectCustomInputLayout(customInputLayout);
    }

    @Override
    public void inject(final ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity(forgotPasswordActivity);
    }

    @Override
    public void inject(final ColorToolkitActivity colorToolkitActivity) {
      injectColorToolkitActivity(colorToolkitActivity);
    }

    @Override
    public void inject(final MoreActivity moreActivity) {
      injectMoreActivity(moreActivity);
    }

    @Override
    public void inject(final ColorToolkitLayout colorToolkitLayout) {
      injectColorToolkitLayout(colorToolkitLayout);
    }

    @Override
    public void inject(final QrCodeFragment qrCodeFragment) {
      injectQrCodeFragment(qrCodeFragment);
    }

    @Override
    public void inject(final QADashboardActivity qADashboardActivity) {
      injectQADashboardActivity(qADashboardActivity);
    }

    @Override
    public void inject(final ProPresenterImpl proPresenterImpl) {
      injectProPresenterImpl(proPresenterImpl);
    }

    @Override
    public void inject(final SignOutServiceProviderImpl signOutServiceProviderImpl) {
      injectSignOutServiceProviderImpl(signOutServiceProviderImpl);
    }

    @Override
    public void inject(final CartActivity cartActivity) {
      injectCartActivity(cartActivity);
    }

    @Override
    public void inject(final CheckoutActivity checkoutActivity) {
      injectCheckoutActivity(checkoutActivity);
    }

    @Override
    public void inject(final IntroScreenActivity introScreenActivity) {
      injectIntroScreenActivity(introScreenActivity);
    }

    @Override
    public void inject(final ProBuyDealsActivity proBuyDealsActivity) {
      injectProBuyDealsActivity(proBuyDealsActivity);
    }
  }
}
