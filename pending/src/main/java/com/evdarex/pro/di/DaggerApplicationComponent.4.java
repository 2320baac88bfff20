package com.evdarex.pro.di;

import android.app.Application;

import com.google.common.collect.ImmutableSet;
import com.evdarex.base.compose.Message;
import com.evdarex.base.navigate.NavigateToDialer;
import com.evdarex.enhancedorderhistory.analytics.RecentOrdersAnalyticsUsecase;
import com.evdarex.enhancedorderhistory.application.LoadAllOrderHistoryUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.OrderHistoryFetcherUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.OrderHistoryServiceImpl;
import com.evdarex.enhancedorderhistory.repository.OrderHistoryRepository;
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp;
import com.evdarex.gigya.GigyaGetProfileCountry;
import com.evdarex.gigya.GigyaGetProfileId;
import com.evdarex.gigya.GigyaIsSocialLogin;
import com.evdarex.gigya.GigyaProvider;
import com.evdarex.gigya.GigyaRegisterUser;
import com.evdarex.orderhistory.OrderHistoryApiService;
import com.evdarex.pro.ShelfModule;
import com.evdarex.pro.ShelfModule_GetAppStorageFactory;
import com.evdarex.pro.ShelfProvider;
import com.evdarex.pro.analytics.CategoryAnalyticsRepository;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.checkout.AppAccountProvider;
import com.evdarex.pro.app.checkout.AppCategoryAnalyticsCleanup;
import com.evdarex.pro.app.checkout.AppCurrentUserProvider;
import com.evdarex.pro.app.checkout.AppCurrentUserUpdater;
import com.evdarex.pro.app.checkout.AppDeleteCreditCard;
import com.evdarex.pro.app.checkout.AppPaymentMethodProvider;
import com.evdarex.pro.app.checkout.AppPaymentMethodsProvider;
import com.evdarex.pro.app.checkout.CheckoutModelToWrapperUpdates;
import com.evdarex.pro.app.checkout.DatabaseDeleteTemporaryCards;
import com.evdarex.pro.app.checkout.SavedPickupContactsProvider;
import com.evdarex.pro.app.checkout.SetUserDefaultPayment;
import com.evdarex.pro.app.checkout.UserUpdateDefaultDeliveryAddress;
import com.evdarex.pro.app.orderconfirmation.FetchConfirmationDetails;
import com.evdarex.pro.app.persons.DeletePickupPerson;
import com.evdarex.pro.app.persons.SaveNewPickupPerson;
import com.evdarex.pro.checkout.RunTimeAddressValidationFeature;
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase;
import com.evdarex.pro.checkout.domain.CheckoutValidator;
import com.evdarex.pro.checkout.domain.SavedDeliveryAddressesProvider;
import com.evdarex.pro.checkout.network.AddressValidationService;
import com.evdarex.pro.checkout.network.CheckoutService;
import com.evdarex.pro.checkout.network.RunTimeForTimeSlotFeature;
import com.evdarex.pro.checkout.network.SubmitOrderRequest;
import com.evdarex.pro.checkout.network.SubmitTimeSlotRequest;
import com.evdarex.pro.checkout.network.UniqueNameGenerator;
import com.evdarex.pro.checkout.network.ValidAddressIdProvider;
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressAnalytics;
import com.evdarex.pro.checkout.presentation.location.ValidateAddressUseCase;
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider;
import com.evdarex.pro.checkout.presentation.payment.RunTimeAdyenFeatureFlag;
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider;
import com.evdarex.pro.data.address.google.GooglePlacesClient;
import com.evdarex.pro.data.address.google.GoogleRequestBuilder;
import com.evdarex.pro.data.address.google.PlacesClientProvider;
import com.evdarex.pro.data.address.google.mapper.GooglePlacesMapper;
import com.evdarex.pro.data.address.google.repository.GoogleAddressBodyRepository;
import com.evdarex.pro.data.address.google.repository.GoogleAddressRepository;
import com.evdarex.pro.data.address.service.AddressService;
import com.evdarex.pro.data.network.AdyenApiService;
import com.evdarex.pro.data.network.AdyenServiceRepository;
import com.evdarex.pro.provider.FirebaseSurchargeMessageProvider;
import com.evdarex.pro.provider.payment.AdyenCreditCardDTOBuilder;
import com.evdarex.pro.provider.payment.AppCreateTempCreditCard;
import com.evdarex.pro.provider.payment.AppUseNewCard;
import com.evdarex.pro.provider.payment.CreditCardDTOBuilder;
import com.evdarex.pro.provider.payment.ProvideForAdyen;
import com.evdarex.pro.provider.payment.TokenizeRequestBuilder;
import com.evdarex.pro.registration.AccountInfoNav;
import com.evdarex.pro.registration.AppCreateProfile;
import com.evdarex.pro.registration.BusinessFocusProvider;
import com.evdarex.pro.registration.BusinessInfoNav;
import com.evdarex.pro.registration.ConfirmCancelDialogNav;
import com.evdarex.pro.registration.ContactInfoNav;
import com.evdarex.pro.registration.CreateProfileNav;
import com.evdarex.pro.registration.EmailPasswordNav;
import com.evdarex.pro.registration.InputDataCollector;
import com.evdarex.pro.registration.LinkAccountConfirmationNav;
import com.evdarex.pro.registration.LinkAccountFactory;
import com.evdarex.pro.registration.LinkAccountNav;
import com.evdarex.pro.registration.ProfileCreatedConfirmationNav;
import com.evdarex.pro.registration.RegisterIntroNav;
import com.evdarex.pro.registration.RegistrationNav;
import com.evdarex.pro.registration.SingInDialogNav;
import com.evdarex.pro.registration.SkipAccountDialogNav;
import com.evdarex.pro.registration.StateOptionsProvider;
import com.evdarex.pro.registration.StoresViewNav;
import com.evdarex.pro.registration.data.network.ProfileService;
import com.evdarex.pro.registration.data.repository.profile.ProfileFactory;
import com.evdarex.pro.registration.data.repository.profile.ProfileRepository;
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository;
import com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfIncompleteStatusRepository;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;
import com.evdarex.pro.util.RemoteConfigLegacyHelper;
import com.evdarex.pro.util.navigation.NavigateToAppCartView;
import com.evdarex.pro.util.navigation.NavigateToAppCheckoutView;
import com.evdarex.pro.util.navigation.NavigateToAppLoginView;
import com.evdarex.pro.util.navigation.NavigateToAppProView;
import com.evdarex.pro.util.navigation.NavigateToAppUserFeedBack;
import com.evdarex.pro.util.navigation.NavigateToAppWebView;
import com.evdarex.remoteconfig.RemoteConfigFirebase;
import com.evdarex.storelocator.compose.StoreLocatorComposableProvider;
import com.evdarex.user.application.GetUserAccountUseCaseImpl;
import com.evdarex.user.network.UserService;
import com.toddway.shelf.Shelf;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Entry point for the application's object graph. Only the nested implementation is shown here.
 */
public final class DaggerApplicationComponent {
  /**
   * Builds the application graph. Fields of type Provider are read through get() on each use, so
   * how long those objects live depends on the provider held in the field. Every private method
   * below calls new or a module factory each time it runs, so two calls return two distinct
   * objects. Objects are shared between consumers only when they come from a Provider field.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The modules and the Application are final and stay fixed for the component's lifetime. Every
     * module factory call receives these same instances.
     */
    private final RepositoryModule repositoryModule;

    private final AppModule appModule;

    private final Application app;

    private final ShelfModule shelfModule;

    /**
     * Provider fields are not final and are dereferenced without null checks. Each one must be
     * assigned before any method that reads it runs, or get() throws a NullPointerException.
     */
    private Provider<RemoteConfigLegacyHelper> remoteConfigLegacyHelperProvider;

    private Provider<GigyaProvider> gigyaProvider;

    private Provider<ShelfProvider> shelfProvider;

    private Provider<RemoteConfigFirebase> remoteConfigFirebaseProvider;

    private Provider<InputDataCollector> inputDataCollectorProvider;

    private Provider<ProfileTypeRepository> profileTypeRepositoryProvider;

    /**
     * Several builders below request the CheckoutService from provideProvider6 independently.
     * Whether they share one service depends on this provider, not on the methods that call it.
     */
    private Provider<CheckoutService> provideProvider6;

    private Provider<AddressValidationService> provideProvider7;

    private Provider<AdyenApiService> provideProvider8;

    private Provider<UserService> provideProvider9;

    private Provider<CheckoutModelToWrapperUpdates> checkoutModelToWrapperUpdatesProvider;

    private Provider<ScheduleDeliveryAvailabilityProvider> scheduleDeliveryAvailabilityProvider;

    private Provider<ProfileService> provideProvider10;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<PlacesClientProvider> placesClientProvider;

    private Provider<OrderHistoryApiService> provideProvider11;

    private Provider<BillingAddressProvider> billingAddressProvider;

    private Provider<Message.FlowProvider> flowProvider;

    /**
     * Runtime feature objects are rebuilt on every call. Each captures whatever
     * RemoteConfigFirebase instance the provider returns at that moment.
     */
    private RunTimeForTimeSlotFeature runTimeForTimeSlotFeature() {
      return new RunTimeForTimeSlotFeature(this.remoteConfigFirebaseProvider.get());
    }

    private CheckoutAnalyticsUsecase checkoutAnalyticsUsecase() {
      // Each caller gets its own CheckoutAnalyticsUsecase. The pickup-person save, delete and list
      // paths do not share one through this method.
      return AppModule_ProvideAnalyticsCheckoutAnalyticsUsecaseFactory.provideAnalyticsCheckoutAnalyticsUsecase(appModule, appLogAnalyticsUsecase());
    }

    private SavedPickupContactsProvider savedPickupContactsProvider() {
      return new SavedPickupContactsProvider(pickupPersonRepository(), checkoutAnalyticsUsecase());
    }

    private DeletePickupPerson deletePickupPerson() {
      return new DeletePickupPerson(pickupPersonRepository(), checkoutAnalyticsUsecase());
    }

    private ValidateAddressUseCase validateAddressUseCase() {
      return new ValidateAddressUseCase(this.provideProvider7.get(), appLogAnalyticsUsecase());
    }

    private EditDeliveryAddressAnalytics editDeliveryAddressAnalytics() {
      return new EditDeliveryAddressAnalytics(appLogAnalyticsUsecase());
    }

    private RunTimeAddressValidationFeature runTimeAddressValidationFeature() {
      return new RunTimeAddressValidationFeature(this.remoteConfigFirebaseProvider.get());
    }

    private SaveNewPickupPerson saveNewPickupPerson() {
      return new SaveNewPickupPerson(pickupPersonRepository(), checkoutAnalyticsUsecase());
    }

    private SavedDeliveryAddressesProvider savedDeliveryAddressesProvider() {
      return new SavedDeliveryAddressesProvider(this.provideProvider6.get(), appGetString());
    }

    private PaymentMethodRepository paymentMethodRepository() {
      return RepositoryModule_ProvidePaymentMethodRepositoryFactory.providePaymentMethodRepository(repositoryModule, app);
    }

    private RunTimeAdyenFeatureFlag runTimeAdyenFeatureFlag() {
      return new RunTimeAdyenFeatureFlag(this.remoteConfigFirebaseProvider.get());
    }

    private AdyenServiceRepository adyenServiceRepository() {
      return new AdyenServiceRepository(this.provideProvider8.get());
    }

    private ProvideForAdyen provideForAdyen() {
      return new ProvideForAdyen(userRepository());
    }

    private DatabaseDeleteTemporaryCards databaseDeleteTemporaryCards() {
      return new DatabaseDeleteTemporaryCards(secureDatabaseHelper());
    }

    private AppPaymentMethodProvider appPaymentMethodProvider() {
      // The wrapper updates object comes from a Provider field, not a new instance. Payment,
      // validation, confirmation and cleanup code therefore see the same object whenever that
      // provider returns a single instance.
      return new AppPaymentMethodProvider(userRepository(), this.checkoutModelToWrapperUpdatesProvider.get(), paymentMethodRepository(), runTimeAdyenFeatureFlag(), adyenServiceRepository(), provideForAdyen(), databaseDeleteTemporaryCards());
    }

    private NavigateToDialer navigateToDialer() {
      return new NavigateToDialer(app);
    }

    private PlacesClientProvider placesClientProvider() {
      return new PlacesClientProvider(app);
    }

    private GooglePlacesClient googlePlacesClient() {
      return new GooglePlacesClient(placesClientProvider(), new GoogleRequestBuilder());
    }

    private GoogleAddressBodyRepository googleAddressBodyRepository() {
      return new GoogleAddressBodyRepository(googlePlacesClient());
    }

    private GoogleAddressRepository googleAddressRepository() {
      return new GoogleAddressRepository(googlePlacesClient(), new GooglePlacesMapper());
    }

    /**
     * googlePlacesClient() is called twice here. The body repository and the address repository
     * each get a separate client, each with its own PlacesClientProvider and GoogleRequestBuilder.
     */
    private AddressService addressService() {
      return new AddressService(googleAddressBodyRepository(), googleAddressRepository());
    }

    private AppAccountProvider appAccountProvider() {
      return new AppAccountProvider(userRepository());
    }

    private NavigateToAppCartView navigateToAppCartView() {
      return new NavigateToAppCartView(context());
    }

    private ValidAddressIdProvider validAddressIdProvider() {
      return new ValidAddressIdProvider(this.provideProvider6.get(), new UniqueNameGenerator());
    }

    private SubmitTimeSlotRequest submitTimeSlotRequest() {
      return new SubmitTimeSlotRequest(this.checkoutModelToWrapperUpdatesProvider.get(), this.provideProvider6.get(), validAddressIdProvider());
    }

    private SubmitOrderRequest submitOrderRequest() {
      // One call asks provideProvider6 for a CheckoutService three times: directly, inside
      // submitTimeSlotRequest, and inside validAddressIdProvider. It also creates one new
      // UniqueNameGenerator.
      return new SubmitOrderRequest(this.provideProvider6.get(), entryPointSubmitOrderBodyFactory(), submitTimeSlotRequest(), runTimeForTimeSlotFeature());
    }

    private UserUpdateDefaultDeliveryAddress userUpdateDefaultDeliveryAddress() {
      return new UserUpdateDefaultDeliveryAddress(userRepository());
    }

    private NavigateToAppCheckoutView navigateToAppCheckoutView() {
      return new NavigateToAppCheckoutView(app);
    }

    private CheckoutValidator checkoutValidator() {
      return new CheckoutValidator(this.checkoutModelToWrapperUpdatesProvider.get(), checkoutAnalyticsUsecase(), appGetString());
    }

    private CategoryAnalyticsRepository categoryAnalyticsRepository() {
      return AppModule_ProvideCategoryAnalyticsRepositoryFactory.provideCategoryAnalyticsRepository(appModule, app);
    }

    private AppCategoryAnalyticsCleanup appCategoryAnalyticsCleanup() {
      // Cleanup reads both the wrapper updates and the delivery availability from Provider fields.
      // It acts on the same objects checkout uses only if those providers return shared instances.
      return new AppCategoryAnalyticsCleanup(categoryAnalyticsRepository(), this.checkoutModelToWrapperUpdatesProvider.get(), this.scheduleDeliveryAvailabilityProvider.get(), analytics(), new LyticsAnalyticsHelper());
    }

    private GetUserAccountUseCaseImpl getUserAccountUseCaseImpl() {
      return new GetUserAccountUseCaseImpl(this.provideProvider9.get());
    }

    private com.evdarex.pro.app.account.AppAccountNumberProvider appAccountNumberProvider2() {
      return new com.evdarex.pro.app.account.AppAccountNumberProvider(userRepository());
    }

    private FetchConfirmationDetails fetchConfirmationDetails() {
      return new FetchConfirmationDetails(this.checkoutModelToWrapperUpdatesProvider.get(), getStoreByNumberUsecase(), userRepository());
    }

    private NavigateToAppProView navigateToAppProView() {
      return new NavigateToAppProView(app);
    }

    private NavigateToAppWebView navigateToAppWebView() {
      return new NavigateToAppWebView(app);
    }

    private NavigateToAppUserFeedBack navigateToAppUserFeedBack() {
      return new NavigateToAppUserFeedBack(app);
    }

    private AppCurrentUserProvider appCurrentUserProvider() {
      return new AppCurrentUserProvider(userRepository());
    }

    private AppPaymentMethodsProvider appPaymentMethodsProvider() {
      return new AppPaymentMethodsProvider(paymentMethodRepository(), this.checkoutModelToWrapperUpdatesProvider.get(), runTimeAdyenFeatureFlag(), adyenServiceRepository(), this.flowProvider.get());
    }

    private AppDeleteCreditCard appDeleteCreditCard() {
      return new AppDeleteCreditCard(paymentMethodRepository(), databaseDeleteTemporaryCards(), runTimeAdyenFeatureFlag(), adyenServiceRepository(), this.flowProvider.get(), provideForAdyen());
    }

    private SetUserDefaultPayment setUserDefaultPayment() {
      return new SetUserDefaultPayment(userRepository());
    }

    private AppCurrentUserUpdater appCurrentUserUpdater() {
      return new AppCurrentUserUpdater(userRepository());
    }

    private FirebaseSurchargeMessageProvider firebaseSurchargeMessageProvider() {
      return new FirebaseSurchargeMessageProvider(this.remoteConfigLegacyHelperProvider.get());
    }

    private TokenizeRequestBuilder tokenizeRequestBuilder() {
      // The billing address object comes from a Provider field. All card builders read billing
      // data from it rather than from a copy of their own.
      return new TokenizeRequestBuilder(evdarexServiceType(), this.billingAddressProvider.get(), pickupStoreDatasource());
    }

    private CreditCardDTOBuilder creditCardDTOBuilder() {
      return new CreditCardDTOBuilder(this.billingAddressProvider.get());
    }

    private AdyenCreditCardDTOBuilder adyenCreditCardDTOBuilder() {
      return new AdyenCreditCardDTOBuilder(this.billingAddressProvider.get());
    }

    private AppCreateTempCreditCard appCreateTempCreditCard() {
      return new AppCreateTempCreditCard(tokenizeRequestBuilder(), creditCardDTOBuilder(), paymentMethodRepository());
    }

    private AppUseNewCard appUseNewCard() {
      // Worked count: one call builds tokenizeRequestBuilder and creditCardDTOBuilder twice each,
      // once directly and once inside appCreateTempCreditCard. It also builds
      // paymentMethodRepository twice. It asks billingAddressProvider for a value five times in
      // total: two tokenize builders, two card DTO builders and one Adyen builder.
      return new AppUseNewCard(tokenizeRequestBuilder(), creditCardDTOBuilder(), adyenCreditCardDTOBuilder(), paymentMethodRepository(), appCreateTempCreditCard(), setUserDefaultPayment(), runTimeAdyenFeatureFlag(), adyenServiceRepository(), userRepository(), checkoutAnalyticsUsecase());
    }

    private GigyaIsSocialLogin gigyaIsSocialLogin() {
      return new GigyaIsSocialLogin(this.gigyaProvider.get());
    }

    private LinkAccountFactory linkAccountFactory() {
      return new LinkAccountFactory(this.inputDataCollectorProvider.get());
    }

    private GigyaGetProfileCountry gigyaGetProfileCountry() {
      return new GigyaGetProfileCountry(this.gigyaProvider.get(), this.inputDataCollectorProvider.get());
    }

    private StateOptionsProvider stateOptionsProvider() {
      return new StateOptionsProvider(this.inputDataCollectorProvider.get(), gigyaGetProfileCountry());
    }

    private BusinessFocusProvider businessFocusProvider() {
      return new BusinessFocusProvider(appGetString(), this.profileTypeRepositoryProvider.get());
    }

    private AppCreateProfile appCreateProfile() {
      return new AppCreateProfile(appTokenFetcher(), this.profileRepositoryProvider.get(), new ProfileFactory(), this.inputDataCollectorProvider.get(), this.profileTypeRepositoryProvider.get());
    }

    private NavigateToAppLoginView navigateToAppLoginView() {
      return new NavigateToAppLoginView(app);
    }

    private GigyaGetProfileId gigyaGetProfileId() {
      return new GigyaGetProfileId(this.gigyaProvider.get());
    }

    private Shelf namedShelf() {
      // The Shelf is obtained through ShelfModule on each call, using the ShelfProvider supplied
      // by the field.
      return ShelfModule_GetAppStorageFactory.getAppStorage(shelfModule, this.shelfProvider.get());
    }

    private ShelfIncompleteStatusRepository shelfIncompleteStatusRepository() {
      return new ShelfIncompleteStatusRepository(gigyaGetProfileId(), namedShelf());
    }

    private GigyaRegisterUser gigyaRegisterUser() {
      // gigyaProvider.get() runs twice per call: once here and once inside gigyaGetProfileId for
      // the incomplete-status repository.
      return new GigyaRegisterUser(this.gigyaProvider.get(), this.provideProvider10.get(), appTokenFetcher(), appLogAnalyticsUsecase(), shelfIncompleteStatusRepository());
    }

    private SingInDialogNav singInDialogNav() {
      return new SingInDialogNav(navigateToAppLoginView());
    }

    private StoresViewNav storesViewNav() {
      return new StoresViewNav(new StoreLocatorComposableProvider());
    }

    private Set<RegistrationNav.Factory> setOfRegistrationNavFactory() {
      // The set cannot be modified after creation and iterates in the order the arguments are
      // listed, 13 entries here. A new registration screen factory has to be added to this list to
      // be included. Entries that are equal by equals() collapse into one. Each call creates fresh
      // factory instances.
      return ImmutableSet.<RegistrationNav.Factory>of(new AccountInfoNav(), new BusinessInfoNav(), singInDialogNav(), new SkipAccountDialogNav(), storesViewNav(), new ConfirmCancelDialogNav(), new ContactInfoNav(), new CreateProfileNav(), new EmailPasswordNav(), new LinkAccountConfirmationNav(), new LinkAccountNav(), new ProfileCreatedConfirmationNav(), new RegisterIntroNav());
    }

    private OrderHistoryRepository orderHistoryRepository() {
      return new OrderHistoryRepository(this.provideProvider11.get());
    }

    private OrderHistoryServiceImpl orderHistoryServiceImpl() {
      // Both order history use cases call this method, so each gets its own service, repository
      // and account number provider. State held in one is not seen by the other.
      return new OrderHistoryServiceImpl(orderHistoryRepository(), appAccountNumberProvider2());
    }

    private OrderHistoryFetcherUseCaseImpl orderHistoryFetcherUseCaseImpl() {
      // Each use case also gets a new aggregator wrapper, so aggregation state is never shared
      // between fetch and load-all through this wiring.
      return new OrderHistoryFetcherUseCaseImpl(orderHistoryServiceImpl(), new ProHistoryAggregatorWrapperImp());
    }

    private RecentOrdersAnalyticsUsecase recentOrdersAnalyticsUsecase() {
      // The analytics use case built by the AppModule factory receives a logger built for this
      // call only.
      return AppModule_ProvideAnalyticsRecentOrdersAnalyticsUsecaseFactory.provideAnalyticsRecentOrdersAnalyticsUsecase(appModule, appLogAnalyticsUsecase());
    }

    private LoadAllOrderHistoryUseCaseImpl loadAllOrderHistoryUseCaseImpl() {
      return new LoadAllOrderHistoryUseCaseImpl(orderHistoryServiceImpl(), new ProHistoryAggregatorWrapperImp());
    }
  }
}
