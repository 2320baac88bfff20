package com.evdarex.pro.di;
import com.evdarex.base.compose.Message;
import com.evdarex.base.navigate.ActivityRegistry;
import com.evdarex.base.ui.GlobalFetchProvider;
import com.evdarex.enhancedorderhistory.application.OrderHistoryJsonUseCaseImpl;
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp;
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel;
import com.evdarex.pro.CategoryListActivity;
import com.evdarex.pro.CompletedOrdersActivity;
import com.evdarex.pro.FrequentlyPurchasedProductsActivity;
import com.evdarex.pro.LoginActivity;
import com.evdarex.pro.ManageAccountActivity;
import com.evdarex.pro.MessageCenterActivity;
import com.evdarex.pro.PaintCalculatorActivity;
import com.evdarex.pro.ProductDetailPageActivity;
import com.evdarex.pro.RecentOrdersActivity;
import com.evdarex.pro.StoreDetailActivity;
import com.evdarex.pro.StoresTabActivity;
import com.evdarex.pro.SystemOutageActivity;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.account.AccountBottomSheet;
import com.evdarex.pro.app.cart.CartPresenterImpl;
import com.evdarex.pro.app.checkout.CheckoutModelToWrapperUpdates;
import com.evdarex.pro.app.offers.OffersPresenterImpl;
import com.evdarex.pro.app.registrationinfo.RegistrationInfoPresenterImpl;
import com.evdarex.pro.checkout.domain.OutOfRangeUsecase;
import com.evdarex.pro.checkout.domain.ShowRequestReviewDialog;
import com.evdarex.pro.checkout.network.CheckoutService;
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderPaymentBodyFactory;
import com.evdarex.pro.checkout.presentation.CheckoutAccountSummaryViewModel;
import com.evdarex.pro.checkout.presentation.EditContactInfoViewModel;
import com.evdarex.pro.checkout.presentation.EditDeliveryRecipientViewModel;
import com.evdarex.pro.checkout.presentation.FulfillmentOptionStateFactory;
import com.evdarex.pro.checkout.presentation.FulfillmentOptionsViewModel;
import com.evdarex.pro.checkout.presentation.OrderContactViewModel;
import com.evdarex.pro.checkout.presentation.PurchaseOrderViewModel;
import com.evdarex.pro.checkout.presentation.ReviewPromptUseCase;
import com.evdarex.pro.checkout.presentation.SubmitOrderViewModel;
import com.evdarex.pro.checkout.presentation.SurchargeMessageViewModel;
import com.evdarex.pro.checkout.presentation.address.AddDeliveryAddressViewModel;
import com.evdarex.pro.checkout.presentation.address.AddressSearchResult;
import com.evdarex.pro.checkout.presentation.address.AddressSearchViewModel;
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressViewModel;
import com.evdarex.pro.checkout.presentation.address.SaveAddressViewModel;
import com.evdarex.pro.checkout.presentation.address.SavedAddressesViewModel;
import com.evdarex.pro.checkout.presentation.orderconfirmation.OrderConfirmationViewModel;
import com.evdarex.pro.checkout.presentation.payment.AddPaymentMethodViewModel;
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider;
import com.evdarex.pro.checkout.presentation.payment.BillingAddressViewModel;
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodSectionViewModel;
import com.evdarex.pro.checkout.presentation.payment.SelectPaymentMethodViewModel;
import com.evdarex.pro.checkout.presentation.pickupdate.EditPickupDateViewModel;
import com.evdarex.pro.checkout.presentation.pickupperson.AddPickupPersonViewModel;
import com.evdarex.pro.checkout.presentation.pickupperson.PickupPersonsViewModel;
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider;
import com.evdarex.pro.data.RealmSecureDatabaseHelper;
import com.evdarex.pro.pushnotifications.MessagingService;
import com.evdarex.pro.registration.AccountInfoViewModel;
import com.evdarex.pro.registration.BusinessInfoViewModel;
import com.evdarex.pro.registration.ContactInfoViewModel;
import com.evdarex.pro.registration.CreateProfileViewModel;
import com.evdarex.pro.registration.DialogArgsProvider;
import com.evdarex.pro.registration.EmailPasswordViewModel;
import com.evdarex.pro.registration.GatedDialogViewModel;
import com.evdarex.pro.registration.InputDataCollector;
import com.evdarex.pro.registration.RegisterIntroViewModel;
import com.evdarex.pro.registration.RegistrationNav;
import com.evdarex.pro.registration.data.repository.address.InMemoryAddressStateRepository;
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccountRepository;
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository;
import com.evdarex.pro.util.AppUpdateChecker;
import com.evdarex.pro.view.enhancedrecentorderview.EnhancedRecentOrderCardView;
import com.evdarex.pro.view.horizontallistcard.HorizontalListCardViewImpl;
import com.evdarex.pro.view.procard.AppUpdateCardView;
import com.evdarex.pro.view.procard.FeedbackCTACardView;
import com.evdarex.pro.view.procard.ProAdvantagesCardView;
import com.evdarex.pro.view.procard.ProCardViewLogin;
import com.evdarex.pro.view.procard.PurchaseOrderHistoryCardView;
import com.evdarex.pro.view.procard.TopSuppliersCardView;
import com.evdarex.pro.view.productcard.ImageViewProductCard;
import com.evdarex.pro.view.productcard.PortraitProductThumbnailCardView;
import com.evdarex.pro.view.productcategorycardview.ProductCategoryCardView;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewImpl;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewPresenterImpl;
import dagger.internal.Provider;

/**
 * Holds the application-wide object graph. Callers reach it only through the ApplicationComponent
 * interface that the nested implementation fulfils.
 */
public final class DaggerApplicationComponent {

    /**
     * Implements every member-injection and factory method of ApplicationComponent. Each factory
     * method builds a new view model on every call. Constructor arguments are positional, so their
     * order must match the target constructor's parameter order exactly. Reordering them is only
     * caught by the compiler when the swapped types differ.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * These provider fields are the only shared state in this class. Everything else is
         * obtained through a fresh method call or constructor at the point of use. Whether get()
         * returns one instance or a new one each time depends on each provider's binding, not on
         * this class.
         */
        private Provider<ActivityRegistry> activityRegistryProvider;
        /**
         * Address search, address add and address edit view models all read this field. A result
         * picked in search can reach the other screens only through whatever instance it supplies.
         */
        private Provider<AddressSearchResult> addressSearchResultProvider;
        private Provider<BillingAddressProvider> billingAddressProvider;
        /**
         * Almost every checkout view model takes its checkout wrapper from this single field. Any
         * sharing of checkout state between those screens therefore depends on this provider
         * handing out the same instance.
         */
        private Provider<CheckoutModelToWrapperUpdates> checkoutModelToWrapperUpdatesProvider;
        private Provider<Message.FlowProvider> flowProvider;
        private Provider<GlobalFetchProvider> globalFetchProvider;
        private Provider<InMemoryAddressStateRepository> inMemoryAddressStateRepositoryProvider;
        /**
         * The registration view models read the input collector, profile type repository and
         * address state repository from these shared fields. Input entered on one registration
         * step is visible on a later step only through them.
         */
        private Provider<InputDataCollector> inputDataCollectorProvider;
        private Provider<LinkAccountRepository> linkAccountRepositoryProvider;
        private Provider<OutOfRangeUsecase> outOfRangeUsecaseProvider;
        private Provider<ProfileTypeRepository> profileTypeRepositoryProvider;
        private Provider<CheckoutService> provideProvider6;
        private Provider<ScheduleDeliveryAvailabilityProvider> scheduleDeliveryAvailabilityProvider;

        /**
         * Each inject overload only forwards to its matching private helper. Overload resolution
         * picks the method by the argument's static type, so a subclass passed as its parent type
         * gets the parent's injection.
         */
        @Override
        public void inject(ProductCategoryCardView view) {
            injectProductCategoryCardView(view);
        }

        @Override
        public void inject(HorizontalListCardViewImpl impl) {
            injectHorizontalListCardViewImpl(impl);
        }

        @Override
        public void inject(PortraitProductThumbnailCardView view) {
            injectPortraitProductThumbnailCardView(view);
        }

        @Override
        public void inject(ImageViewProductCard card) {
            injectImageViewProductCard(card);
        }

        @Override
        public void inject(PendingOrdersCardViewImpl impl) {
            injectPendingOrdersCardViewImpl(impl);
        }

        @Override
        public void inject(EnhancedRecentOrderCardView view) {
            injectEnhancedRecentOrderCardView(view);
        }

        @Override
        public void inject(AccountBottomSheet sheet) {
            injectAccountBottomSheet(sheet);
        }

        @Override
        public void inject(ProductDetailPageActivity activity) {
            injectProductDetailPageActivity(activity);
        }

        @Override
        public void inject(CategoryListActivity activity) {
            injectCategoryListActivity(activity);
        }

        @Override
        public void inject(PendingOrdersCardViewPresenterImpl impl) {
            injectPendingOrdersCardViewPresenterImpl(impl);
        }

        @Override
        public void inject(MessageCenterActivity activity) {
            injectMessageCenterActivity(activity);
        }

        @Override
        public void inject(CompletedOrdersActivity activity) {
            injectCompletedOrdersActivity(activity);
        }

        @Override
        public void inject(StoresTabActivity activity) {
            injectStoresTabActivity(activity);
        }

        @Override
        public void inject(FrequentlyPurchasedProductsActivity activity) {
            injectFrequentlyPurchasedProductsActivity(activity);
        }

        @Override
        public void inject(RecentOrdersActivity activity) {
            injectRecentOrdersActivity(activity);
        }

        @Override
        public void inject(ManageAccountActivity activity) {
            injectManageAccountActivity(activity);
        }

        @Override
        public void inject(PaintCalculatorActivity activity) {
            injectPaintCalculatorActivity(activity);
        }

        @Override
        public void inject(StoreDetailActivity activity) {
            injectStoreDetailActivity(activity);
        }

        @Override
        public void inject(SystemOutageActivity activity) {
            injectSystemOutageActivity(activity);
        }

        @Override
        public void inject(OffersPresenterImpl impl) {
            injectOffersPresenterImpl(impl);
        }

        @Override
        public void inject(FeedbackCTACardView view) {
            injectFeedbackCTACardView(view);
        }

        @Override
        public void inject(TopSuppliersCardView view) {
            injectTopSuppliersCardView(view);
        }

        @Override
        public void inject(AppUpdateCardView view) {
            injectAppUpdateCardView(view);
        }

        @Override
        public void inject(ProCardViewLogin login) {
            injectProCardViewLogin(login);
        }

        @Override
        public void inject(PurchaseOrderHistoryCardView view) {
            injectPurchaseOrderHistoryCardView(view);
        }

        @Override
        public void inject(ProAdvantagesCardView view) {
            injectProAdvantagesCardView(view);
        }

        @Override
        public void inject(AppUpdateChecker checker) {
            injectAppUpdateChecker(checker);
        }

        @Override
        public void inject(Analytics analytics) {
            injectAnalytics(analytics);
        }

        @Override
        public void inject(RegistrationInfoPresenterImpl impl) {
            injectRegistrationInfoPresenterImpl(impl);
        }

        @Override
        public void inject(CartPresenterImpl impl) {
            injectCartPresenterImpl(impl);
        }

        @Override
        public void inject(MessagingService service) {
            injectMessagingService(service);
        }

        @Override
        public void inject(RealmSecureDatabaseHelper helper) {
            injectRealmSecureDatabaseHelper(helper);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public FulfillmentOptionsViewModel fulfillmentOptionsViewModel() {
            // This takes fourteen arguments. FulfillmentOptionStateFactory is built inline, so
            // each view model gets its own. The remaining dependencies come from providers or
            // helper methods.
            return new FulfillmentOptionsViewModel(pickupStoreDatasource(), checkoutModelToWrapperUpdatesProvider.get(), userDeliveryAddressProvider(), userDeliveryRecipientProvider(), userPickupPersonProvider(), appLogAnalyticsUsecase(), appGetString(), runTimeDeliveryOptionFeature(), new FulfillmentOptionStateFactory(), scheduleDeliveryAvailabilityProvider.get(), outOfRangeUsecaseProvider.get(), deliveryDatePicker(), deliveryStatusOrderWeightProvider(), runTimeForTimeSlotFeature());
        }

        @Override
        public PurchaseOrderViewModel purchaseOrderViewModel() {
            return new PurchaseOrderViewModel(checkoutModelToWrapperUpdatesProvider.get());
        }

        @Override
        public PickupPersonsViewModel pickupPersonsViewModel() {
            return new PickupPersonsViewModel(savedPickupContactsProvider(), deletePickupPerson(), checkoutModelToWrapperUpdatesProvider.get(), appGetString(), checkoutAnalyticsUsecase());
        }

        @Override
        public EditPickupDateViewModel editPickUpDateViewModel() {
            return new EditPickupDateViewModel(checkoutModelToWrapperUpdatesProvider.get(), checkoutAnalyticsUsecase());
        }

        @Override
        public EditDeliveryRecipientViewModel editDeliveryRecipientViewModel() {
            return new EditDeliveryRecipientViewModel(checkoutModelToWrapperUpdatesProvider.get(), checkoutAnalyticsUsecase());
        }

        @Override
        public EditDeliveryAddressViewModel editDeliveryAddressViewModel() {
            // This depends on both the schedule-delivery availability provider and the address
            // validation runtime feature. Editing an address can therefore change delivery
            // availability for the same checkout wrapper.
            return new EditDeliveryAddressViewModel(checkoutModelToWrapperUpdatesProvider.get(), scheduleDeliveryAvailabilityProvider.get(), checkoutAnalyticsUsecase(), validateAddressUseCase(), addressSearchResultProvider.get(), editDeliveryAddressAnalytics(), runTimeAddressValidationFeature());
        }

        @Override
        public AddDeliveryAddressViewModel addAddressViewModel() {
            // The checkout service provider (provideProvider6) is shared with SaveAddressViewModel
            // and SavedAddressesViewModel, so all three address screens talk to whatever service
            // instance it yields.
            return new AddDeliveryAddressViewModel(provideProvider6.get(), checkoutModelToWrapperUpdatesProvider.get(), checkoutAnalyticsUsecase(), addressSearchResultProvider.get(), flowProvider.get());
        }

        @Override
        public SaveAddressViewModel saveAddressViewModel() {
            return new SaveAddressViewModel(checkoutModelToWrapperUpdatesProvider.get(), provideProvider6.get());
        }

        @Override
        public AddPickupPersonViewModel addPickupPersonViewModel() {
            return new AddPickupPersonViewModel(checkoutModelToWrapperUpdatesProvider.get(), saveNewPickupPerson(), appGetString(), flowProvider.get(), checkoutAnalyticsUsecase());
        }

        @Override
        public SavedAddressesViewModel savedAddressesViewModel() {
            return new SavedAddressesViewModel(checkoutModelToWrapperUpdatesProvider.get(), savedDeliveryAddressesProvider(), provideProvider6.get(), globalFetchProvider.get(), flowProvider.get(), checkoutAnalyticsUsecase());
        }

        @Override
        public PaymentMethodSectionViewModel paymentMethodSectionViewModel() {
            // provideForAdyen() is passed to the payment section, account summary and payment
            // selection view models. Each call site invokes it separately rather than sharing a
            // field.
            return new PaymentMethodSectionViewModel(appPaymentMethodProvider(), checkoutModelToWrapperUpdatesProvider.get(), checkoutAnalyticsUsecase(), navigateToDialer(), provideForAdyen());
        }

        @Override
        public AddressSearchViewModel searchAddressViewModel() {
            return new AddressSearchViewModel(addressService(), addressSearchResultProvider.get(), flowProvider.get());
        }

        @Override
        public CheckoutAccountSummaryViewModel checkoutAccountSummaryViewModel() {
            return new CheckoutAccountSummaryViewModel(pickupStoreDatasource(), appAccountProvider(), navigateToAppCartView(), provideForAdyen(), appPaymentMethodProvider());
        }

        @Override
        public SubmitOrderViewModel submitOrderViewModel() {
            // This takes nineteen arguments, the largest list here. ReviewPromptUseCase and
            // SubmitOrderPaymentBodyFactory are constructed inline, so a new pair exists per view
            // model. Both navigateToAppCartView() and navigateToAppCheckoutView() are passed, one
            // right after the other. Swapping them would still compile if they share a type.
            return new SubmitOrderViewModel(checkoutModelToWrapperUpdatesProvider.get(), submitOrderRequest(), userUpdateDefaultDeliveryAddress(), navigateToAppCartView(), navigateToAppCheckoutView(), appLogAnalyticsUsecase(), scheduleDeliveryAvailabilityProvider.get(), checkoutValidator(), activityRegistryProvider.get(), appCategoryAnalyticsCleanup(), appGetString(), flowProvider.get(), appPaymentMethodProvider(), new ReviewPromptUseCase(), getUserAccountUseCaseImpl(), navigateToDialer(), appAccountNumberProvider2(), new SubmitOrderPaymentBodyFactory(), runTimeAdyenFeatureFlag());
        }

        @Override
        public OrderConfirmationViewModel orderConfirmationViewModel() {
            // The confirmation screen reads the same checkout wrapper provider as submission. It
            // sees the submitted order only if that provider returns the instance the submit view
            // model used.
            return new OrderConfirmationViewModel(fetchConfirmationDetails(), callStore(), storeDirections(), navigateToAppProView(), navigateToAppWebView(), navigateToAppUserFeedBack(), checkoutAnalyticsUsecase(), checkoutModelToWrapperUpdatesProvider.get(), calbenoSurveyFeatureFlagEnabler(), appGetString());
        }

        @Override
        public ShowRequestReviewDialog showRequestReviewDialog() {
            // Unlike the view model methods, this does not construct anything here. It returns
            // whatever requestReview() produces.
            return requestReview();
        }

        @Override
        public OrderContactViewModel orderContactViewModel() {
            return new OrderContactViewModel(checkoutModelToWrapperUpdatesProvider.get(), appCurrentUserProvider());
        }

        @Override
        public SelectPaymentMethodViewModel selectPaymentMethodViewModel() {
            return new SelectPaymentMethodViewModel(appPaymentMethodsProvider(), checkoutModelToWrapperUpdatesProvider.get(), appDeleteCreditCard(), setUserDefaultPayment(), checkoutAnalyticsUsecase(), flowProvider.get(), globalFetchProvider.get(), provideForAdyen(), runTimeAdyenFeatureFlag());
        }

        @Override
        public EditContactInfoViewModel contactInformationViewModel() {
            return new EditContactInfoViewModel(appCurrentUserProvider(), appCurrentUserUpdater());
        }

        @Override
        public BillingAddressViewModel billingAddressViewModel() {
            // BillingAddressViewModel and AddPaymentMethodViewModel both read
            // billingAddressProvider. An address chosen in one reaches the other only through that
            // shared provider.
            return new BillingAddressViewModel(billingAddressProvider.get(), checkoutAnalyticsUsecase());
        }

        @Override
        public SurchargeMessageViewModel surchargeMessageViewModel() {
            return new SurchargeMessageViewModel(firebaseSurchargeMessageProvider());
        }

        @Override
        public AddPaymentMethodViewModel addPaymentMethodViewModel() {
            return new AddPaymentMethodViewModel(checkoutAnalyticsUsecase(), appPaymentMethodsProvider(), appUseNewCard(), navigateToAppCheckoutView(), billingAddressProvider.get(), flowProvider.get());
        }

        @Override
        public LyticsAnalyticsHelper entryPointLyticsAnalyticsHelper() {
            // This has no dependencies and is created fresh on every call, so callers holding
            // separate helpers do not share any state through this method.
            return new LyticsAnalyticsHelper();
        }

        @Override
        public AccountInfoViewModel entryPointAccountInfoViewModel() {
            // This is the widest registration view model, with eleven arguments. It is the only
            // one receiving both the link account repository and the in-memory address state
            // repository.
            return new AccountInfoViewModel(appLogAnalyticsUsecase(), profileTypeRepositoryProvider.get(), linkAccountRepositoryProvider.get(), flowProvider.get(), gigyaIsSocialLogin(), inputDataCollectorProvider.get(), inMemoryAddressStateRepositoryProvider.get(), linkAccountFactory(), stateOptionsProvider(), appGetString(), businessFocusProvider());
        }

        @Override
        public BusinessInfoViewModel entryPointBusinessInfoViewModel() {
            // BusinessInfoViewModel reuses addressService(), the same helper used by address
            // search in checkout.
            return new BusinessInfoViewModel(appLogAnalyticsUsecase(), gigyaIsSocialLogin(), flowProvider.get(), inputDataCollectorProvider.get(), profileTypeRepositoryProvider.get(), addressService(), appCreateProfile(), gigyaGetProfileCountry(), stateOptionsProvider(), appGetString(), businessFocusProvider());
        }

        @Override
        public ContactInfoViewModel entryPointContactInfoViewModel() {
            return new ContactInfoViewModel(appLogAnalyticsUsecase(), flowProvider.get(), gigyaIsSocialLogin(), inputDataCollectorProvider.get(), profileTypeRepositoryProvider.get(), appGetString());
        }

        @Override
        public CreateProfileViewModel entryPointCreateProfileViewModel() {
            return new CreateProfileViewModel(appLogAnalyticsUsecase(), navigateToAppLoginView(), profileTypeRepositoryProvider.get(), gigyaIsSocialLogin(), appGetString());
        }

        @Override
        public DialogArgsProvider entryPointDialogArgsProvider() {
            // The registration status repository is obtained through another entry-point method,
            // not a provider field. Each DialogArgsProvider therefore gets whatever that method
            // returns on this call.
            return new DialogArgsProvider(entryPointRegistrationStatusRepository());
        }

        @Override
        public EmailPasswordViewModel entryPointEmailPasswordViewModel() {
            return new EmailPasswordViewModel(flowProvider.get(), appLogAnalyticsUsecase(), profileTypeRepositoryProvider.get(), gigyaRegisterUser(), inputDataCollectorProvider.get(), appGetString());
        }

        @Override
        public GatedDialogViewModel entryPointGatedDialogViewModel() {
            return new GatedDialogViewModel(navigateToStoresTabActivity());
        }

        @Override
        public RegisterIntroViewModel entryPointRegisterIntroViewModel() {
            return new RegisterIntroViewModel(gigyaIsSocialLogin(), appLogAnalyticsUsecase());
        }

        @Override
        public RegistrationNav entryPointRegistrationNav() {
            // The navigator receives the set returned by setOfRegistrationNavFactory(). An empty
            // set still builds a RegistrationNav.
            return new RegistrationNav(setOfRegistrationNavFactory());
        }

        @Override
        public EnhancedRecentOrdersViewModel entryPointEnhancedRecentOrdersViewModel() {
            // ProHistoryAggregatorWrapperImp and OrderHistoryJsonUseCaseImpl are constructed
            // inline, so each recent-orders view model owns private instances of both. The three
            // order-history use cases come from helper methods.
            return new EnhancedRecentOrdersViewModel(new ProHistoryAggregatorWrapperImp(), new OrderHistoryJsonUseCaseImpl(), orderHistoryFetcherUseCaseImpl(), recentOrdersAnalyticsUsecase(), loadAllOrderHistoryUseCaseImpl(), getOrdersByMinDateImpl());
        }
    }
}
