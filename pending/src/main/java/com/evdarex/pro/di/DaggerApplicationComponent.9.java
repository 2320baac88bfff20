package com.evdarex.pro.di;

import android.app.Application;
import com.evdarex.base.compose.Message;
import com.evdarex.base.navigate.NavigateToBrowser;
import com.evdarex.base.ui.GlobalFetchProvider;
import com.evdarex.base.ui.UiAnalytics;
import com.evdarex.enhancedorderhistory.application.OrderHistoryJsonUseCaseImpl;
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp;
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel;
import com.evdarex.enhancedorderhistory.viewmodel.FilterOrdersViewModel;
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel;
import com.evdarex.gigya.GigyaProvider;
import com.evdarex.message_center.viewmodel.MessageCenterCardViewModel;
import com.evdarex.message_center.viewmodel.MessageCenterViewModel;
import com.evdarex.pro.BaseActivity;
import com.evdarex.pro.BaseActivity_MembersInjector;
import com.evdarex.pro.airship.AirshipNamedUserIdentifier;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel;
import com.evdarex.pro.app.checkout.CheckoutDataUpdates;
import com.evdarex.pro.app.checkout.CheckoutModelToWrapperUpdates;
import com.evdarex.pro.app.checkout.OrderSummaryViewViewModel;
import com.evdarex.pro.app.login.AuthenticateUser;
import com.evdarex.pro.app.login.LoginUser;
import com.evdarex.pro.app.login.LoginViewModel;
import com.evdarex.pro.bid.di.BidComponent;
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates;
import com.evdarex.pro.checkout.domain.OutOfRangeUsecase;
import com.evdarex.pro.checkout.domain.payment.CheckItemAvailabilityUsecase;
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderBodyFactory;
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderPaymentBodyFactory;
import com.evdarex.pro.checkout.presentation.FulfillmentOptionsViewModel;
import com.evdarex.pro.checkout.presentation.SubmitOrderViewModel;
import com.evdarex.pro.checkout.presentation.address.AddressSearchResult;
import com.evdarex.pro.checkout.presentation.location.AddressLocationsRepository;
import com.evdarex.pro.checkout.presentation.location.FakeOrderLocationProvider;
import com.evdarex.pro.checkout.presentation.location.LocationsViewModel;
import com.evdarex.pro.checkout.presentation.location.OutOfRangeViewModel;
import com.evdarex.pro.checkout.presentation.location.SetLocationViewModel;
import com.evdarex.pro.checkout.presentation.orderconfirmation.OrderConfirmationViewModel;
import com.evdarex.pro.checkout.scheduledelivery.DeliveryTimeSlotViewModel;
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView;
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider;
import com.evdarex.pro.data.datasource.TokensDataSourceImpl;
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_MembersInjector;
import com.evdarex.pro.firebase.FirebaseModule;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import com.evdarex.pro.network.NetworkServiceConfigProvider;
import com.evdarex.pro.provider.bid.BidModule;
import com.evdarex.pro.provider.bid.BidModule_BidComponentFactory;
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl;
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl_MembersInjector;
import com.evdarex.pro.pushnotifications.airship.BasicCredentialsProviderImpl;
import com.evdarex.pro.registration.data.network.ProfileService;
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository;
import com.evdarex.pro.registration.status.NoticesViewModel;
import com.evdarex.pro.repository.address.AddressRepositoryImpl;
import com.evdarex.pro.repository.address.AddressRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.cart.CartRepositoryImpl;
import com.evdarex.pro.repository.cart.CartRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.cart.PaymentMethodRepositoryImpl;
import com.evdarex.pro.repository.cart.PaymentMethodRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.cart.PickupPersonRepositoryImpl;
import com.evdarex.pro.repository.cart.PickupPersonRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.products.ProductRepositoryImpl;
import com.evdarex.pro.repository.products.ProductRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.stores.StoreRepositoryImpl;
import com.evdarex.pro.repository.stores.StoreRepositoryImpl_MembersInjector;
import com.evdarex.pro.util.CookieHandler;
import com.evdarex.pro.util.CookieHandler_MembersInjector;
import com.evdarex.pro.util.RemoteConfigLegacyHelper;
import com.evdarex.pro.view.account.AccountSummaryInfoViewImpl;
import com.evdarex.pro.view.account.AccountSummaryInfoViewImpl_MembersInjector;
import com.evdarex.productdetailpage.provider.DispatchersProvider;
import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel;
import dagger.internal.Provider;
import okhttp3.CookieJar;

/**
 * Builds the application's object graph. Entry points that call new or a private factory method
 * build a fresh object on every call. Entry points that read a Provider field return whatever that
 * provider yields, so any sharing between callers depends on how that field was set up.
 */
public final class DaggerApplicationComponent {

  /**
   * Every Provider field must be assigned before any entry point runs. Calling get() on a field
   * that is still null throws NullPointerException.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<CheckoutDataUpdates> checkoutDataUpdatesProvider;

    private Provider<CheckoutModelToWrapperUpdates> checkoutModelToWrapperUpdatesProvider;

    private Provider<Message.FlowProvider> flowProvider;

    private Provider<GlobalFetchProvider> globalFetchProvider;

    private Provider<GigyaProvider> gigyaProvider;

    private Provider<NetworkServiceConfigProvider> networkServiceConfigProvider;

    private Provider<RemoteConfigLegacyHelper> remoteConfigLegacyHelperProvider;

    private Provider<FeatureToggles> provideFeatureTogglesProvider;

    private Provider<OutOfRangeUsecase> outOfRangeUsecaseProvider;

    private Provider<ScheduleDeliveryAvailabilityProvider> scheduleDeliveryAvailabilityProvider;

    private Provider<AddressLocationsRepository> addressLocationsRepositoryProvider;

    private Provider<FakeOrderLocationProvider> fakeOrderLocationProvider;

    private Provider<AddressSearchResult> addressSearchResultProvider;

    private Provider<ProfileService> provideProvider10;

    private Provider<CookieJar> provideCookieJarProvider;

    /**
     * These are set once and never reassigned. The boolean entry points and the Bid and Firebase
     * factories delegate to them.
     */
    private final Application app;

    private final BidModule bidModule;

    private final AppModule appModule;

    private final FirebaseModule firebaseModule;

    /**
     * Each call builds a new aggregator and a new use case, so two FilterOrdersViewModel instances
     * never share filter state through these dependencies.
     */
    @Override public FilterOrdersViewModel entryPointFilterOrdersViewModel() {
      return new FilterOrdersViewModel(new ProHistoryAggregatorWrapperImp(), new OrderHistoryJsonUseCaseImpl(), appGetString());
    }

    /**
     * A new view model is built on every call. The Application instance is passed in directly, not
     * looked up through a provider.
     */
    @Override public RecentOrdersViewModel entryPointRecentOrdersViewModel() {
      return new RecentOrdersViewModel(callStore(), storeDirections(), productDetailPageAnalytics(), govtFeeOrderSumEnablerImpl(), enhancedOrderHistoryFlagEnablerImpl(), cartServiceImpl(), recentOrdersAnalyticsUsecase(), navigateToDialer(), navigateToBrowser(), appGetString(), orderHistoryServiceImpl(), fetchInStoreOrderDetailsRecentModelUseCaseImpl(), fetchOnlineOrderDetailsRecentModelUseCaseImpl(), app, screenAnalyticsImpl());
    }

    @Override public NavigateToBrowser entryPointNavigateToBrowser() {
      return navigateToBrowser();
    }

    @Override public Message.FlowProvider messageFlowProvider() {
      return flowProvider.get();
    }

    @Override public GlobalFetchProvider entryPointGlobalFetchProvider() {
      return globalFetchProvider.get();
    }

    @Override public UiAnalytics entryPointUiAnalytics() {
      return appLogAnalyticsUsecase();
    }

    @Override public ProductDetailPageViewModel entryPointProductDetailPageViewModel() {
      return new ProductDetailPageViewModel(productService(), cartServiceImpl(), new DispatchersProvider(), productDetailPageModelFactory(), colorSelectionUiModelFactory(), productDetailPageAnalytics(), chipUpdater(), appGetString(), navigateToBrowser(), govImposedFeeFlagEnablerImpl());
    }

    @Override public MessageCenterCardViewModel entryPointMessageCenterCardViewModel() {
      return new MessageCenterCardViewModel(appLogAnalyticsUsecase(), appGetString());
    }

    @Override public MessageCenterViewModel entryPointMessageCenterViewModel() {
      // A new BasicCredentialsProviderImpl is created for every view model instead of being taken
      // from a shared provider.
      return new MessageCenterViewModel(navigateToMessageCenterMessage(), new BasicCredentialsProviderImpl());
    }

    @Override public FulfillmentOptionsViewModel entryPointFulfillmentOptionsViewModel() {
      return fulfillmentOptionsViewModel();
    }

    @Override public SubmitOrderViewModel entryPointSubmitOrderViewModel() {
      return submitOrderViewModel();
    }

    /**
     * This returns the object from checkoutModelToWrapperUpdatesProvider, exposed as the
     * CheckoutModelUpdates interface. The delivery slot, locations and set-location view models
     * read the same provider, so any checkout state they share comes through it.
     */
    @Override public CheckoutModelUpdates entryPointCheckoutModelUpdates() {
      return checkoutModelToWrapperUpdatesProvider.get();
    }

    @Override public OutOfRangeUsecase entryPointOutOfRangeUsecase() {
      return outOfRangeUsecaseProvider.get();
    }

    @Override public DeliveryTimeSlotViewModel entryPointDeliveryTimeSlotViewModel() {
      return new DeliveryTimeSlotViewModel(checkoutModelToWrapperUpdatesProvider.get(), getTimeSlotsOnDeliveryDateUsecase(), appGetString(), globalFetchProvider.get());
    }

    @Override public NavigateToCartView entryPointNavigateToCartView() {
      return navigateToAppCartView();
    }

    @Override public ScheduleDeliveryAvailabilityProvider entryPointScheduleDeliveryAvailabilityProvider(
        ) {
      return scheduleDeliveryAvailabilityProvider.get();
    }

    @Override public LoginUser entryPointLoginUser() {
      // Crashlytics is fetched through the Firebase module's factory on each call. The
      // registration status repository passed in is a new one built by
      // entryPointRegistrationStatusRepository.
      return new LoginUser(FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(firebaseModule), analytics(), getSignInResponse(), setupUser(), new AirshipNamedUserIdentifier(), entryPointRegistrationStatusRepository());
    }

    @Override public AuthenticateUser entryPointAuthenticateUser() {
      // This also builds a new AuthenticateUser on every call, so loginViewModel gets its own
      // instance each time.
      return new AuthenticateUser(gigyaProvider.get(), appTokenFetcher());
    }

    @Override public BottomNavigationViewModel entryPointBottomNavigationViewModel() {
      return new BottomNavigationViewModel(preferences());
    }

    @Override public NoticesViewModel entryPointNoticesViewModel() {
      // Each NoticesViewModel gets its own RegistrationStatusRepository, separate from the one
      // given to LoginUser. They still share state only through the provider-backed profile
      // service inside it.
      return new NoticesViewModel(entryPointRegistrationStatusRepository(), navigateToStoresTabActivity(), sendVerificationEmail(), appLogAnalyticsUsecase(), flowProvider.get(), registrationStatusTracker());
    }

    /**
     * This returns the object from fakeOrderLocationProvider, the same provider used by the rest
     * of the checkout location wiring.
     */
    @Override public FakeOrderLocationProvider entryPointFakeOrderLocationProvider() {
      return fakeOrderLocationProvider.get();
    }

    @Override public LocationsViewModel entryPointLocationsViewModel() {
      return new LocationsViewModel(addressLocationsRepositoryProvider.get(), checkoutModelToWrapperUpdatesProvider.get());
    }

    @Override public OutOfRangeViewModel entryPointOutOfRangeViewModel() {
      return new OutOfRangeViewModel(appLogAnalyticsUsecase());
    }

    @Override public SetLocationViewModel entryPointSetLocationViewModel() {
      return new SetLocationViewModel(myLocation(), addressSearchResultProvider.get(), checkoutModelToWrapperUpdatesProvider.get(), app, addressLocationsRepositoryProvider.get());
    }

    @Override public OrderConfirmationViewModel entryPointOrderConfirmationViewModel() {
      return orderConfirmationViewModel();
    }

    @Override public CheckItemAvailabilityUsecase entryPointCheckItemAvailabilityUsecase() {
      return checkItemAvailabilityUsecaseImpl();
    }

    @Override public SubmitOrderBodyFactory entryPointSubmitOrderBodyFactory() {
      return new SubmitOrderBodyFactory(validAddressIdProvider(), validPersonIdProvider(), new SubmitOrderPaymentBodyFactory(), runTimeAdyenFeatureFlag(), appPaymentMethodProvider());
    }

    /**
     * A new repository is built on each call. Its ProfileService comes from provideProvider10, so
     * any caching depends on that provider, not on this method.
     */
    @Override public RegistrationStatusRepository entryPointRegistrationStatusRepository() {
      return new RegistrationStatusRepository(provideProvider10.get(), gigyaGetProfileId(), appGetAccountId(), registrationStatusTracker(), registrationFlagResolver(), bypassForbiddenLoginFlag());
    }

    @Override public BidComponent bidComponent() {
      // The Bid component is built on every call. It receives the same feature toggles provider
      // that featureToggles() reads.
      return BidModule_BidComponentFactory.bidComponent(bidModule, namedBidComponent(), namedBidComponent2(), provideFeatureTogglesProvider.get());
    }

    @Override public FeatureToggles featureToggles() {
      return provideFeatureTogglesProvider.get();
    }

    /**
     * These three booleans are worked out at call time by the app module. The result reflects
     * current preferences, pickup store data and login state, and must not be cached by callers
     * that need fresh values.
     */
    @Override public boolean cartHasItems() {
      return appModule.provideCartHasItems(preferences());
    }

    @Override public boolean hasPickupStore() {
      return appModule.provideHasPickupStore(pickupStoreDatasource());
    }

    @Override public boolean isLoggedIn() {
      return appModule.provideIsLoggedIn(userRepository());
    }

    @Override public OrderSummaryViewViewModel orderSummaryViewViewModel() {
      return new OrderSummaryViewViewModel(fetchOrderSummary(), getItemCount(), checkoutDataUpdatesProvider.get(), navigateToBrowser(), govImposedFeeFlagEnablerImpl(), appGetString());
    }

    /**
     * Authentication and login are built fresh through their entry point methods. The social,
     * Google, Facebook and Apple sign-in flags are read each time a view model is built.
     */
    @Override public LoginViewModel loginViewModel() {
      return new LoginViewModel(entryPointAuthenticateUser(), entryPointLoginUser(), globalFetchProvider.get(), appLogAnalyticsUsecase(), appGetString(), runTimeSocialSignInFeature(), runTimeGoogleLoginFeature(), runTimeFacebookLoginFeature(), runTimeAppleLoginFeature());
    }

    /**
     * This delegates so both accessors build the view model the same way. Change the dependency
     * list in the entry point method only.
     */
    @Override public RecentOrdersViewModel recentOrdersViewModel() {
      return entryPointRecentOrdersViewModel();
    }

    @Override public EnhancedRecentOrdersViewModel enhancedRecentOrdersViewModel() {
      return entryPointEnhancedRecentOrdersViewModel();
    }

    /**
     * Each inject method fills fields on the object it is given and returns that same instance. It
     * does not construct anything itself.
     */
    private CartRepositoryImpl injectCartRepositoryImpl(CartRepositoryImpl instance) {
      CartRepositoryImpl_MembersInjector.injectGigyaDeliveryServices(instance, gigyaServices());
      // The cart services here are the same gigyaServices2 used for the pickup person and payment
      // method repositories. Keep these mappings consistent when adding services.
      CartRepositoryImpl_MembersInjector.injectGigyaCartServices(instance, gigyaServices2());
      CartRepositoryImpl_MembersInjector.injectGigyaProductServices(instance, gigyaServices3());
      CartRepositoryImpl_MembersInjector.injectGigyaAccountServices(instance, gigyaServices4());
      CartRepositoryImpl_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    private PickupPersonRepositoryImpl injectPickupPersonRepositoryImpl(
        PickupPersonRepositoryImpl instance) {
      PickupPersonRepositoryImpl_MembersInjector.injectGigyaServices(instance, gigyaServices2());
      return instance;
    }

    private PaymentMethodRepositoryImpl injectPaymentMethodRepositoryImpl(
        PaymentMethodRepositoryImpl instance) {
      PaymentMethodRepositoryImpl_MembersInjector.injectGigyaServices(instance, gigyaServices2());
      PaymentMethodRepositoryImpl_MembersInjector.injectPaymentServices(instance, paymentServices());
      return instance;
    }

    private CookieHandler injectCookieHandler(CookieHandler instance) {
      // The cookie jar comes from a Provider field. Whether every CookieHandler sees the same
      // cookies depends on how provideCookieJarProvider was built.
      CookieHandler_MembersInjector.injectCookieJar(instance, provideCookieJarProvider.get());
      return instance;
    }

    private SignInServiceProviderImpl injectSignInServiceProviderImpl(
        SignInServiceProviderImpl instance) {
      SignInServiceProviderImpl_MembersInjector.injectGigyaServices(instance, gigyaServices4());
      SignInServiceProviderImpl_MembersInjector.injectStoreServices(instance, storeServices());
      SignInServiceProviderImpl_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    private AddressRepositoryImpl injectAddressRepositoryImpl(AddressRepositoryImpl instance) {
      AddressRepositoryImpl_MembersInjector.injectGigyaServices(instance, gigyaServices());
      return instance;
    }

    private ProductRepositoryImpl injectProductRepositoryImpl(ProductRepositoryImpl instance) {
      ProductRepositoryImpl_MembersInjector.injectGigyaServices(instance, gigyaServices3());
      ProductRepositoryImpl_MembersInjector.injectProductDtoResolver(instance, productDtoResolver());
      return instance;
    }

    private PurchaseHistoryRepositoryImpl injectPurchaseHistoryRepositoryImpl(
        PurchaseHistoryRepositoryImpl instance) {
      // Purchase history gets both the purchase services and the product services
      // (gigyaServices3), the same product services that the cart and product repositories use.
      PurchaseHistoryRepositoryImpl_MembersInjector.injectGigyaPurchaseServices(instance, gigyaServices5());
      PurchaseHistoryRepositoryImpl_MembersInjector.injectGigyaProductServices(instance, gigyaServices3());
      return instance;
    }

    private StoreRepositoryImpl injectStoreRepositoryImpl(StoreRepositoryImpl instance) {
      StoreRepositoryImpl_MembersInjector.injectStoreServices(instance, storeServices());
      return instance;
    }

    private TokensDataSourceImpl injectTokensDataSourceImpl(TokensDataSourceImpl instance) {
      TokensDataSourceImpl_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    private AccountSummaryInfoViewImpl injectAccountSummaryInfoViewImpl(
        AccountSummaryInfoViewImpl instance) {
      AccountSummaryInfoViewImpl_MembersInjector.injectAccountInfoPresenter(instance, accountSummaryInfoPresenterImpl());
      return instance;
    }

    /**
     * The fields are filled in the order listed. All of them must be set before the activity uses
     * them.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, analytics());
      BaseActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      BaseActivity_MembersInjector.injectRequestReview(instance, requestReview());
      BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticated());
      BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      // The remote config helper comes from a Provider field, while the other dependencies come
      // from factory methods or new.
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      // Each injected activity gets its own new LyticsAnalyticsHelper. Nothing shares one instance
      // across activities.
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      return instance;
    }
  }
}
