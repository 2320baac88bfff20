/*
 * Builds and holds the application's Dagger object graph: factory() returns a Factory whose
 * create(Application) builds every module and then an ApplicationComponentImpl, which wires its
 * provider fields in initialize and then initialize2. Providers wrapped in DoubleCheck return one
 * instance for the component's lifetime, such as the Retrofit service interfaces, the checkout
 * model, remote config, Gigya and the activity registry. Everything else is rebuilt on each
 * request by private helper methods. Public entry points return view models, use cases, flags and
 * navigators, and the inject overloads fill the members of activities, views, presenters and
 * repositories through their members injectors.
 */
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
import android.content.Context;
import com.evdarex.ServicesLocaleProvider;
import com.evdarex.account.UserServicesGenerator;
import com.evdarex.analytics.application.CrashAnalyticsImpl;
import com.evdarex.analytics.application.ScreenAnalyticsImpl;
import com.evdarex.base.compose.Message_FlowProvider_Factory;
import com.evdarex.base.navigate.ActivityLifecycleModule_RegisterActivityLifecycleCallbacksFactory;
import com.evdarex.base.navigate.ActivityRegistry_Factory;
import com.evdarex.base.navigate.NavigateToBrowser;
import com.evdarex.base.navigate.NavigateToDialer;
import com.evdarex.base.ui.AppGetStringArray_Factory;
import com.evdarex.base.ui.AppGetString_Factory;
import com.evdarex.base.ui.DeviceAuth;
import com.evdarex.base.ui.GlobalFetchProvider_Factory;
import com.evdarex.base.ui.StoresComposableProvider;
import com.evdarex.base.ui.UiAnalytics;
import com.evdarex.baseOrder.application.CartServiceImpl;
import com.evdarex.baseOrder.application.GetSkuDetailParamFactory;
import com.evdarex.baseOrder.application.analytics.ProductDetailPageAnalytics;
import com.evdarex.baseOrder.repository.SkuDetailRepository;
import com.evdarex.cart.service.CartServicesGenerator;
import com.evdarex.delivery.service.DeliveryServicesGenerator;
import com.evdarex.enhancedorderhistory.analytics.RecentOrdersAnalyticsUsecase;
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderDetailsRecentModelUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.FetchOnlineOrderDetailsRecentModelUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.GetOrdersByMinDateImpl;
import com.evdarex.enhancedorderhistory.application.LoadAllOrderHistoryUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.OrderHistoryFetcherUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.OrderHistoryJsonUseCaseImpl;
import com.evdarex.enhancedorderhistory.application.OrderHistoryServiceImpl;
import com.evdarex.enhancedorderhistory.repository.OrderHistoryRepository;
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp;
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel;
import com.evdarex.enhancedorderhistory.viewmodel.FilterOrdersViewModel;
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel;
import com.evdarex.featureFlags.featureflags.MessageCenterFeatureFlag;
import com.evdarex.featureFlags.featureflags.RunTimeAppleLoginFeature;
import com.evdarex.featureFlags.featureflags.RunTimeCalbenoSurveyFeatureFlag;
import com.evdarex.featureFlags.featureflags.RunTimeEnhancedOrderHistoryFeature;
import com.evdarex.featureFlags.featureflags.RunTimeFacebookLoginFeature;
import com.evdarex.featureFlags.featureflags.RunTimeGoogleLoginFeature;
import com.evdarex.featureFlags.featureflags.RunTimeSocialSignInFeature;
import com.evdarex.featureFlags.featureflags.RunTimeSpanishSpeakingStoreFlag;
import com.evdarex.gigya.GigyaGetProfileCountry;
import com.evdarex.gigya.GigyaGetProfileEmail_Factory;
import com.evdarex.gigya.GigyaGetProfileId_Factory;
import com.evdarex.gigya.GigyaIsSocialLogin;
import com.evdarex.gigya.GigyaJWTService_Factory;
import com.evdarex.gigya.GigyaProvider_Factory;
import com.evdarex.gigya.GigyaRegisterUser;
import com.evdarex.glassbox.GlassBoxConfigProvider;
import com.evdarex.glassbox.GlassboxExternalPluginProvider;
import com.evdarex.glassbox.GlassboxSettingsBuilderProvider;
import com.evdarex.glassbox.GlassboxUserBehaviorAnalytics;
import com.evdarex.govtImposedFee.GovFeeOrderSummaryFeatureFlag;
import com.evdarex.govtImposedFee.RunTimeGovtImposedFeeFeatureFlag;
import com.evdarex.kochava.KochavaOptInViewModel;
import com.evdarex.languagepicker.AppCompatLanguageDatasource;
import com.evdarex.languagepicker.ContextLanguageOptionsDatasource_Factory;
import com.evdarex.languagepicker.LanguageIconFeatureProvider_Factory;
import com.evdarex.languagepicker.LanguagePickerViewModel;
import com.evdarex.message_center.viewmodel.MessageCenterCardViewModel;
import com.evdarex.message_center.viewmodel.MessageCenterViewModel;
import com.evdarex.orderhistory.OrderHistoryApiService_Module_ProvideFactory;
import com.evdarex.payment.payeezy.service.PayeezyServicesGenerator;
import com.evdarex.pro.AccountActivity;
import com.evdarex.pro.AccountActivityFeatureDisplayDelegate;
import com.evdarex.pro.AccountActivity_MembersInjector;
import com.evdarex.pro.BaseActivity;
import com.evdarex.pro.BaseActivity_MembersInjector;
import com.evdarex.pro.BottomNavigationActivity_MembersInjector;
import com.evdarex.pro.CartActivity;
import com.evdarex.pro.CartActivity_MembersInjector;
import com.evdarex.pro.CategoryListActivity;
import com.evdarex.pro.CategoryListActivity_MembersInjector;
import com.evdarex.pro.CheckoutActivity;
import com.evdarex.pro.ColorToolkitActivity;
import com.evdarex.pro.CompletedOrdersActivity;
import com.evdarex.pro.ForgotPasswordActivity;
import com.evdarex.pro.ForgotPasswordActivity_MembersInjector;
import com.evdarex.pro.FrequentlyPurchasedProductsActivity;
import com.evdarex.pro.IntroScreenActivity;
import com.evdarex.pro.IntroScreenActivity_MembersInjector;
import com.evdarex.pro.LoginActivity;
import com.evdarex.pro.LoginActivity_MembersInjector;
import com.evdarex.pro.ManageAccountActivity;
import com.evdarex.pro.MessageCenterActivity;
import com.evdarex.pro.MoreActivity;
import com.evdarex.pro.MoreActivity_MembersInjector;
import com.evdarex.pro.PaintCalculatorActivity;
import com.evdarex.pro.ProActivity;
import com.evdarex.pro.ProActivityFeatureDisplayDelegate;
import com.evdarex.pro.ProActivity_MembersInjector;
import com.evdarex.pro.ProBuyDealsActivity;
import com.evdarex.pro.ProBuyDealsActivity_MembersInjector;
import com.evdarex.pro.ProBuyPlusApplication;
import com.evdarex.pro.ProBuyPlusApplication_MembersInjector;
import com.evdarex.pro.ProOfferDetailsActivity;
import com.evdarex.pro.ProOfferDetailsActivity_MembersInjector;
import com.evdarex.pro.ProductDetailPageActivity;
import com.evdarex.pro.ProductDetailPageActivity_MembersInjector;
import com.evdarex.pro.QADashboardActivity;
import com.evdarex.pro.QADashboardActivity_MembersInjector;
import com.evdarex.pro.RecentOrdersActivity;
import com.evdarex.pro.RefreshAccountViewDelegate;
import com.evdarex.pro.RefreshProViewDelegate;
import com.evdarex.pro.SettingsActivity;
import com.evdarex.pro.SettingsActivity_MembersInjector;
import com.evdarex.pro.ShelfModule_DeleteUserStorageActionFactory;
import com.evdarex.pro.ShelfModule_GetAppStorageFactory;
import com.evdarex.pro.ShelfModule_GetUserStorageFactory;
import com.evdarex.pro.ShelfProvider_Factory;
import com.evdarex.pro.StoreDetailActivity;
import com.evdarex.pro.StoresTabActivity;
import com.evdarex.pro.StoresTabActivity_MembersInjector;
import com.evdarex.pro.SystemOutageActivity;
import com.evdarex.pro.SystemOutageActivity_MembersInjector;
import com.evdarex.pro.airship.AirshipNamedUserIdentifier;
import com.evdarex.pro.analytics.AirshipAnalyticsHelper;
import com.evdarex.pro.analytics.AirshipAnalyticsManager;
import com.evdarex.pro.analytics.AnalyticsHelper;
import com.evdarex.pro.analytics.AnalyticsHelperImpl;
import com.evdarex.pro.analytics.Analytics_MembersInjector;
import com.evdarex.pro.analytics.CategoryAnalyticsRepository;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.account.AccountBottomSheet;
import com.evdarex.pro.app.account.AccountBottomSheet_MembersInjector;
import com.evdarex.pro.app.account.AccountHelperImpl_Factory;
import com.evdarex.pro.app.account.AccountPresenterImpl;
import com.evdarex.pro.app.account.AccountPresenterImpl_Factory;
import com.evdarex.pro.app.account.AccountPresenterImpl_MembersInjector;
import com.evdarex.pro.app.account.AppAccountSelectedProvider;
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel;
import com.evdarex.pro.app.cart.CartPresenterImpl;
import com.evdarex.pro.app.cart.CartPresenterImpl_MembersInjector;
import com.evdarex.pro.app.cart.GetGigyaLoginDetails;
import com.evdarex.pro.app.checkout.AppAccountProvider;
import com.evdarex.pro.app.checkout.AppCategoryAnalyticsCleanup;
import com.evdarex.pro.app.checkout.AppCurrentUserProvider;
import com.evdarex.pro.app.checkout.AppCurrentUserUpdater;
import com.evdarex.pro.app.checkout.AppDeleteCreditCard;
import com.evdarex.pro.app.checkout.AppPaymentMethodProvider;
import com.evdarex.pro.app.checkout.AppPaymentMethodsProvider;
import com.evdarex.pro.app.checkout.CheckoutDataUpdates_Factory;
import com.evdarex.pro.app.checkout.CheckoutModelToWrapperUpdates_Factory;
import com.evdarex.pro.app.checkout.DatabaseDeleteTemporaryCards;
import com.evdarex.pro.app.checkout.FetchOrderSummary;
import com.evdarex.pro.app.checkout.GetItemCount;
import com.evdarex.pro.app.checkout.OrderSummaryViewViewModel;
import com.evdarex.pro.app.checkout.SavedPickupContactsProvider;
import com.evdarex.pro.app.checkout.ScheduledDeliveryStoreAddressProvider;
import com.evdarex.pro.app.checkout.SetUserDefaultPayment;
import com.evdarex.pro.app.checkout.UserDeliveryAddressProvider;
import com.evdarex.pro.app.checkout.UserDeliveryRecipientProvider;
import com.evdarex.pro.app.checkout.UserPickupPersonProvider;
import com.evdarex.pro.app.checkout.UserUpdateDefaultDeliveryAddress;
import com.evdarex.pro.app.color.ColorToolkitLayout;
import com.evdarex.pro.app.color.ColorToolkitLayout_MembersInjector;
import com.evdarex.pro.app.color.ColorToolkitViewModel_Factory;
import com.evdarex.pro.app.forgotpassword.ForgotPasswordPresenterImpl;
import com.evdarex.pro.app.login.AuthenticateUser;
import com.evdarex.pro.app.login.HasCartItems;
import com.evdarex.pro.app.login.IsAuthenticated;
import com.evdarex.pro.app.login.LoginUser;
import com.evdarex.pro.app.login.LoginViewModel;
import com.evdarex.pro.app.login.SetupUser;
import com.evdarex.pro.app.offers.OffersPresenterImpl;
import com.evdarex.pro.app.offers.OffersPresenterImpl_MembersInjector;
import com.evdarex.pro.app.orderconfirmation.FetchConfirmationDetails;
import com.evdarex.pro.app.persons.DeletePickupPerson;
import com.evdarex.pro.app.persons.SaveNewPickupPerson;
import com.evdarex.pro.app.pro.ProPresenterImpl;
import com.evdarex.pro.app.pro.ProPresenterImpl_MembersInjector;
import com.evdarex.pro.app.pro.StoreNoticeBinderImpl;
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher;
import com.evdarex.pro.app.prooffers.ProOfferDetailsPresenterImpl;
import com.evdarex.pro.app.qadashboard.QADashboardPresenterImpl;
import com.evdarex.pro.app.qadashboard.QAForcedSessionInterruption;
import com.evdarex.pro.app.qrcode.AppAccountNumberProvider;
import com.evdarex.pro.app.qrcode.QrCodeFragment;
import com.evdarex.pro.app.qrcode.QrCodeFragment_MembersInjector;
import com.evdarex.pro.app.registrationinfo.RegistrationInfoPresenterImpl;
import com.evdarex.pro.app.registrationinfo.RegistrationInfoPresenterImpl_MembersInjector;
import com.evdarex.pro.app.requestreview.RequestReview;
import com.evdarex.pro.app.settings.SettingsPresenterImpl;
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase;
import com.evdarex.pro.bid.di.BidComponent;
import com.evdarex.pro.bid.network.images.RunTimeImageServicePathNameFlag;
import com.evdarex.pro.checkout.RunTimeAddressValidationFeature;
import com.evdarex.pro.checkout.domain.CheckRangeResultProvider_Factory;
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase;
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates;
import com.evdarex.pro.checkout.domain.CheckoutValidator;
import com.evdarex.pro.checkout.domain.DeliveryLatLongProvider_Factory;
import com.evdarex.pro.checkout.domain.OutOfRangeUsecase_Factory;
import com.evdarex.pro.checkout.domain.SavedDeliveryAddressesProvider;
import com.evdarex.pro.checkout.domain.ShowRequestReviewDialog;
import com.evdarex.pro.checkout.domain.payment.CheckItemAvailabilityUsecase;
import com.evdarex.pro.checkout.domain.scheduledelivery.GetDeliveryTimeSlotDateRangeUsecase;
import com.evdarex.pro.checkout.domain.scheduledelivery.GetTimeSlotsOnDeliveryDateUsecase;
import com.evdarex.pro.checkout.domain.scheduledelivery.repository.TimeSlotRepository;
import com.evdarex.pro.checkout.network.AddressValidationService_Module_ProvideFactory;
import com.evdarex.pro.checkout.network.CheckDeliveryRangeRequest_Factory;
import com.evdarex.pro.checkout.network.CheckoutService_Module_ProvideFactory;
import com.evdarex.pro.checkout.network.RunTimeForTimeSlotFeature;
import com.evdarex.pro.checkout.network.SubmitOrderRequest;
import com.evdarex.pro.checkout.network.SubmitTimeSlotRequest;
import com.evdarex.pro.checkout.network.UniqueNameGenerator;
import com.evdarex.pro.checkout.network.ValidAddressIdProvider;
import com.evdarex.pro.checkout.network.ValidPersonIdProvider;
import com.evdarex.pro.checkout.network.model.DeliveryStatusOrderWeightProvider;
import com.evdarex.pro.checkout.network.model.factory.RangeCheckRequestBodyFactory_Factory;
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderBodyFactory;
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderPaymentBodyFactory;
import com.evdarex.pro.checkout.presentation.CheckoutAccountSummaryViewModel;
import com.evdarex.pro.checkout.presentation.EditContactInfoViewModel;
import com.evdarex.pro.checkout.presentation.EditDeliveryRecipientViewModel;
import com.evdarex.pro.checkout.presentation.FulfillmentOptionStateFactory;
import com.evdarex.pro.checkout.presentation.FulfillmentOptionsViewModel;
import com.evdarex.pro.checkout.presentation.OrderContactViewModel;
import com.evdarex.pro.checkout.presentation.PurchaseOrderViewModel;
import com.evdarex.pro.checkout.presentation.ReviewPromptUseCase;
import com.evdarex.pro.checkout.presentation.RunTimeDeliveryOptionFeature;
import com.evdarex.pro.checkout.presentation.RunTimeScheduledDeliveryOptionFeature_Factory;
import com.evdarex.pro.checkout.presentation.SubmitOrderViewModel;
import com.evdarex.pro.checkout.presentation.SurchargeMessageViewModel;
import com.evdarex.pro.checkout.presentation.address.AddDeliveryAddressViewModel;
import com.evdarex.pro.checkout.presentation.address.AddressSearchResult_Factory;
import com.evdarex.pro.checkout.presentation.address.AddressSearchViewModel;
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressAnalytics;
import com.evdarex.pro.checkout.presentation.address.EditDeliveryAddressViewModel;
import com.evdarex.pro.checkout.presentation.address.SaveAddressViewModel;
import com.evdarex.pro.checkout.presentation.address.SavedAddressesViewModel;
import com.evdarex.pro.checkout.presentation.location.AddressLocationsRepository_Factory;
import com.evdarex.pro.checkout.presentation.location.FakeOrderLocationProvider_Factory;
import com.evdarex.pro.checkout.presentation.location.LocationsViewModel;
import com.evdarex.pro.checkout.presentation.location.OutOfRangeViewModel;
import com.evdarex.pro.checkout.presentation.location.SetLocationViewModel;
import com.evdarex.pro.checkout.presentation.location.ValidateAddressUseCase_Factory;
import com.evdarex.pro.checkout.presentation.orderconfirmation.OrderConfirmationViewModel;
import com.evdarex.pro.checkout.presentation.payment.AddPaymentMethodViewModel;
import com.evdarex.pro.checkout.presentation.payment.BillingAddressProvider_Factory;
import com.evdarex.pro.checkout.presentation.payment.BillingAddressViewModel;
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodSectionViewModel;
import com.evdarex.pro.checkout.presentation.payment.RunTimeAdyenFeatureFlag;
import com.evdarex.pro.checkout.presentation.payment.SelectPaymentMethodViewModel;
import com.evdarex.pro.checkout.presentation.pickupdate.EditPickupDateViewModel;
import com.evdarex.pro.checkout.presentation.pickupperson.AddPickupPersonViewModel;
import com.evdarex.pro.checkout.presentation.pickupperson.PickupPersonsViewModel;
import com.evdarex.pro.checkout.scheduledelivery.CheckItemAvailabilityUsecaseImpl_Factory;
import com.evdarex.pro.checkout.scheduledelivery.DeliveryDatePicker;
import com.evdarex.pro.checkout.scheduledelivery.DeliveryTimeSlotViewModel;
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView;
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider_Factory;
import com.evdarex.pro.crypto.KeyStoreManager;
import com.evdarex.pro.data.RealmSecureDatabaseHelper;
import com.evdarex.pro.data.RealmSecureDatabaseHelper_MembersInjector;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.address.google.GooglePlacesClient_Factory;
import com.evdarex.pro.data.address.google.GoogleRequestBuilder;
import com.evdarex.pro.data.address.google.GoogleRequestBuilder_Factory;
import com.evdarex.pro.data.address.google.PlacesClientProvider_Factory;
import com.evdarex.pro.data.address.google.mapper.GooglePlacesMapper;
import com.evdarex.pro.data.address.google.mapper.GooglePlacesMapper_Factory;
import com.evdarex.pro.data.address.google.repository.GoogleAddressBodyRepository_Factory;
import com.evdarex.pro.data.address.google.repository.GoogleAddressRepository_Factory;
import com.evdarex.pro.data.address.service.AddressService_Factory;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.data.datasource.TokensDataSourceImpl;
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_MembersInjector;
import com.evdarex.pro.data.network.AdyenApiService_Module_ProvideFactory;
import com.evdarex.pro.data.network.AdyenServiceRepository;
import com.evdarex.pro.data.product.datasource.network.CartApiService_Module_ProvideFactory;
import com.evdarex.pro.data.product.datasource.network.ProductApiService_Module_ProvideFactory;
import com.evdarex.pro.data.product.datasource.network.dto.factory.AttributeValueFactory_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.factory.ErrorMessageFactory_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.AddToCartParamsMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.CartItemMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.CartMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ColorSkusMapper;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.InventoryMessageMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductAttributeMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductAttributeTypeMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductMediaMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductResponseMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuDetailResponseMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.mapper.UnitOfMeasureMapper_Factory;
import com.evdarex.pro.data.product.datasource.network.dto.validator.AttributeValueValidator_Factory;
import com.evdarex.pro.data.product.entity.SizePrioritySelectionResolver_Factory;
import com.evdarex.pro.data.product.repository.ColorSkusRepository;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseAnalyticsFactory;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseAppFactory;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseCrashlyticsFactory;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseDatabaseFactory;
import com.evdarex.pro.firebase.FirebaseModule_ProvideFirebaseMessagingFactory;
import com.evdarex.pro.firebase.FirebaseModule_ProvideMoshiFactory;
import com.evdarex.pro.model.BidGatedFeatureHandlerWrapper;
import com.evdarex.pro.model.product.ProductDtoResolver;
import com.evdarex.pro.model.product.sheen.ProductAttributeUpdater;
import com.evdarex.pro.model.product.sheen.SheenModelFactory;
import com.evdarex.pro.model.product.sheen.SheenTypeTextProvider;
import com.evdarex.pro.more.AppToolsGatedFeatureHandler;
import com.evdarex.pro.more.AppToolsTabBannerProvider;
import com.evdarex.pro.more.MorePresenter;
import com.evdarex.pro.network.NetworkServiceConfigProvider_Factory;
import com.evdarex.pro.network.RetrofitModule_ProvideCacheFactory;
import com.evdarex.pro.network.RetrofitModule_ProvideInterceptorsFactory;
import com.evdarex.pro.network.RetrofitModule_ProvideRetrofitFactory;
import com.evdarex.pro.network.RetrofitModule_ProvideRetrofitNoAuthFactory;
import com.evdarex.pro.network.authentication.AppTokenFetcher_Factory;
import com.evdarex.pro.network.authentication.RefreshAuthenticator_Factory;
import com.evdarex.pro.network.authentication.WCTService_Module_ProvideFactory;
import com.evdarex.pro.provider.FirebaseSurchargeMessageProvider;
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase_Factory;
import com.evdarex.pro.provider.bid.BidModule_AnalyticsUsecaseFactory;
import com.evdarex.pro.provider.bid.BidModule_BidComponentFactory;
import com.evdarex.pro.provider.bid.BidModule_FakeBidComponentFactory;
import com.evdarex.pro.provider.bid.BidModule_RealBidComponentFactory;
import com.evdarex.pro.provider.bid.BidModule_SearchProductsProviderFactory;
import com.evdarex.pro.provider.payment.AdyenCreditCardDTOBuilder;
import com.evdarex.pro.provider.payment.AppCreateTempCreditCard;
import com.evdarex.pro.provider.payment.AppUseNewCard;
import com.evdarex.pro.provider.payment.CreditCardDTOBuilder;
import com.evdarex.pro.provider.payment.ProvideForAdyen;
import com.evdarex.pro.provider.payment.TokenizeRequestBuilder;
import com.evdarex.pro.provider.productcategories.AppFetchProductsByTextGetter;
import com.evdarex.pro.provider.productcategories.AppProductSearchProvider_Factory;
import com.evdarex.pro.provider.productcategories.AppProfileProvider;
import com.evdarex.pro.provider.productcategories.CategoryModule_ProvideCategoryAnalyticsUsecaseFactory;
import com.evdarex.pro.provider.productcategories.CategoryModule_ProvideGetCategoryCardConfigFactory;
import com.evdarex.pro.provider.productcategories.CategoryModule_ProvideProductSearchHistoryFactory;
import com.evdarex.pro.provider.productcategories.CategoryModule_ProvideProfileProviderFactory;
import com.evdarex.pro.provider.productcategories.CategoryModule_ProvideSerachHistoryManagerFactory;
import com.evdarex.pro.provider.productdetailpage.UserProductStoreProvider;
import com.evdarex.pro.provider.registration.AppGetAccountId;
import com.evdarex.pro.provider.registration.AppUserStoreChecker;
import com.evdarex.pro.provider.signin.GetSignInGigyaAccountData;
import com.evdarex.pro.provider.signin.GetSignInResponse;
import com.evdarex.pro.provider.signin.SignInServiceProvider;
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl;
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl_MembersInjector;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_MembersInjector;
import com.evdarex.pro.pushnotifications.MessagingService;
import com.evdarex.pro.pushnotifications.MessagingService_MembersInjector;
import com.evdarex.pro.pushnotifications.PushNotificationOptIn;
import com.evdarex.pro.pushnotifications.airship.AirshipPushNotificationManager;
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker;
import com.evdarex.pro.pushnotifications.airship.BasicCredentialsProviderImpl;
import com.evdarex.pro.registration.AccountInfoNav;
import com.evdarex.pro.registration.AccountInfoViewModel;
import com.evdarex.pro.registration.AppCreateProfile;
import com.evdarex.pro.registration.BusinessFocusProvider;
import com.evdarex.pro.registration.BusinessInfoNav;
import com.evdarex.pro.registration.BusinessInfoViewModel;
import com.evdarex.pro.registration.ConfirmCancelDialogNav;
import com.evdarex.pro.registration.ContactInfoNav;
import com.evdarex.pro.registration.ContactInfoViewModel;
import com.evdarex.pro.registration.CreateProfileNav;
import com.evdarex.pro.registration.CreateProfileViewModel;
import com.evdarex.pro.registration.DialogArgsProvider;
import com.evdarex.pro.registration.EmailPasswordNav;
import com.evdarex.pro.registration.EmailPasswordViewModel;
import com.evdarex.pro.registration.GatedDialogViewModel;
import com.evdarex.pro.registration.InputDataCollector_Factory;
import com.evdarex.pro.registration.LinkAccountConfirmationNav;
import com.evdarex.pro.registration.LinkAccountFactory;
import com.evdarex.pro.registration.LinkAccountNav;
import com.evdarex.pro.registration.ProfileCreatedConfirmationNav;
import com.evdarex.pro.registration.RegisterIntroNav;
import com.evdarex.pro.registration.RegisterIntroViewModel;
import com.evdarex.pro.registration.RegistrationNav;
import com.evdarex.pro.registration.SingInDialogNav;
import com.evdarex.pro.registration.SkipAccountDialogNav;
import com.evdarex.pro.registration.StateOptionsProvider;
import com.evdarex.pro.registration.StoresViewNav;
import com.evdarex.pro.registration.data.messages.SendVerificationEmail;
import com.evdarex.pro.registration.data.network.ProfileService_Module_ProvideFactory;
import com.evdarex.pro.registration.data.network.linkaccount.LinkRequestBodyFactory_Factory;
import com.evdarex.pro.registration.data.network.profile.CreateProfileRequestBodyFactory_Factory;
import com.evdarex.pro.registration.data.network.profile.ProfessionalTypeCodeMapper_Factory;
import com.evdarex.pro.registration.data.repository.address.InMemoryAddressStateRepository_Factory;
import com.evdarex.pro.registration.data.repository.linkaccount.LinkAccountRepository_Factory;
import com.evdarex.pro.registration.data.repository.profile.ProfileFactory;
import com.evdarex.pro.registration.data.repository.profile.ProfileRepository_Factory;
import com.evdarex.pro.registration.data.repository.profiletype.ProfileTypeRepository_Factory;
import com.evdarex.pro.registration.data.repository.registrationstatus.BypassForbiddenLoginFlag;
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlagResolver;
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository;
import com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfCompleteStatusRepository;
import com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfIncompleteStatusRepository;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.registration.feature.gating.RegistrationFlagGatedFeaturesFactory;
import com.evdarex.pro.registration.feature.gating.RegistrationGatedFeatureChecker;
import com.evdarex.pro.registration.feature.gating.StoreSelectionGatedFeaturesFactory;
import com.evdarex.pro.registration.feature.visibility.RegistrationAccountVisibilityChecker;
import com.evdarex.pro.registration.feature.visibility.RegistrationCartVisibilityChecker;
import com.evdarex.pro.registration.feature.visibility.RegistrationFeatureDisplayRule;
import com.evdarex.pro.registration.feature.visibility.RegistrationFlagDisplayRule;
import com.evdarex.pro.registration.feature.visibility.RegistrationQrCodeVisibilityChecker;
import com.evdarex.pro.registration.status.NoticesViewModel;
import com.evdarex.pro.registration.status.tracker.RegistrationStatusTracker;
import com.evdarex.pro.repository.address.AddressRepositoryImpl;
import com.evdarex.pro.repository.address.AddressRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.cart.CartRepositoryImpl;
import com.evdarex.pro.repository.cart.CartRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;
import com.evdarex.pro.repository.cart.PaymentMethodRepositoryImpl;
import com.evdarex.pro.repository.cart.PaymentMethodRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.cart.PickupPersonRepository;
import com.evdarex.pro.repository.cart.PickupPersonRepositoryImpl;
import com.evdarex.pro.repository.cart.PickupPersonRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.offers.OfferRepository;
import com.evdarex.pro.repository.procards.RegistrationProCardProvider;
import com.evdarex.pro.repository.procards.RegistrationProCardTypeFilter;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.products.ProductRepositoryImpl;
import com.evdarex.pro.repository.products.ProductRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.promotions.PromotionHelper_Factory;
import com.evdarex.pro.repository.promotions.PromotionsRepositoryImpl_Factory;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl_MembersInjector;
import com.evdarex.pro.repository.stores.StoreRepository;
import com.evdarex.pro.repository.stores.StoreRepositoryImpl;
import com.evdarex.pro.repository.stores.StoreRepositoryImpl_MembersInjector;
import com.evdarex.pro.util.AppUpdateAlerts_Factory;
import com.evdarex.pro.util.AppUpdateChecker_MembersInjector;
import com.evdarex.pro.util.CookieHandler;
import com.evdarex.pro.util.CookieHandler_MembersInjector;
import com.evdarex.pro.util.GigyaIdentityManager_Factory;
import com.evdarex.pro.util.NFCHelper;
import com.evdarex.pro.util.RemoteConfigLegacyHelper_Factory;
import com.evdarex.pro.util.UrlWithAuthLauncher;
import com.evdarex.pro.util.featureFlags.EnhancedOrderHistoryFlagCombiner;
import com.evdarex.pro.util.featureFlags.EnhancedOrderHistoryFlagEnablerImpl;
import com.evdarex.pro.util.featureFlags.GovFeeOrderSummaryFlag;
import com.evdarex.pro.util.featureFlags.GovImposedFeeFlag;
import com.evdarex.pro.util.featureFlags.GovImposedFeeFlagEnablerImpl;
import com.evdarex.pro.util.featureFlags.GovtFeeOrderSumEnablerImpl;
import com.evdarex.pro.util.flagEnablers.CalbenoSurveyFeatureFlagEnabler;
import com.evdarex.pro.util.flagEnablers.CalbenoSurveyFeatureFlags;
import com.evdarex.pro.util.flagEnablers.MessageCenterFlagEnabler;
import com.evdarex.pro.util.flagEnablers.MessageCenterFlags;
import com.evdarex.pro.util.navigation.NavigateToAppCartView;
import com.evdarex.pro.util.navigation.NavigateToAppCheckoutView;
import com.evdarex.pro.util.navigation.NavigateToAppLoginView;
import com.evdarex.pro.util.navigation.NavigateToAppOffersActivity;
import com.evdarex.pro.util.navigation.NavigateToAppPaintCalculatorView;
import com.evdarex.pro.util.navigation.NavigateToAppProView;
import com.evdarex.pro.util.navigation.NavigateToAppToolkitView;
import com.evdarex.pro.util.navigation.NavigateToAppUserFeedBack;
import com.evdarex.pro.util.navigation.NavigateToAppWebView;
import com.evdarex.pro.util.navigation.NavigateToMessageCenterMessage;
import com.evdarex.pro.util.navigation.NavigateToStoresTabActivity;
import com.evdarex.pro.vibes.FirebaseMessagingTokenProvider;
import com.evdarex.pro.vibes.NotificationFactoryBuilder;
import com.evdarex.pro.vibes.VibesPushNotificationManager;
import com.evdarex.pro.view.account.AccountSummaryInfoPresenterHelperImpl;
import com.evdarex.pro.view.account.AccountSummaryInfoPresenterImpl;
import com.evdarex.pro.view.account.AccountSummaryInfoViewImpl;
import com.evdarex.pro.view.account.AccountSummaryInfoViewImpl_MembersInjector;
import com.evdarex.pro.view.account.AccountSummaryPresenterImpl;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.account.AccountSummaryViewImpl_MembersInjector;
import com.evdarex.pro.view.custominputlayout.CustomInputLayout;
import com.evdarex.pro.view.custominputlayout.CustomInputLayoutPresenterImpl;
import com.evdarex.pro.view.custominputlayout.CustomInputLayout_MembersInjector;
import com.evdarex.pro.view.enhancedrecentorderview.EnhancedRecentOrderCardView;
import com.evdarex.pro.view.enhancedrecentorderview.EnhancedRecentOrderCardView_MembersInjector;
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
import com.evdarex.pro.view.promocard.PromoCardPresenterImpl;
import com.evdarex.pro.view.promocard.PromoCardViewImpl;
import com.evdarex.pro.view.promocard.PromoCardViewImpl_MembersInjector;
import com.evdarex.pro.view.proofferscard.ProOffersCardViewImpl;
import com.evdarex.pro.view.proofferscard.ProOffersCardViewImpl_MembersInjector;
import com.evdarex.pro.view.proofferscard.ProOffersCardViewPresenterImpl;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewImpl;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewImpl_MembersInjector;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewPresenterImpl;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewPresenterImpl_MembersInjector;
import com.evdarex.pro.view.storelocator.PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory;
import com.evdarex.pro.view.storelocator.PickupStoreDatasourceModule_ProvideSimplePickupStoreDatasourceFactory;
import com.evdarex.pro.view.storelocator.UserPickupStoreDatasource_Factory;
import com.evdarex.product.service.ProductServicesGenerator;
import com.evdarex.productcategories.FakeCategoriesAnalyticsUsecase;
import com.evdarex.productcategories.FakeProductSearchHistory;
import com.evdarex.productcategories.FakeProfileProivder;
import com.evdarex.productcategories.data.network.ProductCategoryDatasourceImpl;
import com.evdarex.productcategories.data.network.service.CategoryService_Module_ProvideFactory;
import com.evdarex.productcategories.domain.analytics.CategoriesAnalyticsUsecase;
import com.evdarex.productcategories.domain.model.GetCategoryCardConfig;
import com.evdarex.productcategories.domain.usecase.GetCategoriesUseCase;
import com.evdarex.productcategories.domain.usecase.GetCategoryProducts;
import com.evdarex.productcategories.presentation.cardview.ProductCardViewModel;
import com.evdarex.productcategories.presentation.category.CategoryListViewModel;
import com.evdarex.productcategories.presentation.result.ProductsResultsGridViewModel;
import com.evdarex.productcategories.presentation.search.FetchProductsByText;
import com.evdarex.productcategories.presentation.search.ProductSearchHistoryUsecase;
import com.evdarex.productcategories.presentation.search.ProductSearchViewModel;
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
import com.evdarex.productdetailpage.provider.DispatchersProvider;
import com.evdarex.productdetailpage.provider.GetColorSkuIdsParamProvider;
import com.evdarex.productdetailpage.provider.GetProductParamsProvider;
import com.evdarex.productdetailpage.provider.InitialProductSkuProvider;
import com.evdarex.productdetailpage.provider.InventoryWithUnitOfMeasureProvider;
import com.evdarex.productdetailpage.provider.OptionsModelTextProvider;
import com.evdarex.productdetailpage.provider.ProductIdProvider;
import com.evdarex.productdetailpage.provider.QuantityUiModelTextProvider;
import com.evdarex.productdetailpage.provider.SizeVariantsProvider;
import com.evdarex.productdetailpage.provider.SkuProvider;
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry_Factory;
import com.evdarex.productdetailpage.service.ProductService;
import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel;
import com.evdarex.purchasehistory.service.PurchaseHistoryServicesGenerator;
import com.evdarex.remoteconfig.RemoteConfigFirebase_Factory;
import com.evdarex.remoteconfig.RemoteConfigModule_ForegroundActionsFactory;
import com.evdarex.remoteconfig.RemoteConfigUpdater_Factory;
import com.evdarex.settings.viewmodel.TroubleshootViewModel;
import com.evdarex.store.service.StoreServicesGenerator;
import com.evdarex.storelocator.compose.StoreLocatorComposableProvider;
import com.evdarex.storelocator.core.FetchStoresByLatLng;
import com.evdarex.storelocator.core.FetchStoresByLatLngUsecase;
import com.evdarex.storelocator.core.FetchStoresByText;
import com.evdarex.storelocator.core.FetchStoresByTextUsecase;
import com.evdarex.storelocator.core.GetStoreByNumberUsecase;
import com.evdarex.storelocator.core.PickupStore;
import com.evdarex.storelocator.core.SelectedStoreFiltersProvider_Factory;
import com.evdarex.storelocator.core.StoreFiltersViewModel;
import com.evdarex.storelocator.core.StoreLocatorViewModel;
import com.evdarex.storelocator.network.MapService_Module_ProvideFactory;
import com.evdarex.storelocator.network.StoreService_Module_ProvideFactory;
import com.evdarex.storelocator.network.StoresDatasource;
import com.evdarex.storelocator.network.StoresModule_ProvideFetchStoresByLatLngUsecaseGetterFactory;
import com.evdarex.storelocator.network.StoresModule_ProvideFetchStoresByTextUsecaseGetterFactory;
import com.evdarex.storelocator.network.StoresModule_ProvideGetStoreByNumberFactory;
import com.evdarex.storelocator.network.StoresModule_ProvideMapConfigFactory;
import com.evdarex.storelocator.network.StoresModule_ProvideMapRetrofitFactory;
import com.evdarex.storelocator.network.StoresModule_ProvideStoreRetrofitFactory;
import com.evdarex.storelocator.ui.CallStore;
import com.evdarex.storelocator.ui.MyLocation;
import com.evdarex.storelocator.ui.StoreDirections;
import com.evdarex.tools.RunTimeColorExpertPromoCardFeature;
import com.evdarex.tools.ToolsTabViewModel;
import com.evdarex.tools.navigation.NavigateToBidListView;
import com.evdarex.tools.navigation.NavigateToLearnMoreView;
import com.evdarex.tools.navigation.NavigateToNewBidView;
import com.evdarex.user.application.GetUserAccountUseCaseImpl;
import com.evdarex.user.network.UserService_Module_ProvideFactory;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.database.FirebaseDatabase;
import com.squareup.picasso.Picasso;
import com.toddway.shelf.Shelf;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;
import okhttp3.OkHttpClient;

/**
 * Holder class with no state. Its one public path, factory(), leads to the component; all wiring
 * lives in the nested ApplicationComponentImpl.
 */
public final class DaggerApplicationComponent {
  /**
   * Private, so no instance of this holder can be made; callers go through factory().create(app).
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a new Factory on each call. The Factory keeps no fields, so any two behave the same,
   * but each create call on either builds a separate graph with its own DoubleCheck singletons.
   */
  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The only ApplicationComponent.Factory implementation here. Its single job is to check the
   * Application and build every module before handing them to the component.
   */
  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(Application app) {
      // A null Application fails here with NullPointerException before any module is built. This
      // lets the InstanceFactory in initialize, and every helper that passes app onward, assume it
      // is set.
      Preconditions.checkNotNull(app);
      // Each module is created fresh with its no-argument constructor, so two create calls never
      // share module objects or singletons. The argument order must match the
      // ApplicationComponentImpl constructor's parameter list exactly, with the Application last;
      // swapping two modules of different types would not compile, but the order still has to line
      // up.
      return new ApplicationComponentImpl(new ShelfModule(), new OrderHistoryApiService_Module(), new RemoteConfigModule(), new UserService_Module(), new MapService_Module(), new StoreService_Module(), new StoresModule(), new RetrofitModule(), new EnvironmentModule(), new RepositoryModule(), new AppModule(), new ServiceModule(), new FirebaseModule(), new ActivityLifecycleModule(), new WCTService_Module(), new AddressValidationService_Module(), new CheckoutService_Module(), new PickupStoreDatasourceModule(), new AdyenApiService_Module(), new CategoryModule(), new BidModule(), new CategoryService_Module(), new ProfileService_Module(), new CartApiService_Module(), new ProductApiService_Module(), app);
    }
  }

  /**
   * Holds the whole graph. Provider fields are assigned once during construction and never
   * reassigned. Private helper methods build unscoped objects on demand, so each call builds a new
   * object tree, while fields wrapped in DoubleCheck hand every caller the same instance. Several
   * types exist in two forms: as a provider field for provider-based factories, and as a helper
   * method for direct construction.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Unscoped, so each get calls BidModule's analytics factory again. Its one consumer is
     * colorToolkitViewModelProvider; every other caller uses analyticsUsecase() directly.
     */
    private Provider<AnalyticsUsecase> AnalyticsUsecaseProvider;

    private Provider<GetStringUsecase> GetStringUsecaseProvider;

    private Provider<AccountHelperImpl> accountHelperImplProvider;

    /**
     * Scoped registry that is shared by AppGetString, DeviceAuth, MyLocation, DeliveryDatePicker,
     * OutOfRangeUsecase, SubmitOrderViewModel and the lifecycle callback registration. All of them
     * therefore consult one registry object.
     */
    private Provider<ActivityRegistry> activityRegistryProvider;

    private Provider<AddressLocationsRepository> addressLocationsRepositoryProvider;

    private Provider<AddressSearchResult> addressSearchResultProvider;

    private Provider<AddressService> addressServiceProvider;

    /**
     * Derived from provideServiceTypeProvider, so the value follows the service type that comes
     * from Preferences. It is passed into NetworkServiceConfigProvider as a provider rather than
     * as a value.
     */
    private Provider<String> apiKeyProvider;

    private Provider<AppGetStringArray> appGetStringArrayProvider;

    private Provider<AppGetString> appGetStringProvider;

    private Provider<AppLogAnalyticsUsecase> appLogAnalyticsUsecaseProvider;

    private Provider<AppProductSearchProvider> appProductSearchProvider;

    /**
     * Wraps the Application given to create; every get returns that same object.
     */
    private Provider<Application> appProvider;

    private Provider<AppTokenFetcher> appTokenFetcherProvider;

    private Provider<AppUpdateAlerts> appUpdateAlertsProvider;

    private Provider<AttributeValueFactory> attributeValueFactoryProvider;

    /**
     * Recomputed from the service type on every get. Both the no-auth Retrofit and
     * NetworkServiceConfigProvider read it through this provider.
     */
    private Provider<String> baseUrlProvider;

    private Provider<BillingAddressProvider> billingAddressProvider;

    /**
     * Scoped, so the HTTP cache and the Shelf storage both resolve one directory object, computed
     * on the first get.
     */
    private Provider<File> cacheDirProvider;

    private Provider<CheckDeliveryRangeRequest> checkDeliveryRangeRequestProvider;

    private Provider<CheckItemAvailabilityUsecaseImpl> checkItemAvailabilityUsecaseImplProvider;

    private Provider<CheckRangeResultProvider> checkRangeResultProvider;

    /**
     * Scoped source of checkout data. It is wrapped by checkoutModelToWrapperUpdatesProvider and
     * also read directly by OrderSummaryViewViewModel.
     */
    private Provider<CheckoutDataUpdates> checkoutDataUpdatesProvider;

    /**
     * The single checkout model object. Nearly every checkout view model, use case and request
     * builder receives it, so edits made on one checkout screen are visible to the others through
     * this shared instance.
     */
    private Provider<CheckoutModelToWrapperUpdates> checkoutModelToWrapperUpdatesProvider;

    private Provider<ColorToolkitViewModel> colorToolkitViewModelProvider;

    private Provider<ContextLanguageOptionsDatasource> contextLanguageOptionsDatasourceProvider;

    private Provider<CreateProfileRequestBodyFactory> createProfileRequestBodyFactoryProvider;

    private Provider<DeliveryLatLongProvider> deliveryLatLongProvider;

    private Provider<String> environmentNameProvider;

    private Provider<FakeOrderLocationProvider> fakeOrderLocationProvider;

    /**
     * One Message.FlowProvider for the whole component. Checkout, payment and registration view
     * models all receive it, and messageFlowProvider() returns the same object.
     */
    private Provider<Message.FlowProvider> flowProvider;

    /**
     * Unscoped action from RemoteConfigModule, built from the remote config updater; it is the
     * only member of namedSetOfFunction0OfUnitProvider.
     */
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
     * The set of foreground actions handed to the activity lifecycle registration. It is built
     * with one element, the remote config foreground action.
     */
    private Provider<Set<Function0<Unit>>> namedSetOfFunction0OfUnitProvider;

    private Provider<NetworkServiceConfigProvider> networkServiceConfigProvider;

    private Provider<OutOfRangeUsecase> outOfRangeUsecaseProvider;

    private Provider<PlacesClientProvider> placesClientProvider;

    /**
     * Unscoped: each get builds a new Preferences. The preferences() helper also builds its own,
     * so no two consumers share a Preferences object.
     */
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

    /**
     * Scoped feature toggles that CategoryModule and BidModule use to choose between real and fake
     * implementations. featureToggles() returns the same instance.
     */
    private Provider<FeatureToggles> provideFeatureTogglesProvider;

    private Provider<FirebaseApp> provideFirebaseAppProvider;

    /**
     * The raw interceptor collection from RetrofitModule. It is consumed only through
     * setOfInterceptorProvider, which rebuilds the set on each get.
     */
    private Provider<Set<Interceptor>> provideInterceptorsProvider;

    private Provider<MapsConfig> provideMapConfigProvider;

    private Provider<Retrofit> provideMapRetrofitProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<PickupStoreDatasource> providePickupStoreDatasourceProvider;

    private Provider<PromotionServices> providePromotionServicesProvider;

    private Provider<PromotionsRepository> providePromotionsRepositoryProvider;

    /**
     * Each numbered provideProviderN field holds one scoped Retrofit service interface; the number
     * only tells them apart, so go by the declared type. This one, WCTService, is built from the
     * no-auth Retrofit, while the others come from provideRetrofitProvider or from the map and
     * store Retrofits.
     */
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

    /**
     * Retrofit built from baseUrlProvider alone, without NetworkServiceConfigProvider and so
     * without the refresh authenticator or token datasource. WCTService is its only consumer.
     */
    private Provider<Retrofit> provideRetrofitNoAuthProvider;

    /**
     * Retrofit built from NetworkServiceConfigProvider. Most of the API service interfaces are
     * created from it. It is unscoped, but every service built on it is scoped, so each service
     * keeps the Retrofit it received on its first get.
     */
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

    /**
     * Unscoped remote-config flag. Its provider is given to ScheduleDeliveryAvailabilityProvider,
     * which decides when to call get.
     */
    private Provider<RunTimeScheduledDeliveryOptionFeature> runTimeScheduledDeliveryOptionFeatureProvider;

    private Provider<ScheduleDeliveryAvailabilityProvider> scheduleDeliveryAvailabilityProvider;

    private Provider<SelectedStoreFiltersProvider> selectedStoreFiltersProvider;

    private Provider<Set<Interceptor>> setOfInterceptorProvider;

    /**
     * Listener set for RemoteConfigUpdater, typed through a raw cast because SetFactory.builder is
     * used without a type argument.
     */
    private Provider<Set<RemoteConfig.Listener>> setOfListenerProvider;

    /**
     * Scoped Shelf holder built from the cache directory. App storage, user storage and the
     * user-storage delete action are all derived from this one object.
     */
    private Provider<ShelfProvider> shelfProvider;

    private Provider<SkuDetailResponseMapper> skuDetailResponseMapperProvider;

    private Provider<SkuMapper> skuMapperProvider;

    private Provider<UnitOfMeasureMapper> unitOfMeasureMapperProvider;

    private Provider<UserPickupStoreDatasource> userPickupStoreDatasourceProvider;

    private Provider<ValidateAddressUseCase> validateAddressUseCaseProvider;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The same Application object that appProvider wraps; helpers pass it directly instead of
     * going through the provider.
     */
    private final Application app;

    /**
     * Only the modules that helper methods call after construction are kept as fields. The
     * remaining modules are used solely inside initialize and initialize2 and are not referenced
     * afterwards.
     */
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
      // The fields are set before the initialize calls. The provider wiring reads only its
      // parameters and other provider fields, but the helper methods called later through entry
      // points depend on these module fields.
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
      // initialize must run before initialize2. initialize2 reads gigyaProvider,
      // inputDataCollectorProvider, activityRegistryProvider, provideProvider6, provideProvider10,
      // provideRetrofitProvider and gigyaGetProfileIdProvider, and in the reverse order those
      // factories would capture null providers.
      initialize(shelfModuleParam, orderHistoryApiServiceModuleParam, remoteConfigModuleParam, userServiceModuleParam, mapServiceModuleParam, storeServiceModuleParam, storesModuleParam, retrofitModuleParam, environmentModuleParam, repositoryModuleParam, appModuleParam, serviceModuleParam, firebaseModuleParam, activityLifecycleModuleParam, wctServiceModuleParam, addressValidationServiceModuleParam, checkoutServiceModuleParam, pickupStoreDatasourceModuleParam, adyenApiServiceModuleParam, categoryModuleParam, bidModuleParam, categoryServiceModuleParam, profileServiceModuleParam, cartApiServiceModuleParam, productApiServiceModuleParam, appParam);
      initialize2(shelfModuleParam, orderHistoryApiServiceModuleParam, remoteConfigModuleParam, userServiceModuleParam, mapServiceModuleParam, storeServiceModuleParam, storesModuleParam, retrofitModuleParam, environmentModuleParam, repositoryModuleParam, appModuleParam, serviceModuleParam, firebaseModuleParam, activityLifecycleModuleParam, wctServiceModuleParam, addressValidationServiceModuleParam, checkoutServiceModuleParam, pickupStoreDatasourceModuleParam, adyenApiServiceModuleParam, categoryModuleParam, bidModuleParam, categoryServiceModuleParam, profileServiceModuleParam, cartApiServiceModuleParam, productApiServiceModuleParam, appParam);
    }

    /**
     * Builds a new AppGetString on every call around the one ActivityRegistry singleton, so string
     * lookups from different consumers consult the same registry. appGetStringProvider in
     * initialize2 builds equivalent objects for provider-based factories.
     */
    private AppGetString appGetString() {
      return new AppGetString(app, activityRegistryProvider.get());
    }

    /**
     * Calls RepositoryModule's factory each time rather than caching the result, so each dependent
     * helper gets whatever the module returns for that call. provideUserRepositoryProvider wraps
     * the same factory for provider-based wiring.
     */
    private UserRepository userRepository() {
      return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(repositoryModule, app);
    }

    /**
     * Bid-core ProfileProvider, a different type from profileProvider2's productcategories one. It
     * is built over a fresh userRepository() call each time.
     */
    private ProfileProvider profileProvider() {
      return BidModule_ProfileProviderFactory.ProfileProvider(bidModule, userRepository());
    }

    /**
     * Analytics comes straight from AppModule. The component does not run injectAnalytics on it;
     * that injector runs only when a caller passes an Analytics instance to inject(Analytics).
     */
    private Analytics analytics() {
      return AppModule_ProvideAnalyticsFactory.provideAnalytics(appModule, app);
    }

    /**
     * The analytics path used by most screens and use cases. It is rebuilt with a fresh
     * analytics() and the Application on each call. entryPointUiAnalytics returns it typed as
     * UiAnalytics.
     */
    private AppLogAnalyticsUsecase appLogAnalyticsUsecase() {
      return new AppLogAnalyticsUsecase(analytics(), app);
    }



    /**
     * CategoryModule receives both the app-backed analytics use case and a
     * FakeCategoriesAnalyticsUsecase, together with the scoped feature toggles, and returns one of
     * them. Both candidates are constructed on every call whichever is chosen.
     */
    private CategoriesAnalyticsUsecase categoriesAnalyticsUsecase() {
      return CategoryModule_ProvideCategoryAnalyticsUsecaseFactory.provideCategoryAnalyticsUsecase(
          categoryModule,
          appLogAnalyticsUsecase(),
          new FakeCategoriesAnalyticsUsecase(),
          provideFeatureTogglesProvider.get());
    }

    /**
     * Card configuration is derived from the scoped remote config legacy helper, so every card
     * view model reads the same helper instance.
     */
    private GetCategoryCardConfig getCategoryCardConfig() {
      return CategoryModule_ProvideGetCategoryCardConfigFactory.provideGetCategoryCardConfig(
          categoryModule, remoteConfigLegacyHelperProvider.get());
    }

    private AppProfileProvider appProfileProvider() {
      return new AppProfileProvider(userRepository());
    }

    /**
     * Same real-or-fake choice as categoriesAnalyticsUsecase: CategoryModule receives
     * AppProfileProvider and FakeProfileProivder, builds nothing itself, and returns one of them
     * according to the feature toggles.
     */
    private com.evdarex.productcategories.util.ProfileProvider profileProvider2() {
      return CategoryModule_ProvideProfileProviderFactory.provideProfileProvider(
          categoryModule,
          appProfileProvider(),
          new FakeProfileProivder(),
          provideFeatureTogglesProvider.get());
    }

    /**
     * Combines the scoped CategoryService from the authenticated Retrofit with the chosen profile
     * provider. getCategoriesUseCase and getCategoryProducts each build their own datasource
     * instance.
     */
    private ProductCategoryDatasourceImpl productCategoryDatasourceImpl() {
      return new ProductCategoryDatasourceImpl(provideProvider2.get(), profileProvider2());
    }

    private GetCategoriesUseCase getCategoriesUseCase() {
      return new GetCategoriesUseCase(productCategoryDatasourceImpl());
    }

    /**
     * The imported repository-layer ProductRepository from RepositoryModule, a different type from
     * productRepository2's data-layer one. It is used for text search and for bid product search.
     */
    private ProductRepository productRepository() {
      return RepositoryModule_ProvideProductRepositoryFactory.provideProductRepository(repositoryModule, app);
    }

    private AppFetchProductsByTextGetter appFetchProductsByTextGetter() {
      return new AppFetchProductsByTextGetter(productRepository(), userRepository());
    }

    /**
     * The search results are fetched through the getter, and the analytics use case given here is
     * the same real-or-fake choice made in categoriesAnalyticsUsecase().
     */
    private FetchProductsByText fetchProductsByText() {
      return new FetchProductsByText(appFetchProductsByTextGetter(), categoriesAnalyticsUsecase());
    }

    /**
     * Real-or-fake choice again: the scoped AppProductSearchProvider, which wraps the search
     * history manager, or FakeProductSearchHistory, chosen by CategoryModule from the feature
     * toggles.
     */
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

    /**
     * CallStore and StoreDirections are each rebuilt per call with the Application and a fresh
     * analytics use case; store locator, order confirmation and recent orders each get their own.
     */
    private CallStore callStore() {
      return new CallStore(app, appLogAnalyticsUsecase());
    }

    private StoreDirections storeDirections() {
      return new StoreDirections(app, appLogAnalyticsUsecase());
    }

    /**
     * Pairs the map service and the store service, which StoresModule builds on two separate
     * scoped Retrofits. Every new datasource therefore wraps the same two service objects.
     */
    private StoresDatasource storesDatasource() {
      return new StoresDatasource(provideProvider3.get(), provideProvider4.get());
    }

    /**
     * Two different nested Getter types are produced by StoresModule from a fresh
     * StoresDatasource: this one for text search, and getter2 for latitude and longitude search.
     */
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

    /**
     * The module receives providers rather than instances for the user-based and simple
     * datasources. It can therefore call get on only the one it picks, and the alternative need
     * not be built.
     */
    private PickupStoreDatasource pickupStoreDatasource() {
      return PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory.providePickupStoreDatasource(
          pickupStoreDatasourceModule,
          userRepository(),
          userPickupStoreDatasourceProvider,
          provideSimplePickupStoreDatasourceProvider);
    }

    /**
     * Built over its own StoresDatasource. It is reused by pickupStore(), confirmation details and
     * both recent-order detail use cases, each of which gets a separate instance.
     */
    private GetStoreByNumberUsecase getStoreByNumberUsecase() {
      return StoresModule_ProvideGetStoreByNumberFactory.provideGetStoreByNumber(
          storesModule, storesDatasource());
    }

    private PickupStore pickupStore() {
      return new PickupStore(pickupStoreDatasource(), getStoreByNumberUsecase(), appLogAnalyticsUsecase());
    }

    /**
     * The flag object is new each call but reads the single RemoteConfigFirebase instance, so
     * every remote-config flag below sees the same fetched configuration.
     */
    private RunTimeSpanishSpeakingStoreFlag runTimeSpanishSpeakingStoreFlag() {
      return new RunTimeSpanishSpeakingStoreFlag(remoteConfigFirebaseProvider.get());
    }

    /**
     * AppModule turns the Application into the Context used by the context-based navigators. Other
     * navigators, such as navigateToAppCheckoutView, take the Application directly.
     */
    private Context context() {
      return AppModule_ProvideContextFactory.provideContext(appModule, app);
    }

    /**
     * The navigators for the tools tab are rebuilt per call around context(); ToolsTabViewModel
     * receives six of them in one constructor call.
     */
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

    /**
     * Reads registration status through a fresh entryPointRegistrationStatusRepository(), which
     * itself builds a status tracker, a flag resolver and a remote-config flag. Each checker
     * therefore carries its own repository chain.
     */
    private RegistrationGatedFeatureChecker registrationGatedFeatureChecker() {
      return new RegistrationGatedFeatureChecker(entryPointRegistrationStatusRepository(), new RegistrationFlagGatedFeaturesFactory());
    }

    /**
     * Tools-tab gating depends only on registration status, unlike gatedFeatureHandler(), which
     * also checks the selected store.
     */
    private AppToolsGatedFeatureHandler appToolsGatedFeatureHandler() {
      return new AppToolsGatedFeatureHandler(registrationGatedFeatureChecker());
    }

    private AppToolsTabBannerProvider appToolsTabBannerProvider() {
      return new AppToolsTabBannerProvider(remoteConfigFirebaseProvider.get());
    }

    private RunTimeColorExpertPromoCardFeature runTimeColorExpertPromoCardFeature() {
      return new RunTimeColorExpertPromoCardFeature(remoteConfigFirebaseProvider.get());
    }

    /**
     * A new Preferences on every call. No two consumers hold the same Preferences object even
     * within a single injector, where several members each call this.
     */
    private Preferences preferences() {
      return new Preferences(app);
    }

    /**
     * AppModule turns the remote config into the message center flag. The flags built here read
     * the scoped RemoteConfigFirebase, so all of them see one configuration.
     */
    private MessageCenterFeatureFlag messageCenterFeatureFlag() {
      return AppModule_ProvideMessageCenterFeatureFlagFactory.provideMessageCenterFeatureFlag(
          appModule, remoteConfigFirebaseProvider.get());
    }

    /**
     * Combines a local Preferences with the remote message center flag. The same three-layer
     * pattern of runtime flag, Preferences-combining flag and enabler recurs for the government
     * fee, enhanced order history, order summary fee and survey flags.
     */
    private MessageCenterFlags messageCenterFlags() {
      return new MessageCenterFlags(preferences(), messageCenterFeatureFlag());
    }

    private MessageCenterFlagEnabler messageCenterFlagEnabler() {
      return new MessageCenterFlagEnabler(messageCenterFlags());
    }

    /**
     * CartMapper always gets a new CartItemMapper, so the two are built together and are not
     * shared with any other mapper.
     */
    private CartMapper cartMapper() {
      return new CartMapper(new CartItemMapper());
    }

    /**
     * The fully qualified name is needed because it clashes with the imported
     * com.evdarex.pro.repository.cart.CartRepository, which is a different type.
     */
    private com.evdarex.pro.data.product.repository.CartRepository cartRepository() {
      // Built over the scoped CartApiService from the authenticated Retrofit, with a fresh
      // CartMapper and AddToCartParamsMapper on each call.
      return new com.evdarex.pro.data.product.repository.CartRepository(provideProvider5.get(), cartMapper(), new AddToCartParamsMapper());
    }

    private UserProductStoreProvider userProductStoreProvider() {
      return new UserProductStoreProvider(userRepository());
    }

    /**
     * The troubleshooting, recent orders and product detail view models each get their own
     * CartServiceImpl and data-layer repository, but all of them share the single CartApiService
     * underneath.
     */
    private CartServiceImpl cartServiceImpl() {
      return new CartServiceImpl(cartRepository(), appLogAnalyticsUsecase(), userProductStoreProvider(), app);
    }

    /**
     * Wraps the scoped GigyaProvider, so every JWT service instance talks to one Gigya object.
     */
    private GigyaJWTService gigyaJWTService() {
      return new GigyaJWTService(gigyaProvider.get());
    }

    private AuthenticationTokensDatasource authenticationTokensDatasource() {
      return EnvironmentModule_ProvideAuthenticationDataSourceFactory.provideAuthenticationDataSource(environmentModule, app);
    }

    /**
     * Combines the Gigya JWT service, the scoped WCTService and the token datasource. WCTService
     * is built from the no-auth Retrofit; building it from provideRetrofitProvider would make the
     * graph cyclic, because that Retrofit depends on this fetcher through RefreshAuthenticator and
     * NetworkServiceConfigProvider.
     */
    private AppTokenFetcher appTokenFetcher() {
      return new AppTokenFetcher(gigyaJWTService(), provideProvider.get(), authenticationTokensDatasource());
    }

    /**
     * Each call wraps a newly built AppTokenFetcher. BaseServiceConfig and
     * NetworkServiceConfigProvider therefore each hold their own authenticator chain.
     */
    private RefreshAuthenticator refreshAuthenticator() {
      return new RefreshAuthenticator(appTokenFetcher());
    }

    /**
     * Recomputed from a fresh Preferences each call. By contrast, provideFirebaseAppProvider keeps
     * whatever service type it saw on its first get.
     */
    private EvdarexServiceType evdarexServiceType() {
      return EnvironmentModule_ProvideServiceTypeFactory.provideServiceType(environmentModule, preferences());
    }

    /**
     * The locale provider is derived from the scoped remote config legacy helper, so service calls
     * follow the same remote configuration.
     */
    private ServicesLocaleProvider servicesLocaleProvider() {
      return AppModule_ProvideServicesLocaleProviderFactory.provideServicesLocaleProvider(appModule, remoteConfigLegacyHelperProvider.get());
    }

    /**
     * The module's legacy interceptors are copied into an ImmutableSet, so callers cannot alter
     * the set handed to BaseServiceConfig, and copyOf throws if any element is null. These
     * interceptors are separate from setOfInterceptorProvider, which feeds the Retrofit instances.
     */
    private Set<Interceptor> namedSetOfInterceptor() {
      return ImmutableSet.<Interceptor>copyOf(ServiceModule_ProvideLegacyInterceptorsFactory.provideLegacyInterceptors(serviceModule));
    }

    /**
     * Each call builds a complete new chain of authenticator, token fetcher, JWT service, service
     * type, locale provider and interceptor set; only the cookie jar is a shared singleton. For
     * example, injectCartRepositoryImpl calls four gigyaServices helpers and so builds four
     * separate BaseServiceConfig objects.
     */
    private BaseServiceConfig baseServiceConfig() {
      return new BaseServiceConfig(refreshAuthenticator(), provideCookieJarProvider.get(), evdarexServiceType(), servicesLocaleProvider(), namedSetOfInterceptor());
    }

    /**
     * The gigyaServices helpers return different nested GigyaServices types from the delivery,
     * cart, product, user and purchase history generators; the number suffix only separates them.
     * Every one is built on a fresh baseServiceConfig().
     */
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

    /**
     * Unlike the Gigya services, this takes only the service type, so it is built without
     * BaseServiceConfig's authenticator, cookie jar or interceptors.
     */
    private PayeezyServicesGenerator.PaymentServices paymentServices() {
      return ServiceModule_PaymentServicesFactory.paymentServices(serviceModule, evdarexServiceType());
    }

    /**
     * Store services share the Gigya services' configuration path. Both SignInServiceProviderImpl
     * and StoreRepositoryImpl receive one of these, each built separately.
     */
    private StoreServicesGenerator.StoreServices storeServices() {
      return ServiceModule_ProvideStoreSericesFactory.provideStoreSerices(serviceModule, baseServiceConfig());
    }

    private SheenTypeTextProvider sheenTypeTextProvider() {
      return new SheenTypeTextProvider(appGetString());
    }

    private SheenModelFactory sheenModelFactory() {
      return new SheenModelFactory(sheenTypeTextProvider());
    }

    private ProductAttributeUpdater productAttributeUpdater() {
      return new ProductAttributeUpdater(sheenModelFactory());
    }

    /**
     * Assembled as SheenTypeTextProvider, then SheenModelFactory, then ProductAttributeUpdater,
     * each new per call, with text read through appGetString(). injectProductRepositoryImpl is its
     * one consumer.
     */
    private ProductDtoResolver productDtoResolver() {
      return new ProductDtoResolver(productAttributeUpdater());
    }

    private PurchaseHistoryServicesGenerator.GigyaServices gigyaServices5() {
      return ServiceModule_ProvideHistoryServicesFactory.provideHistoryServices(serviceModule, baseServiceConfig());
    }

    /**
     * Comes straight from AppModule with the Application. The component does not run
     * injectSignInServiceProviderImpl on this result; that injector runs only when an instance is
     * passed to inject.
     */
    private SignInServiceProvider signInServiceProvider() {
      return AppModule_ProvideSignInServiceProviderFactory.provideSignInServiceProvider(appModule, app);
    }

    private TokensDataSource tokensDataSource() {
      return EnvironmentModule_ProvideTokensDataSourceFactory.provideTokensDataSource(environmentModule, app);
    }

    private AnalyticsHelperImpl analyticsHelperImpl() {
      return new AnalyticsHelperImpl(analytics(), app);
    }

    /**
     * AppModule maps the concrete AnalyticsHelperImpl to the AnalyticsHelper type, so callers
     * depend only on the interface while construction stays here.
     */
    private AnalyticsHelper analyticsHelper() {
      return AppModule_ProvideAnalyticsHelperFactory.provideAnalyticsHelper(appModule, analyticsHelperImpl());
    }

    /**
     * Six collaborators, all built per call. The presenter is handed to AccountSummaryInfoViewImpl
     * through field injection rather than created by the view.
     */
    private AccountSummaryInfoPresenterImpl accountSummaryInfoPresenterImpl() {
      return new AccountSummaryInfoPresenterImpl(signInServiceProvider(), userRepository(), tokensDataSource(), new AccountSummaryInfoPresenterHelperImpl(), analyticsHelper(), evdarexServiceType());
    }

    /**
     * Passes the provider fields for base URL, environment name, API key and locale, so those
     * values are resolved when NetworkServiceConfigProvider asks for them. It builds a fresh
     * authenticator and token datasource, so every activity, bottom sheet and the real
     * BidComponent get an instance separate from the one provideRetrofitProvider uses.
     */
    private NetworkServiceConfigProvider networkServiceConfigProvider() {
      return new NetworkServiceConfigProvider(baseUrlProvider, environmentNameProvider, apiKeyProvider, provideCookieJarProvider.get(), refreshAuthenticator(), localeProvider, authenticationTokensDatasource());
    }

    private RunTimeGovtImposedFeeFeatureFlag runTimeGovtImposedFeeFeatureFlag() {
      return new RunTimeGovtImposedFeeFeatureFlag(remoteConfigFirebaseProvider.get());
    }

    /**
     * Government fee flag: a local Preferences combined with the remote runtime flag. The enabler
     * in the next helper is what activities and view models receive.
     */
    private GovImposedFeeFlag govImposedFeeFlag() {
      return new GovImposedFeeFlag(preferences(), runTimeGovtImposedFeeFeatureFlag());
    }

    private GovImposedFeeFlagEnablerImpl govImposedFeeFlagEnablerImpl() {
      return new GovImposedFeeFlagEnablerImpl(govImposedFeeFlag());
    }

    /**
     * Built from analytics and Preferences. showRequestReviewDialog returns this same kind of
     * object typed as ShowRequestReviewDialog.
     */
    private RequestReview requestReview() {
      return new RequestReview(analytics(), preferences());
    }

    /**
     * Authentication state is read from a fresh token datasource. Every activity injector gets its
     * own IsAuthenticated.
     */
    private IsAuthenticated isAuthenticated() {
      return new IsAuthenticated(authenticationTokensDatasource());
    }


    private AppUserStoreChecker appUserStoreChecker() {
      return new AppUserStoreChecker(userRepository());
    }

    /**
     * Combines registration-based gating with a check of the user's selected store, each rule
     * getting its own feature factory. Each call builds a new handler, so every activity, card
     * view and the bid wrapper hold separate ones.
     */
    private GatedFeatureHandler gatedFeatureHandler() {
      return new GatedFeatureHandler(registrationGatedFeatureChecker(), appUserStoreChecker(), new StoreSelectionGatedFeaturesFactory());
    }

    /**
     * Comes straight from AppModule. The component does not run injectAppUpdateChecker on it; that
     * happens only when a caller passes an instance to inject(AppUpdateChecker).
     */
    private AppUpdateChecker appUpdateChecker() {
      return AppModule_ProvideAppUpdateCheckerFactory.provideAppUpdateChecker(appModule, app);
    }

    /**
     * From AppModule with the Application. The logout actions are added only when an instance goes
     * through injectSignOutServiceProviderImpl.
     */
    private SignOutServiceProvider signOutServiceProvider() {
      return AppModule_ProvideSignOutServiceProviderFactory.provideSignOutServiceProvider(appModule, app);
    }

    /**
     * Default language string from AppModule. It is re-read on each call and used by the offer
     * details and promo card presenters.
     */
    private String namedString() {
      return AppModule_ProvideDefaultlanguageFactory.provideDefaultlanguage(appModule, app);
    }

    /**
     * Shares the scoped PromotionsRepository with the pro offers card presenter, so both read the
     * same repository object.
     */
    private ProOfferDetailsPresenterImpl proOfferDetailsPresenterImpl() {
      return new ProOfferDetailsPresenterImpl(userRepository(), providePromotionsRepositoryProvider.get(), analyticsHelper(), namedString());
    }

    /**
     * A new KeyStoreManager with its own Preferences on each call. The application, the QA
     * dashboard and RealmSecureDatabaseHelper each receive a different instance.
     */
    private KeyStoreManager keyStoreManager() {
      return new KeyStoreManager(app, preferences());
    }

    /**
     * Glassbox analytics are assembled from three provider objects that are constructed here; only
     * the Application comes from the graph.
     */
    private GlassboxUserBehaviorAnalytics glassboxUserBehaviorAnalytics() {
      return new GlassboxUserBehaviorAnalytics(app, new GlassboxSettingsBuilderProvider(), new GlassboxExternalPluginProvider(), new GlassBoxConfigProvider());
    }

    private NotificationFactoryBuilder notificationFactoryBuilder() {
      return new NotificationFactoryBuilder(app);
    }

    private FirebaseMessagingTokenProvider firebaseMessagingTokenProvider() {
      return new FirebaseMessagingTokenProvider(FirebaseModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging(firebaseModule));
    }

    /**
     * Combines the scoped Vibes instance, a notification factory builder and the Firebase
     * Messaging token provider. The application, IntroScreenActivity and ProPresenterImpl each get
     * their own manager around the same Vibes.
     */
    private VibesPushNotificationManager vibesPushNotificationManager() {
      return new VibesPushNotificationManager(provideVibesInstanceProvider.get(), notificationFactoryBuilder(), firebaseMessagingTokenProvider(), app);
    }

    /**
     * Startup actions for ProBuyPlusApplication: a one-element ImmutableSet holding the lifecycle
     * registration function. That provider is scoped, so repeated injection passes the same
     * function object, which was built with the foreground action set.
     */
    private Set<Function0<Unit>> namedSetOfFunction0OfUnit() {
      return ImmutableSet.<Function0<Unit>>of(registerActivityLifecycleCallbacksProvider.get());
    }

    /**
     * Shares the scoped PromotionsRepository with proOfferDetailsPresenterImpl.
     */
    private ProOffersCardViewPresenterImpl proOffersCardViewPresenterImpl() {
      return new ProOffersCardViewPresenterImpl(providePromotionsRepositoryProvider.get(), analyticsHelper());
    }

    private PromoCardPresenterImpl promoCardPresenterImpl() {
      return new PromoCardPresenterImpl(namedString());
    }

    private AemServiceType aemServiceType() {
      return AppModule_ProvideAemServiceTypeFactory.provideAemServiceType(appModule, evdarexServiceType());
    }

    /**
     * The image basic-auth header is derived from the AEM service type, which follows the
     * Preferences-derived service type.
     */
    private String namedString2() {
      return AppModule_GetImageBasicAuthHeaderFactory.getImageBasicAuthHeader(appModule, aemServiceType());
    }

    private OkHttpClient okHttpClient() {
      return AppModule_ProvideOkHttpClientFactory.provideOkHttpClient(appModule, namedString2());
    }

    /**
     * Picasso is built on an OkHttpClient that carries the header from namedString2(). The whole
     * chain, including a new OkHttpClient, is rebuilt each time a PromoCardViewImpl is injected.
     */
    private Picasso namedPicasso() {
      return AppModule_ProvideAemPicassoFactory.provideAemPicasso(appModule, okHttpClient(), app);
    }

    /**
     * Comes from RepositoryModule on each call. The account presenter receives a fresh one.
     */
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
     * Each of the three checkers receives its own RegistrationStatusRepository from
     * entryPointRegistrationStatusRepository(), so one display rule builds three full repository
     * chains.
     */
    private RegistrationFlagDisplayRule registrationFlagDisplayRule() {
      return new RegistrationFlagDisplayRule(registrationAccountVisibilityChecker(), registrationQrCodeVisibilityChecker(), registrationCartVisibilityChecker());
    }

    /**
     * Built on a single fresh status repository. It is used by the account and pro activity
     * feature display delegates and by the account presenter.
     */
    private RegistrationFeatureDisplayRule registrationFeatureDisplayRule() {
      return new RegistrationFeatureDisplayRule(entryPointRegistrationStatusRepository());
    }

    private RunTimeEnhancedOrderHistoryFeature runTimeEnhancedOrderHistoryFeature() {
      return new RunTimeEnhancedOrderHistoryFeature(remoteConfigFirebaseProvider.get());
    }

    private EnhancedOrderHistoryFlagCombiner enhancedOrderHistoryFlagCombiner() {
      return new EnhancedOrderHistoryFlagCombiner(preferences(), runTimeEnhancedOrderHistoryFeature());
    }

    /**
     * Enhanced order history flag, combining Preferences with the remote flag. The account
     * presenter, the pro presenter, the pro card filter and several card views each get their own
     * enabler.
     */
    private EnhancedOrderHistoryFlagEnablerImpl enhancedOrderHistoryFlagEnablerImpl() {
      return new EnhancedOrderHistoryFlagEnablerImpl(enhancedOrderHistoryFlagCombiner());
    }

    /**
     * Built through AccountPresenterImpl_Factory.newInstance with sixteen constructor arguments
     * and then passed through injectAccountPresenterImpl. The message center flag, the browser
     * navigator and Preferences are therefore set on the presenter before it is returned.
     */
    private AccountPresenterImpl accountPresenterImpl() {
      return injectAccountPresenterImpl(AccountPresenterImpl_Factory.newInstance(signInServiceProvider(), signOutServiceProvider(), storeRepository(), userRepository(), gigyaIdentityManagerProvider.get(), tokensDataSource(), evdarexServiceType(), provideAccountHelperProvider.get(), analyticsHelper(), FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(firebaseModule), appTokenFetcher(), gatedFeatureHandler(), registrationFlagDisplayRule(), registrationFeatureDisplayRule(), new ProHistoryAggregatorWrapperImp(), enhancedOrderHistoryFlagEnablerImpl()));
    }

    /**
     * The launcher is built on its own NetworkServiceConfigProvider from the helper, not the
     * instance that provideRetrofitProvider uses.
     */
    private UrlWithAuthLauncher urlWithAuthLauncher() {
      return AppModule_UrlWithAuthLauncherFactory.UrlWithAuthLauncher(appModule, networkServiceConfigProvider());
    }

    /**
     * The account and pro delegates are built the same way, from a fresh display rule and a
     * bid-core profile provider, but they are different classes injected into different
     * activities.
     */
    private AccountActivityFeatureDisplayDelegate accountActivityFeatureDisplayDelegate() {
      return new AccountActivityFeatureDisplayDelegate(registrationFeatureDisplayRule(), profileProvider());
    }

    private AirshipScreenTracker airshipScreenTracker() {
      return new AirshipScreenTracker(app);
    }

    private ProActivityFeatureDisplayDelegate proActivityFeatureDisplayDelegate() {
      return new ProActivityFeatureDisplayDelegate(registrationFeatureDisplayRule(), profileProvider());
    }

    /**
     * Uses the pushnotifications.airship AirshipPushNotificationManager. injectMessagingService
     * uses a different class of the same simple name, from the pro.airship package.
     */
    private PushNotificationOptIn pushNotificationOptIn() {
      return new PushNotificationOptIn(new AirshipPushNotificationManager());
    }

    private RunTimeCalbenoSurveyFeatureFlag runTimeCalbenoSurveyFeatureFlag() {
      return new RunTimeCalbenoSurveyFeatureFlag(remoteConfigFirebaseProvider.get());
    }

    private CalbenoSurveyFeatureFlags calbenoSurveyFeatureFlags() {
      return new CalbenoSurveyFeatureFlags(preferences(), runTimeCalbenoSurveyFeatureFlag());
    }

    /**
     * Survey flag chain, combining Preferences with the remote flag. ProActivity and
     * OrderConfirmationViewModel each get their own enabler.
     */
    private CalbenoSurveyFeatureFlagEnabler calbenoSurveyFeatureFlagEnabler() {
      return new CalbenoSurveyFeatureFlagEnabler(calbenoSurveyFeatureFlags());
    }

    private NFCHelper nFCHelper() {
      return new NFCHelper(analyticsHelper());
    }

    private NavigateToStoresTabActivity navigateToStoresTabActivity() {
      return new NavigateToStoresTabActivity(app);
    }

    /**
     * The store notice binder gets a navigator built from the Application. The same navigator type
     * is given to GatedDialogViewModel and NoticesViewModel.
     */
    private StoreNoticeBinderImpl storeNoticeBinderImpl() {
      return new StoreNoticeBinderImpl(navigateToStoresTabActivity());
    }

    /**
     * Shares the scoped GigyaIdentityManager with the account presenter and
     * ForgotPasswordPresenterImpl; every other collaborator is new per call.
     */
    private SettingsPresenterImpl settingsPresenterImpl() {
      return new SettingsPresenterImpl(tokensDataSource(), signInServiceProvider(), signOutServiceProvider(), evdarexServiceType(), gigyaIdentityManagerProvider.get());
    }

    /**
     * Each DeviceAuth wraps the shared ActivityRegistry. SettingsActivity and CartPresenterImpl
     * each get their own.
     */
    private DeviceAuth deviceAuth() {
      return new DeviceAuth(activityRegistryProvider.get());
    }

    private CustomInputLayoutPresenterImpl customInputLayoutPresenterImpl() {
      return new CustomInputLayoutPresenterImpl(analytics());
    }

    private GetStringUsecase getStringUsecase() {
      return AppModule_GetStringUsecaseFactory.GetStringUsecase(appModule, app);
    }

    /**
     * The bid-core AnalyticsUsecase from BidModule, built from a fresh analytics(). QrCodeFragment
     * and ForgotPasswordPresenterImpl receive this type rather than Analytics.
     */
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

    /**
     * The QA presenter receives a sign-out provider, Preferences, a key store manager and a forced
     * session interruption over its own token datasource, all built here per call.
     */
    private QADashboardPresenterImpl qADashboardPresenterImpl() {
      return new QADashboardPresenterImpl(signOutServiceProvider(), preferences(), keyStoreManager(), qAForcedSessionInterruption());
    }

    private SecureDatabaseHelper secureDatabaseHelper() {
      return AppModule_ProvideSecureDatabaseHelperFactory.provideSecureDatabaseHelper(appModule, app);
    }

    /**
     * Resolved against the scoped FirebaseApp, so the database belongs to the Firebase app
     * configured from the service type on its first get.
     */
    private FirebaseDatabase firebaseDatabase() {
      return FirebaseModule_ProvideFirebaseDatabaseFactory.provideFirebaseDatabase(firebaseModule, provideFirebaseAppProvider.get());
    }

    private RegistrationProCardTypeFilter registrationProCardTypeFilter() {
      return new RegistrationProCardTypeFilter(entryPointRegistrationStatusRepository(), enhancedOrderHistoryFlagEnablerImpl());
    }

    /**
     * Card types are filtered by registration status and by the enhanced order history flag.
     * ProPresenterImpl receives the result.
     */
    private RegistrationProCardProvider registrationProCardProvider() {
      return new RegistrationProCardProvider(registrationProCardTypeFilter());
    }

    /**
     * The action comes from ShelfModule's user-storage delete factory applied to the scoped
     * ShelfProvider, so it targets the same Shelf holder from which namedShelf2() takes user
     * storage.
     */
    private Function0<Unit> deleteUserStorageAction() {
      return ShelfModule_DeleteUserStorageActionFactory.deleteUserStorageAction(shelfModule, shelfProvider.get());
    }

    /**
     * Logout actions for SignOutServiceProviderImpl: a one-element ImmutableSet rebuilt each time
     * the sign-out provider is injected.
     */
    private Set<Function0<Unit>> namedSetOfFunction0OfUnit2() {
      return ImmutableSet.<Function0<Unit>>of(deleteUserStorageAction());
    }

    /**
     * Offers are read through a repository built on a fresh Firebase database handle.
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

    /**
     * Account number provider from the qrcode package. appAccountNumberProvider2 builds a
     * different class of the same name from the account package; ProductDetailPageActivity
     * receives this one.
     */
    private AppAccountNumberProvider appAccountNumberProvider() {
      return new AppAccountNumberProvider(userRepository());
    }

    /**
     * Combines the user repository, the scoped CheckoutService and string lookup;
     * FulfillmentOptionsViewModel is its consumer.
     */
    private UserDeliveryAddressProvider userDeliveryAddressProvider() {
      return new UserDeliveryAddressProvider(userRepository(), provideProvider6.get(), appGetString());
    }

    /**
     * RepositoryModule's pickup person repository. The recipient, pickup person, saved contacts,
     * delete and save helpers each get their own.
     */
    private PickupPersonRepository pickupPersonRepository() {
      return RepositoryModule_ProvidePickupPersonRepositoryFactory.providePickupPersonRepository(repositoryModule, app);
    }

    private UserDeliveryRecipientProvider userDeliveryRecipientProvider() {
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

    /**
     * Uses the scoped StoreService and the shared checkout model. Both time slot use cases build
     * their own copy of this provider.
     */
    private ScheduledDeliveryStoreAddressProvider scheduledDeliveryStoreAddressProvider() {
      return new ScheduledDeliveryStoreAddressProvider(provideProvider4.get(), checkoutModelToWrapperUpdatesProvider.get());
    }

    /**
     * Needs the same four inputs as getTimeSlotsOnDeliveryDateUsecase: a time slot repository over
     * the checkout service, the checkout service itself, the shared checkout model and a store
     * address provider.
     */
    private GetDeliveryTimeSlotDateRangeUsecase getDeliveryTimeSlotDateRangeUsecase() {
      return new GetDeliveryTimeSlotDateRangeUsecase(timeSlotRepository(), provideProvider6.get(), checkoutModelToWrapperUpdatesProvider.get(), scheduledDeliveryStoreAddressProvider());
    }

    /**
     * The date picker pairs the shared ActivityRegistry and flow provider with a date range use
     * case that is new per call.
     */
    private DeliveryDatePicker deliveryDatePicker() {
      return new DeliveryDatePicker(activityRegistryProvider.get(), getDeliveryTimeSlotDateRangeUsecase(), flowProvider.get());
    }

    /**
     * Order weight is read from the checkout service and pickup store datasource alongside the
     * shared checkout model.
     */
    private DeliveryStatusOrderWeightProvider deliveryStatusOrderWeightProvider() {
      return new DeliveryStatusOrderWeightProvider(provideProvider6.get(), pickupStoreDatasource(), checkoutModelToWrapperUpdatesProvider.get());
    }


    private RunTimeForTimeSlotFeature runTimeForTimeSlotFeature() {
      return new RunTimeForTimeSlotFeature(this.remoteConfigFirebaseProvider.get());
    }

    /**
     * AppModule adapts the app analytics use case into the checkout analytics type. Most checkout
     * view models receive a fresh one.
     */
    private CheckoutAnalyticsUsecase checkoutAnalyticsUsecase() {
      return AppModule_ProvideAnalyticsCheckoutAnalyticsUsecaseFactory.provideAnalyticsCheckoutAnalyticsUsecase(appModule, appLogAnalyticsUsecase());
    }

    private SavedPickupContactsProvider savedPickupContactsProvider() {
      return new SavedPickupContactsProvider(pickupPersonRepository(), checkoutAnalyticsUsecase());
    }

    private DeletePickupPerson deletePickupPerson() {
      return new DeletePickupPerson(pickupPersonRepository(), checkoutAnalyticsUsecase());
    }

    /**
     * Helper counterpart of validateAddressUseCaseProvider. Both use the scoped
     * AddressValidationService, but the provider version feeds CheckRangeResultProvider while this
     * one goes to EditDeliveryAddressViewModel.
     */
    private ValidateAddressUseCase validateAddressUseCase() {
      return new ValidateAddressUseCase(this.provideProvider7.get(), app);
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

    /**
     * Wraps the scoped AdyenApiService. Several payment helpers build their own repository around
     * that one service.
     */
    private AdyenServiceRepository adyenServiceRepository() {
      return new AdyenServiceRepository(this.provideProvider8.get());
    }

    private ProvideForAdyen provideForAdyen() {
      return new ProvideForAdyen(userRepository());
    }

    /**
     * Built on a secure database helper straight from AppModule, without running
     * injectRealmSecureDatabaseHelper.
     */
    private DatabaseDeleteTemporaryCards databaseDeleteTemporaryCards() {
      return new DatabaseDeleteTemporaryCards(secureDatabaseHelper());
    }

    /**
     * Seven collaborators. It receives both the legacy PaymentMethodRepository and the Adyen
     * repository together with the Adyen runtime flag, plus a temporary-card cleanup over the
     * secure database.
     */
    private AppPaymentMethodProvider appPaymentMethodProvider() {
      return new AppPaymentMethodProvider(userRepository(), this.checkoutModelToWrapperUpdatesProvider.get(), paymentMethodRepository(), runTimeAdyenFeatureFlag(), adyenServiceRepository(), provideForAdyen(), databaseDeleteTemporaryCards());
    }

    private NavigateToDialer navigateToDialer() {
      return new NavigateToDialer(app);
    }

    /**
     * A private AddressService chain built anew on each call and separate from
     * addressServiceProvider, which feeds DeliveryLatLongProvider. googleAddressBodyRepository and
     * googleAddressRepository each get their own GooglePlacesClient and PlacesClientProvider.
     */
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

    private AddressService addressService() {
      return new AddressService(googleAddressBodyRepository(), googleAddressRepository());
    }

    private AppAccountProvider appAccountProvider() {
      return new AppAccountProvider(userRepository());
    }

    /**
     * This navigator is built from context(), while navigateToAppCheckoutView is built from the
     * Application directly.
     */
    private NavigateToAppCartView navigateToAppCartView() {
      return new NavigateToAppCartView(context());
    }

    /**
     * Each call creates a new UniqueNameGenerator alongside the scoped CheckoutService. The time
     * slot request and the submit order body factory each hold their own.
     */
    private ValidAddressIdProvider validAddressIdProvider() {
      return new ValidAddressIdProvider(this.provideProvider6.get(), new UniqueNameGenerator());
    }

    private SubmitTimeSlotRequest submitTimeSlotRequest() {
      return new SubmitTimeSlotRequest(this.checkoutModelToWrapperUpdatesProvider.get(), this.provideProvider6.get(), validAddressIdProvider());
    }

    /**
     * Assembles order submission from the checkout service, a body factory from
     * entryPointSubmitOrderBodyFactory(), a time slot request and the time slot flag. Each of
     * those builds its own ValidAddressIdProvider.
     */
    private SubmitOrderRequest submitOrderRequest() {
      return new SubmitOrderRequest(this.provideProvider6.get(), entryPointSubmitOrderBodyFactory(), submitTimeSlotRequest(), runTimeForTimeSlotFeature());
    }

    private UserUpdateDefaultDeliveryAddress userUpdateDefaultDeliveryAddress() {
      return new UserUpdateDefaultDeliveryAddress(userRepository());
    }

    private NavigateToAppCheckoutView navigateToAppCheckoutView() {
      return new NavigateToAppCheckoutView(app);
    }

    /**
     * The validator checks the shared checkout model and reports through checkout analytics and
     * string lookup.
     */
    private CheckoutValidator checkoutValidator() {
      return new CheckoutValidator(this.checkoutModelToWrapperUpdatesProvider.get(), checkoutAnalyticsUsecase(), appGetString());
    }

    private CategoryAnalyticsRepository categoryAnalyticsRepository() {
      return AppModule_ProvideCategoryAnalyticsRepositoryFactory.provideCategoryAnalyticsRepository(appModule, app);
    }

    /**
     * Cleanup reaches the category analytics repository, the shared checkout model, the scoped
     * schedule delivery availability provider and a new LyticsAnalyticsHelper.
     */
    private AppCategoryAnalyticsCleanup appCategoryAnalyticsCleanup() {
      return new AppCategoryAnalyticsCleanup(categoryAnalyticsRepository(), this.checkoutModelToWrapperUpdatesProvider.get(), this.scheduleDeliveryAvailabilityProvider.get(), analytics(), new LyticsAnalyticsHelper());
    }

    /**
     * User account lookup goes through the scoped UserService from the authenticated Retrofit.
     */
    private GetUserAccountUseCaseImpl getUserAccountUseCaseImpl() {
      return new GetUserAccountUseCaseImpl(this.provideProvider9.get());
    }

    /**
     * Account-package provider, a different class from appAccountNumberProvider(). The order
     * history service and SubmitOrderViewModel receive this one.
     */
    private com.evdarex.pro.app.account.AppAccountNumberProvider appAccountNumberProvider2() {
      return new com.evdarex.pro.app.account.AppAccountNumberProvider(userRepository());
    }

    /**
     * Confirmation details come from the shared checkout model, a fresh store-by-number use case
     * and the user repository.
     */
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
      // Saved payment methods: the legacy repository and Adyen repository together with the Adyen
      // flag, the shared checkout model and the shared flow provider.
      return new AppPaymentMethodsProvider(paymentMethodRepository(), this.checkoutModelToWrapperUpdatesProvider.get(), runTimeAdyenFeatureFlag(), adyenServiceRepository(), this.flowProvider.get());
    }

    private AppDeleteCreditCard appDeleteCreditCard() {
      // Card deletion receives both the legacy and Adyen paths plus the temporary-card cleanup and
      // the shared flow provider.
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

    /**
     * All three builders read the one scoped BillingAddressProvider. Tokenizing also uses the
     * service type and the pickup store datasource.
     */
    private TokenizeRequestBuilder tokenizeRequestBuilder() {
      return new TokenizeRequestBuilder(evdarexServiceType(), this.billingAddressProvider.get(), pickupStoreDatasource());
    }

    private CreditCardDTOBuilder creditCardDTOBuilder() {
      return new CreditCardDTOBuilder(this.billingAddressProvider.get());
    }

    private AdyenCreditCardDTOBuilder adyenCreditCardDTOBuilder() {
      return new AdyenCreditCardDTOBuilder(this.billingAddressProvider.get());
    }

    /**
     * Temporary card creation gets its own tokenize request builder and card DTO builder, separate
     * from those that appUseNewCard() builds directly.
     */
    private AppCreateTempCreditCard appCreateTempCreditCard() {
      return new AppCreateTempCreditCard(tokenizeRequestBuilder(), creditCardDTOBuilder(), paymentMethodRepository());
    }

    private AppUseNewCard appUseNewCard() {
      // Ten collaborators. A tokenize builder, card DTO builder and payment repository are each
      // built twice per call, once directly and once inside appCreateTempCreditCard(), and all of
      // them read the same BillingAddressProvider.
      return new AppUseNewCard(tokenizeRequestBuilder(), creditCardDTOBuilder(), adyenCreditCardDTOBuilder(), paymentMethodRepository(), appCreateTempCreditCard(), setUserDefaultPayment(), runTimeAdyenFeatureFlag(), adyenServiceRepository(), userRepository(), checkoutAnalyticsUsecase());
    }

    private GigyaIsSocialLogin gigyaIsSocialLogin() {
      return new GigyaIsSocialLogin(this.gigyaProvider.get());
    }

    /**
     * Uses the scoped InputDataCollector, so link-account data and the registration screens share
     * one collector.
     */
    private LinkAccountFactory linkAccountFactory() {
      return new LinkAccountFactory(this.inputDataCollectorProvider.get());
    }

    private GigyaGetProfileCountry gigyaGetProfileCountry() {
      return new GigyaGetProfileCountry(this.gigyaProvider.get(), this.inputDataCollectorProvider.get());
    }

    /**
     * State options depend on the shared input collector and on a profile-country lookup that also
     * reads that collector.
     */
    private StateOptionsProvider stateOptionsProvider() {
      return new StateOptionsProvider(this.inputDataCollectorProvider.get(), gigyaGetProfileCountry());
    }

    private BusinessFocusProvider businessFocusProvider() {
      return new BusinessFocusProvider(appGetString(), this.profileTypeRepositoryProvider.get());
    }

    private AppCreateProfile appCreateProfile() {
      // Profile creation combines a token fetcher, the scoped profile repository and profile type
      // repository, the shared input collector and a new ProfileFactory.
      return new AppCreateProfile(appTokenFetcher(), this.profileRepositoryProvider.get(), new ProfileFactory(), this.inputDataCollectorProvider.get(), this.profileTypeRepositoryProvider.get());
    }

    private NavigateToAppLoginView navigateToAppLoginView() {
      return new NavigateToAppLoginView(app);
    }

    private GigyaGetProfileId gigyaGetProfileId() {
      return new GigyaGetProfileId(this.gigyaProvider.get());
    }

    /**
     * App storage from the scoped ShelfProvider. Registration status repositories use it, while
     * namedShelf2() supplies the separate user storage used by the bid components.
     */
    private Shelf namedShelf() {
      return ShelfModule_GetAppStorageFactory.getAppStorage(shelfModule, this.shelfProvider.get());
    }

    private ShelfIncompleteStatusRepository shelfIncompleteStatusRepository() {
      return new ShelfIncompleteStatusRepository(gigyaGetProfileId(), namedShelf());
    }

    private GigyaRegisterUser gigyaRegisterUser() {
      // Registering a user needs the Gigya object, the scoped ProfileService, a token fetcher,
      // analytics and an incomplete-status repository on the app Shelf.
      return new GigyaRegisterUser(this.gigyaProvider.get(), this.provideProvider10.get(), appTokenFetcher(), appLogAnalyticsUsecase(), shelfIncompleteStatusRepository());
    }

    private SingInDialogNav singInDialogNav() {
      return new SingInDialogNav(navigateToAppLoginView());
    }

    private StoresViewNav storesViewNav() {
      return new StoresViewNav(new StoreLocatorComposableProvider());
    }

    /**
     * Thirteen RegistrationNav.Factory entries in an ImmutableSet, whose iteration follows the
     * order written here; ImmutableSet.of keeps one of any elements that are equal. Each
     * entryPointRegistrationNav call builds a new set and new factory objects.
     */
    private Set<RegistrationNav.Factory> setOfRegistrationNavFactory() {
      return ImmutableSet.<RegistrationNav.Factory>of(new AccountInfoNav(), new BusinessInfoNav(), singInDialogNav(), new SkipAccountDialogNav(), storesViewNav(), new ConfirmCancelDialogNav(), new ContactInfoNav(), new CreateProfileNav(), new EmailPasswordNav(), new LinkAccountConfirmationNav(), new LinkAccountNav(), new ProfileCreatedConfirmationNav(), new RegisterIntroNav());
    }

    private OrderHistoryRepository orderHistoryRepository() {
      // Order history repository over the scoped OrderHistoryApiService. Several use cases below
      // build their own repository around that one service.
      return new OrderHistoryRepository(this.provideProvider11.get());
    }

    private OrderHistoryServiceImpl orderHistoryServiceImpl() {
      return new OrderHistoryServiceImpl(orderHistoryRepository(), appAccountNumberProvider2());
    }

    private OrderHistoryFetcherUseCaseImpl orderHistoryFetcherUseCaseImpl() {
      // The fetcher, load-all and min-date use cases each get their own OrderHistoryServiceImpl
      // and their own ProHistoryAggregatorWrapperImp.
      return new OrderHistoryFetcherUseCaseImpl(orderHistoryServiceImpl(), new ProHistoryAggregatorWrapperImp());
    }

    private RecentOrdersAnalyticsUsecase recentOrdersAnalyticsUsecase() {
      return AppModule_ProvideAnalyticsRecentOrdersAnalyticsUsecaseFactory.provideAnalyticsRecentOrdersAnalyticsUsecase(appModule, appLogAnalyticsUsecase());
    }

    private LoadAllOrderHistoryUseCaseImpl loadAllOrderHistoryUseCaseImpl() {
      return new LoadAllOrderHistoryUseCaseImpl(orderHistoryServiceImpl(), new ProHistoryAggregatorWrapperImp());
    }


    private GetOrdersByMinDateImpl getOrdersByMinDateImpl() {
      return new GetOrdersByMinDateImpl(orderHistoryServiceImpl(), new ProHistoryAggregatorWrapperImp());
    }

    private ProductDetailPageAnalytics productDetailPageAnalytics() {
      return new ProductDetailPageAnalytics(appLogAnalyticsUsecase(), new LyticsAnalyticsHelper());
    }

    private GovFeeOrderSummaryFeatureFlag govFeeOrderSummaryFeatureFlag() {
      return new GovFeeOrderSummaryFeatureFlag(remoteConfigFirebaseProvider.get());
    }

    private GovFeeOrderSummaryFlag govFeeOrderSummaryFlag() {
      return new GovFeeOrderSummaryFlag(preferences(), govFeeOrderSummaryFeatureFlag());
    }

    private GovtFeeOrderSumEnablerImpl govtFeeOrderSumEnablerImpl() {
      return new GovtFeeOrderSumEnablerImpl(govFeeOrderSummaryFlag());
    }

    private FetchInStoreOrderUseCaseImpl fetchInStoreOrderUseCaseImpl() {
      return new FetchInStoreOrderUseCaseImpl(orderHistoryRepository());
    }

    /**
     * Built over the scoped ProductApiService and the scoped SKU detail mapper, so every SKU
     * repository shares both.
     */
    private SkuDetailRepository skuDetailRepository() {
      return new SkuDetailRepository(provideProvider12.get(), skuDetailResponseMapperProvider.get());
    }

    private FetchInStoreOrderDetailsRecentModelUseCaseImpl fetchInStoreOrderDetailsRecentModelUseCaseImpl(
        ) {
      // In-store order details combine an in-store fetch use case, store lookup, string lookup and
      // SKU details.
      return new FetchInStoreOrderDetailsRecentModelUseCaseImpl(fetchInStoreOrderUseCaseImpl(), getStoreByNumberUsecase(), appGetString(), skuDetailRepository());
    }

    private AppAccountSelectedProvider appAccountSelectedProvider() {
      return new AppAccountSelectedProvider(userRepository());
    }

    private GetSkuDetailParamFactory getSkuDetailParamFactory() {
      // SKU detail parameters are taken from the user's product store and the selected account.
      // Both are rebuilt on each call.
      return new GetSkuDetailParamFactory(userProductStoreProvider(), appAccountSelectedProvider());
    }

    private FetchOnlineOrderDetailsRecentModelUseCaseImpl fetchOnlineOrderDetailsRecentModelUseCaseImpl(
        ) {
      // Online order details need six collaborators; it builds its own order history repository
      // and SKU repository.
      return new FetchOnlineOrderDetailsRecentModelUseCaseImpl(getStoreByNumberUsecase(), appGetString(), appAccountSelectedProvider(), orderHistoryRepository(), skuDetailRepository(), getSkuDetailParamFactory());
    }

    private ScreenAnalyticsImpl screenAnalyticsImpl() {
      // Screen analytics receive Firebase Analytics from FirebaseModule and a new
      // LyticsAnalyticsHelper; RecentOrdersViewModel is its consumer.
      return new ScreenAnalyticsImpl(FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(firebaseModule), new LyticsAnalyticsHelper());
    }

    /**
     * The fully qualified name keeps this data-layer repository apart from the imported
     * com.evdarex.pro.repository.products.ProductRepository. productRepository() and
     * productRepository2() therefore return different types.
     */
    private com.evdarex.pro.data.product.repository.ProductRepository productRepository2() {
      // Built over the scoped ProductApiService and the scoped ProductResponseMapper.
      return new com.evdarex.pro.data.product.repository.ProductRepository(provideProvider12.get(), productResponseMapperProvider.get());
    }

    private ColorSkusRepository colorSkusRepository() {
      return new ColorSkusRepository(provideProvider12.get(), new ColorSkusMapper());
    }

    private GetProductParamsProvider getProductParamsProvider() {
      // Shares the scoped LoadProductParamsRegistry with ProductDetailPageActivity, so the
      // parameters registered by the activity are read from the same registry object.
      return new GetProductParamsProvider(userProductStoreProvider(), loadProductParamsRegistryProvider.get());
    }

    private GetColorSkuIdsParamProvider getColorSkuIdsParamProvider() {
      return new GetColorSkuIdsParamProvider(new ProductIdProvider(), new ColorNumberProvider(), productRepository2(), getProductParamsProvider());
    }

    private ProductService productService() {
      // Twelve collaborators. productRepository2() and getProductParamsProvider() are each built
      // twice per call, once directly and once inside getColorSkuIdsParamProvider(), so the
      // service and its color-SKU helper hold separate repository objects over the same
      // ProductApiService.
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
      // Combines container size, price, single-quantity and containerized-quantity factories.
      // productDetailPageModelFactory() and chipUpdater() each build their own.
      return new QuantityUiModelFactory(containerSizeDropdownUiModelFactory(), priceModelFactory(), singleQuantityUiModelFactory(), containerizedQuantityUiModelFactory());
    }

    private ProductDetailPageModelFactory productDetailPageModelFactory() {
      // colorSelectionUiModelFactory() is called twice here, once inside optionsModelUiFactory(),
      // and the product detail view model calls it a third time, so three separate instances exist
      // per view model.
      return new ProductDetailPageModelFactory(optionsModelUiFactory(), new TopSectionUiModelFactory(), new YourSelectedStoreUiModelFactory(), aboutThisItemUiModelFactory(), quantityUiModelFactory(), new AddCartUiModelFactory(), new OptionSelectionUiFactory(), colorSelectionUiModelFactory());
    }

    private ChipUpdater chipUpdater() {
      // Chip updates use their own quantity factory, option selection factory, SKU provider and
      // add-to-cart factory, independent of the model factory.
      return new ChipUpdater(new OptionSelectionUiFactory(), quantityUiModelFactory(), new SkuProvider(), new AddCartUiModelFactory());
    }

    private NavigateToMessageCenterMessage navigateToMessageCenterMessage() {
      return new NavigateToMessageCenterMessage(context());
    }

    private GetTimeSlotsOnDeliveryDateUsecase getTimeSlotsOnDeliveryDateUsecase() {
      // Same four inputs as the date range use case, built separately; DeliveryTimeSlotViewModel
      // receives this one.
      return new GetTimeSlotsOnDeliveryDateUsecase(timeSlotRepository(), provideProvider6.get(), checkoutModelToWrapperUpdatesProvider.get(), scheduledDeliveryStoreAddressProvider());
    }

    private GetSignInGigyaAccountData getSignInGigyaAccountData() {
      return new GetSignInGigyaAccountData(gigyaProvider.get());
    }

    private GetSignInResponse getSignInResponse() {
      // The sign-in response combines Gigya account data and a sign-in provider from AppModule.
      return new GetSignInResponse(getSignInGigyaAccountData(), signInServiceProvider());
    }

    private CartRepository cartRepository2() {
      // The imported repository.cart CartRepository from RepositoryModule, a different type from
      // cartRepository()'s data-layer class. HasCartItems, FetchOrderSummary and GetItemCount use
      // it.
      return RepositoryModule_ProvideCartRepositoryFactory.provideCartRepository(repositoryModule, app);
    }

    private HasCartItems hasCartItems() {
      return new HasCartItems(cartRepository2(), preferences());
    }

    private SetupUser setupUser() {
      // User setup pairs a cart-items check with the user repository, Crashlytics and analytics.
      return new SetupUser(hasCartItems(), userRepository(), FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(firebaseModule), analytics());
    }

    private SendVerificationEmail sendVerificationEmail() {
      // Verification email uses the scoped ProfileService, the profile id lookup and analytics.
      return new SendVerificationEmail(provideProvider10.get(), gigyaGetProfileId(), appLogAnalyticsUsecase());
    }

    private ShelfCompleteStatusRepository shelfCompleteStatusRepository() {
      return new ShelfCompleteStatusRepository(gigyaGetProfileId(), namedShelf());
    }

    private RegistrationStatusTracker registrationStatusTracker() {
      // Pairs the incomplete and complete status repositories. Both are built with the Gigya
      // profile id helper and the app Shelf from getAppStorage, not the user Shelf from
      // getUserStorage.
      return new RegistrationStatusTracker(shelfIncompleteStatusRepository(), shelfCompleteStatusRepository());
    }

    private MyLocation myLocation() {
      return new MyLocation(activityRegistryProvider.get());
    }

    private CheckItemAvailabilityUsecaseImpl checkItemAvailabilityUsecaseImpl() {
      // Helper counterpart of checkItemAvailabilityUsecaseImplProvider, with the same inputs.
      // entryPointCheckItemAvailabilityUsecase returns a fresh one from here.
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

    private Shelf namedShelf2() {
      // User storage from the scoped ShelfProvider. Both bid component variants receive it.
      return ShelfModule_GetUserStorageFactory.getUserStorage(shelfModule, shelfProvider.get());
    }

    private SearchProductsUsecase searchProductsUsecase() {
      // BidModule builds the bid product search over the repository-layer ProductRepository and
      // the user repository.
      return BidModule_SearchProductsProviderFactory.SearchProductsProvider(bidModule, productRepository(), userRepository());
    }

    private BidGatedFeatureHandlerWrapper bidGatedFeatureHandlerWrapper() {
      return new BidGatedFeatureHandlerWrapper(gatedFeatureHandler());
    }

    private RunTimeImageServicePathNameFlag runTimeImageServicePathNameFlag() {
      return new RunTimeImageServicePathNameFlag(remoteConfigFirebaseProvider.get());
    }

    private BidComponent namedBidComponent() {
      // Real bid component with ten arguments, including its own NetworkServiceConfigProvider,
      // search use case, analytics use case, gated feature wrapper, image path flag and profile id
      // lookup.
      return BidModule_RealBidComponentFactory.realBidComponent(bidModule, app, namedShelf2(), profileProvider(), networkServiceConfigProvider(), searchProductsUsecase(), analyticsUsecase(), bidGatedFeatureHandlerWrapper(), runTimeImageServicePathNameFlag(), gigyaGetProfileId());
    }

    private BidComponent namedBidComponent2() {
      // Fake bid component. It needs only the Application, user storage, the image path flag and
      // the profile id lookup.
      return BidModule_FakeBidComponentFactory.fakeBidComponent(bidModule, app, namedShelf2(), runTimeImageServicePathNameFlag(), gigyaGetProfileId());
    }

    private CrashAnalyticsImpl crashAnalyticsImpl() {
      // Crash analytics pair Crashlytics with the selected account provider; FetchOrderSummary
      // receives it.
      return new CrashAnalyticsImpl(FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(firebaseModule), appAccountSelectedProvider());
    }

    private FetchOrderSummary fetchOrderSummary() {
      return new FetchOrderSummary(cartRepository2(), crashAnalyticsImpl());
    }

    private GetItemCount getItemCount() {
      return new GetItemCount(cartRepository2());
    }

    private RunTimeSocialSignInFeature runTimeSocialSignInFeature() {
      // The four login flags each read the scoped RemoteConfigFirebase. LoginViewModel receives
      // all four in one constructor call.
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


    /**
     * Assigns provider fields in dependency order: every provider used as an argument must already
     * be assigned above it, or its factory would capture null. DoubleCheck-wrapped providers build
     * their value on the first get, not here, so nothing in this method builds a service, contacts
     * Firebase or reads Preferences.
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
      // DoubleCheck gives every caller the same ActivityRegistry. It is created on the first get
      // and reused for the component's lifetime.
      this.activityRegistryProvider = DoubleCheck.provider(ActivityRegistry_Factory.create());
      // InstanceFactory only wraps the Application, and every get returns that object; the Factory
      // has already rejected null.
      this.appProvider = InstanceFactory.create(applicationParam);
      this.contextLanguageOptionsDatasourceProvider = DoubleCheck.provider(ContextLanguageOptionsDatasource_Factory.create(appProvider));
      // Scoped Moshi from FirebaseModule. It is used only to build RemoteConfigFirebase.
      this.provideMoshiProvider = DoubleCheck.provider(FirebaseModule_ProvideMoshiFactory.create(firebaseModuleParam));
      // Unscoped, so each get makes a new Preferences. Service type, promotions and update alerts
      // read it through this provider.
      this.preferencesProvider = Preferences_Factory.create(appProvider);
      // Service type recomputed from Preferences on each get. Base URL, environment name, API key,
      // Gigya config, FirebaseApp and the AEM service type all derive from it.
      this.provideServiceTypeProvider = EnvironmentModule_ProvideServiceTypeFactory.create(environmentModuleParam, preferencesProvider);
      // Scoped, so the FirebaseApp keeps the service type it read on its first get; later changes
      // to that Preferences value do not reach it.
      this.provideFirebaseAppProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseAppFactory.create(firebaseModuleParam, provideServiceTypeProvider, appProvider));
      // One RemoteConfigFirebase for the component. Every runtime flag, the legacy helper, the
      // locale and the updater read this instance.
      this.remoteConfigFirebaseProvider = DoubleCheck.provider(RemoteConfigFirebase_Factory.create(provideMoshiProvider, provideFirebaseAppProvider));
      // The raw cast drops the generic argument so that the provider fits the factory's parameter
      // type; the object delivered at get is unchanged. The same cast appears on many lines below.
      this.languageIconFeatureProvider = DoubleCheck.provider(LanguageIconFeatureProvider_Factory.create((javax.inject.Provider) remoteConfigFirebaseProvider));
      this.provideFeatureTogglesProvider = DoubleCheck.provider(AppModule_ProvideFeatureTogglesFactory.create(appModuleParam));
      this.remoteConfigLegacyHelperProvider = DoubleCheck.provider(RemoteConfigLegacyHelper_Factory.create((javax.inject.Provider) remoteConfigFirebaseProvider));
      this.baseUrlProvider = EnvironmentModule_BaseUrlFactory.create(environmentModuleParam, provideServiceTypeProvider);
      this.environmentNameProvider = EnvironmentModule_EnvironmentNameFactory.create(environmentModuleParam, provideServiceTypeProvider);
      this.apiKeyProvider = EnvironmentModule_ApiKeyFactory.create(environmentModuleParam, provideServiceTypeProvider);
      // Scoped cookie jar shared by NetworkServiceConfigProvider, every BaseServiceConfig and
      // CookieHandler, so all HTTP stacks here use one cookie store object.
      this.provideCookieJarProvider = DoubleCheck.provider(EnvironmentModule_ProvideCookieJarFactory.create(environmentModuleParam, appProvider));
      this.gigyaConfigProvider = EnvironmentModule_GigyaConfigFactory.create(environmentModuleParam, provideServiceTypeProvider);
      // Scoped GigyaProvider built from the service-type-dependent Gigya config. Every Gigya
      // helper wraps this same object.
      this.gigyaProvider = DoubleCheck.provider(GigyaProvider_Factory.create(appProvider, gigyaConfigProvider));
      this.gigyaJWTServiceProvider = GigyaJWTService_Factory.create(gigyaProvider);
      this.cacheDirProvider = DoubleCheck.provider(AppModule_CacheDirFactory.create(appModuleParam, appProvider));
      // Unscoped cache factory over the scoped directory. Each Retrofit that asks calls the module
      // again, and the scoped services keep the cache they received on their first get.
      this.provideCacheProvider = RetrofitModule_ProvideCacheFactory.create(retrofitModuleParam, cacheDirProvider);
      this.provideInterceptorsProvider = RetrofitModule_ProvideInterceptorsFactory.create(retrofitModuleParam);
      // SetFactory.builder(0, 1) means no single-element providers and one collection provider.
      // Each get copies the module's interceptor collection into a new set, calling the unscoped
      // module provider again.
      this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(0, 1).addCollectionProvider(provideInterceptorsProvider).build();
      // The no-auth Retrofit uses base URL, cache and interceptors but not
      // NetworkServiceConfigProvider, so it has no refresh authenticator.
      this.provideRetrofitNoAuthProvider = RetrofitModule_ProvideRetrofitNoAuthFactory.create(retrofitModuleParam, baseUrlProvider, provideCacheProvider, setOfInterceptorProvider);
      // Scoped WCTService on the no-auth Retrofit. The token fetcher below depends on it, and it
      // does not depend on the token fetcher.
      this.provideProvider = DoubleCheck.provider(WCTService_Module_ProvideFactory.create(wCTServiceModuleParam, provideRetrofitNoAuthProvider));
      this.provideAuthenticationDataSourceProvider = EnvironmentModule_ProvideAuthenticationDataSourceFactory.create(environmentModuleParam, appProvider);
      this.appTokenFetcherProvider = AppTokenFetcher_Factory.create((javax.inject.Provider) gigyaJWTServiceProvider, provideProvider, provideAuthenticationDataSourceProvider);
      // Authenticator chain: WCTService and the JWT service feed AppTokenFetcher, which feeds
      // RefreshAuthenticator, which NetworkServiceConfigProvider uses next.
      this.refreshAuthenticatorProvider = RefreshAuthenticator_Factory.create((javax.inject.Provider) appTokenFetcherProvider);
      // Locale derived from remote config; NetworkServiceConfigProvider receives it as a provider.
      this.localeProvider = EnvironmentModule_LocaleFactory.create(environmentModuleParam, (javax.inject.Provider) remoteConfigFirebaseProvider);
      // Combines every environment value, the cookie jar, the authenticator and the token
      // datasource. It is unscoped, so each Retrofit built from it gets its own config object.
      this.networkServiceConfigProvider = NetworkServiceConfigProvider_Factory.create(baseUrlProvider, environmentNameProvider, apiKeyProvider, provideCookieJarProvider, (javax.inject.Provider) refreshAuthenticatorProvider, localeProvider, provideAuthenticationDataSourceProvider);
      // Authenticated Retrofit. Category, cart, checkout, address validation, Adyen, user,
      // profile, order history and product services are each built from it and scoped.
      this.provideRetrofitProvider = RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, (javax.inject.Provider) networkServiceConfigProvider, provideCacheProvider, setOfInterceptorProvider);
      this.provideProvider2 = DoubleCheck.provider(CategoryService_Module_ProvideFactory.create(categoryServiceModuleParam, provideRetrofitProvider));
      this.provideSerachHistoryManagerProvider = CategoryModule_ProvideSerachHistoryManagerFactory.create(categoryModuleParam, appProvider);
      // Scoped product search provider built on the search history manager from CategoryModule;
      // each fake-or-real choice reuses it.
      this.appProductSearchProvider = DoubleCheck.provider(AppProductSearchProvider_Factory.create(provideSerachHistoryManagerProvider));
      this.provideMapConfigProvider = StoresModule_ProvideMapConfigFactory.create(storesModuleParam);
      // The map Retrofit uses StoresModule's map config and the shared cache but not
      // NetworkServiceConfigProvider, so it carries none of that config's authenticator or cookie
      // jar.
      this.provideMapRetrofitProvider = DoubleCheck.provider(StoresModule_ProvideMapRetrofitFactory.create(storesModuleParam, provideMapConfigProvider, provideCacheProvider));
      this.provideProvider3 = DoubleCheck.provider(MapService_Module_ProvideFactory.create(mapServiceModuleParam, provideMapRetrofitProvider));
      // The store Retrofit is built from its own NetworkServiceConfigProvider instance and the
      // shared cache, separate from provideRetrofitProvider.
      this.provideStoreRetrofitProvider = DoubleCheck.provider(StoresModule_ProvideStoreRetrofitFactory.create(storesModuleParam, (javax.inject.Provider) networkServiceConfigProvider, provideCacheProvider));
      this.provideProvider4 = DoubleCheck.provider(StoreService_Module_ProvideFactory.create(storeServiceModuleParam, provideStoreRetrofitProvider));
      this.provideUserRepositoryProvider = RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, appProvider);
      this.provideCartRepositoryProvider = RepositoryModule_ProvideCartRepositoryFactory.create(repositoryModuleParam, appProvider);
      // Unscoped datasource over the user and cart repositories. The pickup store module picks
      // between it and the simple datasource.
      this.userPickupStoreDatasourceProvider = UserPickupStoreDatasource_Factory.create(provideUserRepositoryProvider, provideCartRepositoryProvider);
      // Scoped simple pickup store datasource, so the fallback choice holds one instance.
      this.provideSimplePickupStoreDatasourceProvider = DoubleCheck.provider(PickupStoreDatasourceModule_ProvideSimplePickupStoreDatasourceFactory.create(pickupStoreDatasourceModuleParam));
      // Scoped store filters shared by StoreLocatorViewModel and StoreFiltersViewModel, so filters
      // chosen in one are visible to the other.
      this.selectedStoreFiltersProvider = DoubleCheck.provider(SelectedStoreFiltersProvider_Factory.create());
      // Scoped Shelf holder on the cache directory; app storage, user storage and the delete
      // action all derive from it.
      this.shelfProvider = DoubleCheck.provider(ShelfProvider_Factory.create(cacheDirProvider));
      this.provideProvider5 = DoubleCheck.provider(CartApiService_Module_ProvideFactory.create(cartApiServiceModuleParam, provideRetrofitProvider));
      this.provideRevTraxServiceTypeProvider = AppModule_ProvideRevTraxServiceTypeFactory.create(appModuleParam, preferencesProvider);
      this.provideAemServiceTypeProvider = AppModule_ProvideAemServiceTypeFactory.create(appModuleParam, provideServiceTypeProvider);
      // Promotion services follow the AEM service type; coupon services follow the RevTrax type
      // derived from Preferences. Both are scoped.
      this.providePromotionServicesProvider = DoubleCheck.provider(ServiceModule_ProvidePromotionServicesFactory.create(serviceModuleParam, provideAemServiceTypeProvider));
      this.provideCouponServicesProvider = DoubleCheck.provider(ServiceModule_ProvideCouponServicesFactory.create(serviceModuleParam, provideRevTraxServiceTypeProvider));
      this.provideDefaultlanguageProvider = AppModule_ProvideDefaultlanguageFactory.create(appModuleParam, appProvider);
      // PromotionsRepositoryImpl is unscoped, but providePromotionsRepositoryProvider wraps the
      // module's result in DoubleCheck, so the whole app sees one repository, built with one
      // PromotionHelper on its first get.
      this.promotionsRepositoryImplProvider = PromotionsRepositoryImpl_Factory.create(provideRevTraxServiceTypeProvider, provideAemServiceTypeProvider, providePromotionServicesProvider, provideCouponServicesProvider, preferencesProvider, provideDefaultlanguageProvider, PromotionHelper_Factory.create());
      this.providePromotionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePromotionsRepositoryFactory.create(repositoryModuleParam, promotionsRepositoryImplProvider));
      // Scoped Vibes instance from AppModule, reused by every VibesPushNotificationManager.
      this.provideVibesInstanceProvider = DoubleCheck.provider(AppModule_ProvideVibesInstanceFactory.create(appModuleParam));
      this.provideAppUpdateCheckerProvider = AppModule_ProvideAppUpdateCheckerFactory.create(appModuleParam, appProvider);
      this.provideAnalyticsProvider = AppModule_ProvideAnalyticsFactory.create(appModuleParam, appProvider);
      this.appLogAnalyticsUsecaseProvider = AppLogAnalyticsUsecase_Factory.create(provideAnalyticsProvider, appProvider);
      // Scoped, so the update-alert listener registered with the remote config updater is one
      // object for the component's lifetime; it reads Preferences, the update checker, the
      // Application, analytics and the activity registry.
      this.appUpdateAlertsProvider = DoubleCheck.provider(AppUpdateAlerts_Factory.create(preferencesProvider, provideAppUpdateCheckerProvider, appProvider, (javax.inject.Provider) appLogAnalyticsUsecaseProvider, activityRegistryProvider));
      // Listeners notified by the remote config updater.
      this.setOfListenerProvider = (Provider) SetFactory.builder(2, 0).addProvider(appUpdateAlertsProvider).addProvider(languageIconFeatureProvider).build();
      // SetFactory.builder(2, 0) above takes two single-element providers and no collections. Both
      // are scoped, so each get of the set yields a new set holding the same AppUpdateAlerts and
      // LanguageIconFeatureProvider instances; the updater receives the set as a provider.
      this.remoteConfigUpdaterProvider = RemoteConfigUpdater_Factory.create(provideFirebaseAppProvider, (javax.inject.Provider) remoteConfigFirebaseProvider, setOfListenerProvider);
      this.foregroundActionsProvider = RemoteConfigModule_ForegroundActionsFactory.create(remoteConfigModuleParam, remoteConfigUpdaterProvider);
      // One-element set of foreground actions, rebuilt on each get from the unscoped
      // foregroundActionsProvider.
      this.namedSetOfFunction0OfUnitProvider = SetFactory.<Function0<Unit>>builder(1, 0).addProvider(foregroundActionsProvider).build();
      // Scoped lifecycle registration function from the Application, activity registry and
      // foreground action set. namedSetOfFunction0OfUnit() hands it to the application as a
      // startup action.
      this.registerActivityLifecycleCallbacksProvider = DoubleCheck.provider(ActivityLifecycleModule_RegisterActivityLifecycleCallbacksFactory.create(activityLifecycleModuleParam, appProvider, activityRegistryProvider, namedSetOfFunction0OfUnitProvider));
      // Scoped Gigya identity manager over the shared GigyaProvider.
      this.gigyaIdentityManagerProvider = DoubleCheck.provider(GigyaIdentityManager_Factory.create(gigyaProvider));
      this.accountHelperImplProvider = AccountHelperImpl_Factory.create(preferencesProvider);
      // AppModule maps AccountHelperImpl to AccountHelper; the result is scoped, so the account
      // presenter always sees one helper.
      this.provideAccountHelperProvider = DoubleCheck.provider(AppModule_ProvideAccountHelperFactory.create(appModuleParam, accountHelperImplProvider));
      this.AnalyticsUsecaseProvider = BidModule_AnalyticsUsecaseFactory.create(bidModuleParam, provideAnalyticsProvider, appProvider);
      this.GetStringUsecaseProvider = AppModule_GetStringUsecaseFactory.create(appModuleParam, appProvider);
      // Unscoped factory. ColorToolkitLayout receives the provider itself, so each get on it
      // builds a new ColorToolkitViewModel with fresh analytics and string use cases.
      this.colorToolkitViewModelProvider = ColorToolkitViewModel_Factory.create(AnalyticsUsecaseProvider, GetStringUsecaseProvider);
      // Scoped registry for product load parameters, shared by ProductDetailPageActivity and
      // GetProductParamsProvider.
      this.loadProductParamsRegistryProvider = DoubleCheck.provider(LoadProductParamsRegistry_Factory.create());
      this.checkoutDataUpdatesProvider = DoubleCheck.provider(CheckoutDataUpdates_Factory.create());
      // Both providers are scoped and chained. CheckoutModelToWrapperUpdates wraps the single
      // CheckoutDataUpdates, which OrderSummaryViewViewModel also reads directly, so checkout and
      // order summary use one data object.
      this.checkoutModelToWrapperUpdatesProvider = DoubleCheck.provider(CheckoutModelToWrapperUpdates_Factory.create(checkoutDataUpdatesProvider));
      this.provideProvider6 = DoubleCheck.provider(CheckoutService_Module_ProvideFactory.create(checkoutServiceModuleParam, provideRetrofitProvider));
      // Provider-based pickup store wiring, matching the pickupStoreDatasource() helper, for
      // consumers built through factories.
      this.providePickupStoreDatasourceProvider = PickupStoreDatasourceModule_ProvidePickupStoreDatasourceFactory.create(pickupStoreDatasourceModuleParam, provideUserRepositoryProvider, userPickupStoreDatasourceProvider, provideSimplePickupStoreDatasourceProvider);
      this.checkItemAvailabilityUsecaseImplProvider = CheckItemAvailabilityUsecaseImpl_Factory.create(providePickupStoreDatasourceProvider, provideProvider6);
      this.runTimeScheduledDeliveryOptionFeatureProvider = RunTimeScheduledDeliveryOptionFeature_Factory.create((javax.inject.Provider) remoteConfigFirebaseProvider);
      // Scoped availability provider that holds providers for the availability check and the flag,
      // so each can be resolved whenever the availability provider calls get.
      this.scheduleDeliveryAvailabilityProvider = DoubleCheck.provider(ScheduleDeliveryAvailabilityProvider_Factory.create((javax.inject.Provider) checkItemAvailabilityUsecaseImplProvider, (javax.inject.Provider) runTimeScheduledDeliveryOptionFeatureProvider));
      this.placesClientProvider = PlacesClientProvider_Factory.create(appProvider);
      this.googlePlacesClientProvider = GooglePlacesClient_Factory.create(placesClientProvider, GoogleRequestBuilder_Factory.create());
      this.googleAddressBodyRepositoryProvider = GoogleAddressBodyRepository_Factory.create(googlePlacesClientProvider);
      this.googleAddressRepositoryProvider = GoogleAddressRepository_Factory.create(googlePlacesClientProvider, GooglePlacesMapper_Factory.create());
      // Provider-based AddressService chain over the places client, separate from the
      // addressService() helper. Its result feeds DeliveryLatLongProvider.
      this.addressServiceProvider = AddressService_Factory.create((javax.inject.Provider) googleAddressBodyRepositoryProvider, (javax.inject.Provider) googleAddressRepositoryProvider);
      this.deliveryLatLongProvider = DeliveryLatLongProvider_Factory.create(addressServiceProvider);
      this.provideProvider7 = DoubleCheck.provider(AddressValidationService_Module_ProvideFactory.create(addressValidationServiceModuleParam, provideRetrofitProvider));
      this.validateAddressUseCaseProvider = ValidateAddressUseCase_Factory.create(provideProvider7, appProvider);
      // Range check request bodies combine delivery coordinates with the shared checkout model.
      this.rangeCheckRequestBodyFactoryProvider = RangeCheckRequestBodyFactory_Factory.create(deliveryLatLongProvider, (javax.inject.Provider) checkoutModelToWrapperUpdatesProvider);
      this.checkDeliveryRangeRequestProvider = CheckDeliveryRangeRequest_Factory.create(rangeCheckRequestBodyFactoryProvider, provideProvider6, (javax.inject.Provider) checkoutModelToWrapperUpdatesProvider);
      // The range result combines the checkout model, coordinates, address validation and the
      // delivery range request.
      this.checkRangeResultProvider = CheckRangeResultProvider_Factory.create((javax.inject.Provider) checkoutModelToWrapperUpdatesProvider, deliveryLatLongProvider, validateAddressUseCaseProvider, (javax.inject.Provider) checkDeliveryRangeRequestProvider);
      // Scoped out-of-range use case. Its range result provider and analytics are resolved once on
      // its first get and kept in that instance.
      this.outOfRangeUsecaseProvider = DoubleCheck.provider(OutOfRangeUsecase_Factory.create((javax.inject.Provider) checkoutModelToWrapperUpdatesProvider, activityRegistryProvider, (javax.inject.Provider) appLogAnalyticsUsecaseProvider, checkRangeResultProvider));
      this.flowProvider = DoubleCheck.provider(Message_FlowProvider_Factory.create());
      // Scoped address search result shared by address search, edit and add delivery address, and
      // set-location view models.
      this.addressSearchResultProvider = DoubleCheck.provider(AddressSearchResult_Factory.create());
      // Scoped global fetch provider shared by saved addresses, payment selection, time slot and
      // login view models.
      this.globalFetchProvider = DoubleCheck.provider(GlobalFetchProvider_Factory.create());
      this.provideProvider8 = DoubleCheck.provider(AdyenApiService_Module_ProvideFactory.create(adyenApiServiceModuleParam, provideRetrofitProvider));
      this.provideProvider9 = DoubleCheck.provider(UserService_Module_ProvideFactory.create(userServiceModuleParam, provideRetrofitProvider));
      // Scoped billing address provider read by the billing and payment view models and by every
      // card request builder.
      this.billingAddressProvider = DoubleCheck.provider(BillingAddressProvider_Factory.create());
      this.profileTypeRepositoryProvider = DoubleCheck.provider(ProfileTypeRepository_Factory.create());
      this.provideProvider10 = DoubleCheck.provider(ProfileService_Module_ProvideFactory.create(profileServiceModuleParam, provideRetrofitProvider));
      this.gigyaGetProfileIdProvider = GigyaGetProfileId_Factory.create(gigyaProvider);
      // Scoped link account repository on the profile service, profile id lookup, request body
      // factory and analytics.
      this.linkAccountRepositoryProvider = DoubleCheck.provider(LinkAccountRepository_Factory.create(provideProvider10, (javax.inject.Provider) gigyaGetProfileIdProvider, LinkRequestBodyFactory_Factory.create(), (javax.inject.Provider) appLogAnalyticsUsecaseProvider));
      // Scoped input collector shared across the registration view models, the profile email and
      // country lookups, the link account factory and the state options.
      this.inputDataCollectorProvider = DoubleCheck.provider(InputDataCollector_Factory.create());
      // Scoped address state repository shared by AccountInfoViewModel instances.
      this.inMemoryAddressStateRepositoryProvider = DoubleCheck.provider(InMemoryAddressStateRepository_Factory.create());
    }


    /**
     * Continues the wiring from initialize and reads several of its fields, so it must run second;
     * it assigns the profile, product mapping, fake location and address location providers.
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
      // The profile email lookup uses the shared Gigya object and the shared input collector.
      this.gigyaGetProfileEmailProvider = GigyaGetProfileEmail_Factory.create(gigyaProvider, inputDataCollectorProvider);
      this.appGetStringProvider = AppGetString_Factory.create(appProvider, activityRegistryProvider);
      this.professionalTypeCodeMapperProvider = ProfessionalTypeCodeMapper_Factory.create((javax.inject.Provider) appGetStringProvider);
      this.createProfileRequestBodyFactoryProvider = CreateProfileRequestBodyFactory_Factory.create(professionalTypeCodeMapperProvider);
      // Scoped profile repository built from the profile service, profile id, profile email and a
      // request body factory that maps professional type codes through string lookup.
      this.profileRepositoryProvider = DoubleCheck.provider(ProfileRepository_Factory.create(provideProvider10, (javax.inject.Provider) gigyaGetProfileIdProvider, (javax.inject.Provider) gigyaGetProfileEmailProvider, createProfileRequestBodyFactoryProvider));
      this.provideProvider11 = DoubleCheck.provider(OrderHistoryApiService_Module_ProvideFactory.create(orderHistoryApiServiceModuleParam, provideRetrofitProvider));
      // Scoped product API service on the authenticated Retrofit. SKU, product and color SKU
      // repositories all wrap it.
      this.provideProvider12 = DoubleCheck.provider(ProductApiService_Module_ProvideFactory.create(productApiService_ModuleParam, provideRetrofitProvider));
      this.appGetStringArrayProvider = AppGetStringArray_Factory.create(appProvider, activityRegistryProvider);
      // Scoped unit-of-measure mapper using string arrays. It is shared by the SKU detail mapper
      // and the attribute value factory.
      this.unitOfMeasureMapperProvider = DoubleCheck.provider(UnitOfMeasureMapper_Factory.create((javax.inject.Provider) appGetStringArrayProvider));
      // Scoped SKU detail mapper combining media, unit-of-measure and inventory message mappers.
      this.skuDetailResponseMapperProvider = DoubleCheck.provider(SkuDetailResponseMapper_Factory.create(ProductMediaMapper_Factory.create(), unitOfMeasureMapperProvider, InventoryMessageMapper_Factory.create()));
      this.productAttributeTypeMapperProvider = DoubleCheck.provider(ProductAttributeTypeMapper_Factory.create((javax.inject.Provider) appGetStringArrayProvider));
      // The attribute value factory is unscoped, so the product attribute mapper and the SKU
      // mapper each resolve their own copy.
      this.attributeValueFactoryProvider = AttributeValueFactory_Factory.create(unitOfMeasureMapperProvider, ErrorMessageFactory_Factory.create());
      this.productAttributeMapperProvider = ProductAttributeMapper_Factory.create(productAttributeTypeMapperProvider, AttributeValueValidator_Factory.create(), attributeValueFactoryProvider, SizePrioritySelectionResolver_Factory.create());
      this.skuMapperProvider = SkuMapper_Factory.create(attributeValueFactoryProvider, AttributeValueValidator_Factory.create());
      // Scoped product response mapper. Its attribute and SKU mappers are resolved once, at its
      // first get.
      this.productResponseMapperProvider = DoubleCheck.provider(ProductResponseMapper_Factory.create(ProductMediaMapper_Factory.create(), productAttributeMapperProvider, skuMapperProvider));
      this.fakeOrderLocationProvider = DoubleCheck.provider(FakeOrderLocationProvider_Factory.create());
      // Scoped address locations repository on the checkout service, shared by the locations and
      // set-location view models.
      this.addressLocationsRepositoryProvider = DoubleCheck.provider(AddressLocationsRepository_Factory.create(provideProvider6));
    }

    /**
     * A new KochavaOptInViewModel per call, with string lookup, a new Lytics helper and a bid-core
     * profile provider.
     */
    @Override
    public KochavaOptInViewModel entryPointKochavaOptInViewModel() {
      return new KochavaOptInViewModel(appGetString(), new LyticsAnalyticsHelper(), profileProvider());
    }

    @Override
    public LanguagePickerViewModel entryPointLanguagePickerViewModel() {
      // Combines the scoped language options datasource and icon feature with a new AppCompat
      // language datasource; the icon feature object is also a remote config listener.
      return new LanguagePickerViewModel(contextLanguageOptionsDatasourceProvider.get(), new AppCompatLanguageDatasource(), appLogAnalyticsUsecase(), languageIconFeatureProvider.get(), new LyticsAnalyticsHelper());
    }

    @Override
    public ProductCardViewModel categoryCardViewModel() {
      // Card view model with categories analytics, string lookup, card config from remote config
      // and a Lytics helper.
      return new ProductCardViewModel(categoriesAnalyticsUsecase(), appGetString(), getCategoryCardConfig(), new LyticsAnalyticsHelper());
    }

    @Override
    public CategoryListViewModel categoryListViewModel() {
      // Category list uses its own datasource chain through getCategoriesUseCase().
      return new CategoryListViewModel(getCategoriesUseCase(), categoriesAnalyticsUsecase());
    }

    @Override
    public ProductSearchViewModel productSearchViewModel() {
      // Search combines text search, search history and analytics; the history is the real-or-fake
      // choice from CategoryModule.
      return new ProductSearchViewModel(fetchProductsByText(), productSearchHistoryUsecase(), categoriesAnalyticsUsecase());
    }

    @Override
    public ProductsResultsGridViewModel productsGridViewModel() {
      // The product results grid loads category products through its own datasource.
      return new ProductsResultsGridViewModel(getCategoryProducts(), categoriesAnalyticsUsecase(), appGetString());
    }

    @Override
    public StoreLocatorViewModel storeLocatorViewModel() {
      // Nine collaborators. It shares the scoped store filters with StoreFiltersViewModel and
      // builds two separate StoresDatasource objects, for text and coordinate search.
      return new StoreLocatorViewModel(appLogAnalyticsUsecase(), callStore(), storeDirections(), fetchStoresByText(), fetchStoresByLatLng(), pickupStore(), getStoreByNumberUsecase(), runTimeSpanishSpeakingStoreFlag(), selectedStoreFiltersProvider.get());
    }

    @Override
    public StoreFiltersViewModel storeFiltersViewModel() {
      // Reads and changes the same filter object StoreLocatorViewModel receives.
      return new StoreFiltersViewModel(selectedStoreFiltersProvider.get(), appLogAnalyticsUsecase(), runTimeSpanishSpeakingStoreFlag(), app);
    }

    @Override
    public ShelfProvider entryPointShelfProvider() {
      // Returns the scoped ShelfProvider, the same one behind the app and user storages.
      return shelfProvider.get();
    }

    @Override
    public StoresComposableProvider storesComposableProvider() {
      // A new composable provider per call. storesViewNav() builds its own for the registration
      // navigation.
      return new StoreLocatorComposableProvider();
    }

    @Override
    public NavigateToBrowser navigateToBrowser() {
      // A new NavigateToBrowser on each call; entryPointNavigateToBrowser and several view models
      // call this.
      return new NavigateToBrowser(app);
    }

    @Override
    public ToolsTabViewModel entryPointToolsTabViewModel() {
      // Thirteen collaborators: six navigators, gating, analytics, strings, banner and promo card
      // flags, Lytics and the message center enabler.
      return new ToolsTabViewModel(navigateToLearnMoreView(), navigateToNewBidView(), navigateToBidListView(), navigateToAppToolkitView(), navigateToAppOffersActivity(), navigateToAppPaintCalculatorView(), appToolsGatedFeatureHandler(), appLogAnalyticsUsecase(), appGetString(), appToolsTabBannerProvider(), runTimeColorExpertPromoCardFeature(), new LyticsAnalyticsHelper(), messageCenterFlagEnabler());
    }

    @Override
    public TroubleshootViewModel entryPointTroubleshootViewModel() {
      // The troubleshoot screen gets its own cart service chain.
      return new TroubleshootViewModel(cartServiceImpl());
    }

    /**
     * Each inject overload forwards to a private helper that sets the object's injected members.
     * Java picks the overload by the argument's static type, so passing a subclass through a
     * variable typed as its supertype runs only the supertype's helper.
     */
    @Override
    public void inject(final CartRepositoryImpl cartRepositoryImpl) {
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

    /**
     * Injects only the members shared by all activities. Subclass overloads repeat the same calls
     * and add their own members.
     */
    @Override
    public void inject(final BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(final ProOfferDetailsActivity proOfferDetailsActivity) {
      injectProOfferDetailsActivity(proOfferDetailsActivity);
    }

    @Override
    public void inject(final ProBuyPlusApplication proBuyPlusApplication) {
      // Application-level injection of the key store, Glassbox analytics, Vibes manager, startup
      // actions and history aggregator.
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
      // Injects members into an existing presenter. accountPresenterImpl() routes its newly built
      // presenter through the same helper.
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


        /**
         * Card-view, activity and presenter overloads follow the same forwarding pattern; each
         * helper sets only the members listed in it.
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
            // Product detail activity gets the shared product-params registry and the
            // qrcode-package account number provider.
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
            // Used for update checkers built outside this component; appUpdateChecker() does not
            // call it.
            injectAppUpdateChecker(checker);
        }

        @Override
        public void inject(Analytics analytics) {
            // Analytics from AppModule does not pass through here; only instances handed to inject
            // receive Firebase and Airship members.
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
            // Key store manager and Preferences for the secure database; secureDatabaseHelper()
            // does not call this helper.
            injectRealmSecureDatabaseHelper(helper);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        @Override
        public FulfillmentOptionsViewModel fulfillmentOptionsViewModel() {
            // Fourteen collaborators. Pickup store, checkout model, delivery providers, flags, the
            // scoped availability and out-of-range use cases, the date picker and the weight
            // provider are combined here.
            return new FulfillmentOptionsViewModel(pickupStoreDatasource(), checkoutModelToWrapperUpdatesProvider.get(), userDeliveryAddressProvider(), userDeliveryRecipientProvider(), userPickupPersonProvider(), appLogAnalyticsUsecase(), appGetString(), runTimeDeliveryOptionFeature(), new FulfillmentOptionStateFactory(), scheduleDeliveryAvailabilityProvider.get(), outOfRangeUsecaseProvider.get(), deliveryDatePicker(), deliveryStatusOrderWeightProvider(), runTimeForTimeSlotFeature());
        }

        @Override
        public PurchaseOrderViewModel purchaseOrderViewModel() {
            // Reads only the shared checkout model.
            return new PurchaseOrderViewModel(checkoutModelToWrapperUpdatesProvider.get());
        }

        @Override
        public PickupPersonsViewModel pickupPersonsViewModel() {
            // Saved contacts and delete each build their own pickup person repository.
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
            // Edit address combines the checkout model, availability, validation, the shared
            // search result, analytics and the address validation flag.
            return new EditDeliveryAddressViewModel(checkoutModelToWrapperUpdatesProvider.get(), scheduleDeliveryAvailabilityProvider.get(), checkoutAnalyticsUsecase(), validateAddressUseCase(), addressSearchResultProvider.get(), editDeliveryAddressAnalytics(), runTimeAddressValidationFeature());
        }

        @Override
        public AddDeliveryAddressViewModel addAddressViewModel() {
            // Add address shares the checkout service, checkout model, search result and flow
            // provider.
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
            // Saved addresses use the checkout service, the global fetch provider and the flow
            // provider.
            return new SavedAddressesViewModel(checkoutModelToWrapperUpdatesProvider.get(), savedDeliveryAddressesProvider(), provideProvider6.get(), globalFetchProvider.get(), flowProvider.get(), checkoutAnalyticsUsecase());
        }

        @Override
        public PaymentMethodSectionViewModel paymentMethodSectionViewModel() {
            // Payment section combines the payment method provider, checkout model, analytics,
            // dialer and Adyen data provider.
            return new PaymentMethodSectionViewModel(appPaymentMethodProvider(), checkoutModelToWrapperUpdatesProvider.get(), checkoutAnalyticsUsecase(), navigateToDialer(), provideForAdyen());
        }

        @Override
        public AddressSearchViewModel searchAddressViewModel() {
            // Address search uses the private addressService() chain and writes into the shared
            // search result object given to other address screens.
            return new AddressSearchViewModel(addressService(), addressSearchResultProvider.get(), flowProvider.get());
        }

        @Override
        public CheckoutAccountSummaryViewModel checkoutAccountSummaryViewModel() {
            // Account summary combines the pickup store, account, cart navigator, Adyen provider
            // and payment method provider.
            return new CheckoutAccountSummaryViewModel(pickupStoreDatasource(), appAccountProvider(), navigateToAppCartView(), provideForAdyen(), appPaymentMethodProvider());
        }

        @Override
        public SubmitOrderViewModel submitOrderViewModel() {
            // Nineteen collaborators spanning submission, validation, analytics cleanup, payment,
            // user account, review prompt and Adyen flag; the activity registry and flow provider
            // are shared singletons.
            return new SubmitOrderViewModel(checkoutModelToWrapperUpdatesProvider.get(), submitOrderRequest(), userUpdateDefaultDeliveryAddress(), navigateToAppCartView(), navigateToAppCheckoutView(), appLogAnalyticsUsecase(), scheduleDeliveryAvailabilityProvider.get(), checkoutValidator(), activityRegistryProvider.get(), appCategoryAnalyticsCleanup(), appGetString(), flowProvider.get(), appPaymentMethodProvider(), new ReviewPromptUseCase(), getUserAccountUseCaseImpl(), navigateToDialer(), appAccountNumberProvider2(), new SubmitOrderPaymentBodyFactory(), runTimeAdyenFeatureFlag());
        }

        @Override
        public OrderConfirmationViewModel orderConfirmationViewModel() {
            // Ten collaborators, including store call and directions, three navigators, the survey
            // flag and string lookup.
            return new OrderConfirmationViewModel(fetchConfirmationDetails(), callStore(), storeDirections(), navigateToAppProView(), navigateToAppWebView(), navigateToAppUserFeedBack(), checkoutAnalyticsUsecase(), checkoutModelToWrapperUpdatesProvider.get(), calbenoSurveyFeatureFlagEnabler(), appGetString());
        }

        @Override
        public ShowRequestReviewDialog showRequestReviewDialog() {
            // Returns the RequestReview helper typed as ShowRequestReviewDialog; each call builds
            // a new one.
            return requestReview();
        }

        @Override
        public OrderContactViewModel orderContactViewModel() {
            // Contact info combines the checkout model with a current-user provider.
            return new OrderContactViewModel(checkoutModelToWrapperUpdatesProvider.get(), appCurrentUserProvider());
        }

        @Override
        public SelectPaymentMethodViewModel selectPaymentMethodViewModel() {
            // Nine collaborators covering the saved methods, deletion, default setting, analytics,
            // flow, global fetch, Adyen provider and flag.
            return new SelectPaymentMethodViewModel(appPaymentMethodsProvider(), checkoutModelToWrapperUpdatesProvider.get(), appDeleteCreditCard(), setUserDefaultPayment(), checkoutAnalyticsUsecase(), flowProvider.get(), globalFetchProvider.get(), provideForAdyen(), runTimeAdyenFeatureFlag());
        }

        @Override
        public EditContactInfoViewModel contactInformationViewModel() {
            // Editing contact info reads the current user and updates it through separate provider
            // and updater objects.
            return new EditContactInfoViewModel(appCurrentUserProvider(), appCurrentUserUpdater());
        }

        @Override
        public BillingAddressViewModel billingAddressViewModel() {
            // Shares the scoped BillingAddressProvider with the card builders.
            return new BillingAddressViewModel(billingAddressProvider.get(), checkoutAnalyticsUsecase());
        }

        @Override
        public SurchargeMessageViewModel surchargeMessageViewModel() {
            // Surcharge text is read from the remote config legacy helper.
            return new SurchargeMessageViewModel(firebaseSurchargeMessageProvider());
        }

        @Override
        public AddPaymentMethodViewModel addPaymentMethodViewModel() {
            // Add payment combines analytics, saved methods, new-card use, a checkout navigator,
            // the billing provider and the flow provider.
            return new AddPaymentMethodViewModel(checkoutAnalyticsUsecase(), appPaymentMethodsProvider(), appUseNewCard(), navigateToAppCheckoutView(), billingAddressProvider.get(), flowProvider.get());
        }

        @Override
        public LyticsAnalyticsHelper entryPointLyticsAnalyticsHelper() {
            // A new LyticsAnalyticsHelper per call; it holds no dependency from this graph.
            return new LyticsAnalyticsHelper();
        }

        @Override
        public AccountInfoViewModel entryPointAccountInfoViewModel() {
            // Eleven collaborators, with the profile type, link account, input collector and
            // address state objects shared across registration.
            return new AccountInfoViewModel(appLogAnalyticsUsecase(), profileTypeRepositoryProvider.get(), linkAccountRepositoryProvider.get(), flowProvider.get(), gigyaIsSocialLogin(), inputDataCollectorProvider.get(), inMemoryAddressStateRepositoryProvider.get(), linkAccountFactory(), stateOptionsProvider(), appGetString(), businessFocusProvider());
        }

        @Override
        public BusinessInfoViewModel entryPointBusinessInfoViewModel() {
            // Eleven collaborators, using the private AddressService chain and profile creation.
            return new BusinessInfoViewModel(appLogAnalyticsUsecase(), gigyaIsSocialLogin(), flowProvider.get(), inputDataCollectorProvider.get(), profileTypeRepositoryProvider.get(), addressService(), appCreateProfile(), gigyaGetProfileCountry(), stateOptionsProvider(), appGetString(), businessFocusProvider());
        }

        @Override
        public ContactInfoViewModel entryPointContactInfoViewModel() {
            // Contact info shares the flow, input collector and profile type repository.
            return new ContactInfoViewModel(appLogAnalyticsUsecase(), flowProvider.get(), gigyaIsSocialLogin(), inputDataCollectorProvider.get(), profileTypeRepositoryProvider.get(), appGetString());
        }

        @Override
        public CreateProfileViewModel entryPointCreateProfileViewModel() {
            // Profile creation receives a login navigator and the social login check.
            return new CreateProfileViewModel(appLogAnalyticsUsecase(), navigateToAppLoginView(), profileTypeRepositoryProvider.get(), gigyaIsSocialLogin(), appGetString());
        }

        @Override
        public DialogArgsProvider entryPointDialogArgsProvider() {
            // Dialog arguments come from a fresh registration status repository.
            return new DialogArgsProvider(entryPointRegistrationStatusRepository());
        }

        @Override
        public EmailPasswordViewModel entryPointEmailPasswordViewModel() {
            // Email and password registration shares the flow, input collector and profile types,
            // and uses a Gigya registration helper.
            return new EmailPasswordViewModel(flowProvider.get(), appLogAnalyticsUsecase(), profileTypeRepositoryProvider.get(), gigyaRegisterUser(), inputDataCollectorProvider.get(), appGetString());
        }

        @Override
        public GatedDialogViewModel entryPointGatedDialogViewModel() {
            // The gated dialog only needs the stores tab navigator.
            return new GatedDialogViewModel(navigateToStoresTabActivity());
        }

        @Override
        public RegisterIntroViewModel entryPointRegisterIntroViewModel() {
            // The intro screen checks social login and logs analytics.
            return new RegisterIntroViewModel(gigyaIsSocialLogin(), appLogAnalyticsUsecase());
        }

        @Override
        public RegistrationNav entryPointRegistrationNav() {
            // Each call wraps a new thirteen-entry factory set.
            return new RegistrationNav(setOfRegistrationNavFactory());
        }

        @Override
        public EnhancedRecentOrdersViewModel entryPointEnhancedRecentOrdersViewModel() {
            // Six collaborators, with separate order history service chains for fetching, loading
            // all and filtering by date.
            return new EnhancedRecentOrdersViewModel(new ProHistoryAggregatorWrapperImp(), new OrderHistoryJsonUseCaseImpl(), orderHistoryFetcherUseCaseImpl(), recentOrdersAnalyticsUsecase(), loadAllOrderHistoryUseCaseImpl(), getOrdersByMinDateImpl());
        }


    @Override public FilterOrdersViewModel entryPointFilterOrdersViewModel() {
      // Filter orders needs no order service, only the aggregator, JSON use case and string
      // lookup.
      return new FilterOrdersViewModel(new ProHistoryAggregatorWrapperImp(), new OrderHistoryJsonUseCaseImpl(), appGetString());
    }

    @Override public RecentOrdersViewModel entryPointRecentOrdersViewModel() {
      // Fifteen collaborators, including both order detail use cases, the order history service,
      // fee and history flags, cart service and screen analytics.
      return new RecentOrdersViewModel(callStore(), storeDirections(), productDetailPageAnalytics(), govtFeeOrderSumEnablerImpl(), enhancedOrderHistoryFlagEnablerImpl(), cartServiceImpl(), recentOrdersAnalyticsUsecase(), navigateToDialer(), navigateToBrowser(), appGetString(), orderHistoryServiceImpl(), fetchInStoreOrderDetailsRecentModelUseCaseImpl(), fetchOnlineOrderDetailsRecentModelUseCaseImpl(), app, screenAnalyticsImpl());
    }

    @Override public NavigateToBrowser entryPointNavigateToBrowser() {
      // Alias for navigateToBrowser(); a new navigator each call.
      return navigateToBrowser();
    }

    @Override public Message.FlowProvider messageFlowProvider() {
      // Returns the shared flow provider that every checkout and registration view model receives.
      return flowProvider.get();
    }

    @Override public GlobalFetchProvider entryPointGlobalFetchProvider() {
      return globalFetchProvider.get();
    }

    @Override public UiAnalytics entryPointUiAnalytics() {
      // Returns the app analytics use case typed as UiAnalytics; each call builds a new one.
      return appLogAnalyticsUsecase();
    }

    @Override public ProductDetailPageViewModel entryPointProductDetailPageViewModel() {
      // Ten collaborators, including a new DispatchersProvider, the product service, cart service,
      // model factory and government fee flag.
      return new ProductDetailPageViewModel(productService(), cartServiceImpl(), new DispatchersProvider(), productDetailPageModelFactory(), colorSelectionUiModelFactory(), productDetailPageAnalytics(), chipUpdater(), appGetString(), navigateToBrowser(), govImposedFeeFlagEnablerImpl());
    }

    @Override public MessageCenterCardViewModel entryPointMessageCenterCardViewModel() {
      // Message center cards need only analytics and strings.
      return new MessageCenterCardViewModel(appLogAnalyticsUsecase(), appGetString());
    }

    @Override public MessageCenterViewModel entryPointMessageCenterViewModel() {
      // Message center combines a message navigator with a new credentials provider.
      return new MessageCenterViewModel(navigateToMessageCenterMessage(), new BasicCredentialsProviderImpl());
    }

    @Override public FulfillmentOptionsViewModel entryPointFulfillmentOptionsViewModel() {
      // Alias that returns a new view model from fulfillmentOptionsViewModel().
      return fulfillmentOptionsViewModel();
    }

    @Override public SubmitOrderViewModel entryPointSubmitOrderViewModel() {
      // Alias that returns a new view model from submitOrderViewModel().
      return submitOrderViewModel();
    }

    @Override public CheckoutModelUpdates entryPointCheckoutModelUpdates() {
      // Returns the single checkout model typed as CheckoutModelUpdates.
      return checkoutModelToWrapperUpdatesProvider.get();
    }

    @Override public OutOfRangeUsecase entryPointOutOfRangeUsecase() {
      // Returns the scoped out-of-range use case that fulfillment options also receives.
      return outOfRangeUsecaseProvider.get();
    }

    @Override public DeliveryTimeSlotViewModel entryPointDeliveryTimeSlotViewModel() {
      // Time slots combine the checkout model, a slot use case, strings and the global fetch
      // provider.
      return new DeliveryTimeSlotViewModel(checkoutModelToWrapperUpdatesProvider.get(), getTimeSlotsOnDeliveryDateUsecase(), appGetString(), globalFetchProvider.get());
    }

    @Override public NavigateToCartView entryPointNavigateToCartView() {
      // Returns the context-based cart navigator typed as NavigateToCartView.
      return navigateToAppCartView();
    }

    @Override public ScheduleDeliveryAvailabilityProvider entryPointScheduleDeliveryAvailabilityProvider(
        ) {
      // Returns the scoped availability provider shared with checkout view models.
      return scheduleDeliveryAvailabilityProvider.get();
    }

    @Override public LoginUser entryPointLoginUser() {
      // Login combines Crashlytics, analytics, a sign-in response, user setup, a named user
      // identifier and a registration status repository.
      return new LoginUser(FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(firebaseModule), analytics(), getSignInResponse(), setupUser(), new AirshipNamedUserIdentifier(), entryPointRegistrationStatusRepository());
    }

    @Override public AuthenticateUser entryPointAuthenticateUser() {
      // Authentication pairs the shared Gigya object with a new token fetcher.
      return new AuthenticateUser(gigyaProvider.get(), appTokenFetcher());
    }

    @Override public BottomNavigationViewModel entryPointBottomNavigationViewModel() {
      // A new BottomNavigationViewModel with its own Preferences per call; each activity injector
      // that sets this member gets its own.
      return new BottomNavigationViewModel(preferences());
    }

    @Override public NoticesViewModel entryPointNoticesViewModel() {
      // Notices combine registration status, the stores navigator, the verification email,
      // analytics, flow and status tracking.
      return new NoticesViewModel(entryPointRegistrationStatusRepository(), navigateToStoresTabActivity(), sendVerificationEmail(), appLogAnalyticsUsecase(), flowProvider.get(), registrationStatusTracker());
    }

    @Override public FakeOrderLocationProvider entryPointFakeOrderLocationProvider() {
      // Returns the scoped fake order location provider.
      return fakeOrderLocationProvider.get();
    }

    @Override public LocationsViewModel entryPointLocationsViewModel() {
      // Locations share the address locations repository and checkout model.
      return new LocationsViewModel(addressLocationsRepositoryProvider.get(), checkoutModelToWrapperUpdatesProvider.get());
    }

    @Override public OutOfRangeViewModel entryPointOutOfRangeViewModel() {
      return new OutOfRangeViewModel(appLogAnalyticsUsecase());
    }

    @Override public SetLocationViewModel entryPointSetLocationViewModel() {
      // Set location shares the search result, checkout model and address locations repository,
      // and uses MyLocation over the activity registry.
      return new SetLocationViewModel(myLocation(), addressSearchResultProvider.get(), checkoutModelToWrapperUpdatesProvider.get(), app, addressLocationsRepositoryProvider.get());
    }

    @Override public OrderConfirmationViewModel entryPointOrderConfirmationViewModel() {
      // Alias that returns a new view model from orderConfirmationViewModel().
      return orderConfirmationViewModel();
    }

    @Override public CheckItemAvailabilityUsecase entryPointCheckItemAvailabilityUsecase() {
      // Returns a new availability check; the scoped availability provider holds its own separate
      // one.
      return checkItemAvailabilityUsecaseImpl();
    }

    @Override public SubmitOrderBodyFactory entryPointSubmitOrderBodyFactory() {
      // The body factory combines valid address and person id providers, the payment body factory,
      // the Adyen flag and the payment method provider.
      return new SubmitOrderBodyFactory(validAddressIdProvider(), validPersonIdProvider(), new SubmitOrderPaymentBodyFactory(), runTimeAdyenFeatureFlag(), appPaymentMethodProvider());
    }

    @Override public RegistrationStatusRepository entryPointRegistrationStatusRepository() {
      // Six collaborators. Every call builds a full chain over the scoped ProfileService, which is
      // why checkers that call it each hold separate repositories.
      return new RegistrationStatusRepository(provideProvider10.get(), gigyaGetProfileId(), appGetAccountId(), registrationStatusTracker(), registrationFlagResolver(), bypassForbiddenLoginFlag());
    }

    @Override public BidComponent bidComponent() {
      // Both candidate components are built on every call before BidModule picks one by the
      // feature toggles, so any cost of building either is paid each time.
      return BidModule_BidComponentFactory.bidComponent(bidModule, namedBidComponent(), namedBidComponent2(), provideFeatureTogglesProvider.get());
    }

    @Override public FeatureToggles featureToggles() {
      // Returns the scoped feature toggles used by the real-or-fake choices.
      return provideFeatureTogglesProvider.get();
    }

    @Override public boolean cartHasItems() {
      // Computed on each call by AppModule from a fresh Preferences; the result is never cached.
      return appModule.provideCartHasItems(preferences());
    }

    @Override public boolean hasPickupStore() {
      // Computed on each call from a fresh pickup store datasource.
      return appModule.provideHasPickupStore(pickupStoreDatasource());
    }

    @Override public boolean isLoggedIn() {
      // Computed on each call from a fresh user repository.
      return appModule.provideIsLoggedIn(userRepository());
    }

    @Override public OrderSummaryViewViewModel orderSummaryViewViewModel() {
      // Order summary reads the same CheckoutDataUpdates object that the checkout model wraps.
      return new OrderSummaryViewViewModel(fetchOrderSummary(), getItemCount(), checkoutDataUpdatesProvider.get(), navigateToBrowser(), govImposedFeeFlagEnablerImpl(), appGetString());
    }

    @Override public LoginViewModel loginViewModel() {
      // Nine collaborators. Authentication and login are built through their entry-point methods,
      // with four remote-config login flags.
      return new LoginViewModel(entryPointAuthenticateUser(), entryPointLoginUser(), globalFetchProvider.get(), appLogAnalyticsUsecase(), appGetString(), runTimeSocialSignInFeature(), runTimeGoogleLoginFeature(), runTimeFacebookLoginFeature(), runTimeAppleLoginFeature());
    }

    @Override public RecentOrdersViewModel recentOrdersViewModel() {
      // Alias for entryPointRecentOrdersViewModel(); a new view model each call.
      return entryPointRecentOrdersViewModel();
    }

    @Override public EnhancedRecentOrdersViewModel enhancedRecentOrdersViewModel() {
      // Alias for entryPointEnhancedRecentOrdersViewModel(); a new view model each call.
      return entryPointEnhancedRecentOrdersViewModel();
    }

    /**
     * Four Gigya service sets plus Preferences. Each service set builds its own BaseServiceConfig,
     * so four separate authenticator chains are created per injection.
     */
    private CartRepositoryImpl injectCartRepositoryImpl(CartRepositoryImpl instance) {
      CartRepositoryImpl_MembersInjector.injectGigyaDeliveryServices(instance, gigyaServices());
      CartRepositoryImpl_MembersInjector.injectGigyaCartServices(instance, gigyaServices2());
      CartRepositoryImpl_MembersInjector.injectGigyaProductServices(instance, gigyaServices3());
      CartRepositoryImpl_MembersInjector.injectGigyaAccountServices(instance, gigyaServices4());
      CartRepositoryImpl_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    /**
     * Cart-generator Gigya services only.
     */
    private PickupPersonRepositoryImpl injectPickupPersonRepositoryImpl(
        PickupPersonRepositoryImpl instance) {
      PickupPersonRepositoryImpl_MembersInjector.injectGigyaServices(instance, gigyaServices2());
      return instance;
    }

    /**
     * Cart Gigya services plus Payeezy payment services, which take only the service type.
     */
    private PaymentMethodRepositoryImpl injectPaymentMethodRepositoryImpl(
        PaymentMethodRepositoryImpl instance) {
      PaymentMethodRepositoryImpl_MembersInjector.injectGigyaServices(instance, gigyaServices2());
      PaymentMethodRepositoryImpl_MembersInjector.injectPaymentServices(instance, paymentServices());
      return instance;
    }

    /**
     * Gets the scoped cookie jar that every HTTP stack here also uses.
     */
    private CookieHandler injectCookieHandler(CookieHandler instance) {
      CookieHandler_MembersInjector.injectCookieJar(instance, provideCookieJarProvider.get());
      return instance;
    }

    /**
     * User Gigya services, store services and Preferences.
     */
    private SignInServiceProviderImpl injectSignInServiceProviderImpl(
        SignInServiceProviderImpl instance) {
      SignInServiceProviderImpl_MembersInjector.injectGigyaServices(instance, gigyaServices4());
      SignInServiceProviderImpl_MembersInjector.injectStoreServices(instance, storeServices());
      SignInServiceProviderImpl_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    /**
     * Delivery-generator Gigya services only.
     */
    private AddressRepositoryImpl injectAddressRepositoryImpl(AddressRepositoryImpl instance) {
      AddressRepositoryImpl_MembersInjector.injectGigyaServices(instance, gigyaServices());
      return instance;
    }

    /**
     * Product Gigya services and the sheen-based DTO resolver.
     */
    private ProductRepositoryImpl injectProductRepositoryImpl(ProductRepositoryImpl instance) {
      ProductRepositoryImpl_MembersInjector.injectGigyaServices(instance, gigyaServices3());
      ProductRepositoryImpl_MembersInjector.injectProductDtoResolver(instance, productDtoResolver());
      return instance;
    }

    /**
     * Purchase history and product Gigya services, built separately.
     */
    private PurchaseHistoryRepositoryImpl injectPurchaseHistoryRepositoryImpl(
        PurchaseHistoryRepositoryImpl instance) {
      PurchaseHistoryRepositoryImpl_MembersInjector.injectGigyaPurchaseServices(instance, gigyaServices5());
      PurchaseHistoryRepositoryImpl_MembersInjector.injectGigyaProductServices(instance, gigyaServices3());
      return instance;
    }

    /**
     * Store services built on their own BaseServiceConfig.
     */
    private StoreRepositoryImpl injectStoreRepositoryImpl(StoreRepositoryImpl instance) {
      StoreRepositoryImpl_MembersInjector.injectStoreServices(instance, storeServices());
      return instance;
    }

    /**
     * Preferences only.
     */
    private TokensDataSourceImpl injectTokensDataSourceImpl(TokensDataSourceImpl instance) {
      TokensDataSourceImpl_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    /**
     * Receives a new account summary info presenter.
     */
    private AccountSummaryInfoViewImpl injectAccountSummaryInfoViewImpl(
        AccountSummaryInfoViewImpl instance) {
      AccountSummaryInfoViewImpl_MembersInjector.injectAccountInfoPresenter(instance, accountSummaryInfoPresenterImpl());
      return instance;
    }

    /**
     * Thirteen members shared by all activities. The same thirteen calls open every activity
     * helper below and must stay in step with each other; apart from the remote config helper,
     * each member is newly built per injection.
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
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      return instance;
    }

    /**
     * Base members, then the bottom navigation view model and the offer details presenter.
     */
    private ProOfferDetailsActivity injectProOfferDetailsActivity(
        ProOfferDetailsActivity instance) {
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
      ProOfferDetailsActivity_MembersInjector.injectProOfferDetailsPresenter(instance, proOfferDetailsPresenterImpl());
      return instance;
    }

    /**
     * The startup actions set holds the scoped lifecycle registration function.
     */
    private ProBuyPlusApplication injectProBuyPlusApplication(ProBuyPlusApplication instance) {
      ProBuyPlusApplication_MembersInjector.injectKeyStoreManager(instance, keyStoreManager());
      ProBuyPlusApplication_MembersInjector.injectGlassboxBehaviorAnalytics(instance, glassboxUserBehaviorAnalytics());
      ProBuyPlusApplication_MembersInjector.injectVibes(instance, vibesPushNotificationManager());
      ProBuyPlusApplication_MembersInjector.injectStartupActions(instance, namedSetOfFunction0OfUnit());
      ProBuyPlusApplication_MembersInjector.injectProHistoryAggregatorWrapper(instance, new ProHistoryAggregatorWrapperImp());
      return instance;
    }

    /**
     * Offers card presenter and gated feature handler.
     */
    private ProOffersCardViewImpl injectProOffersCardViewImpl(ProOffersCardViewImpl instance) {
      ProOffersCardViewImpl_MembersInjector.injectProOffersCardViewPresenter(instance, proOffersCardViewPresenterImpl());
      ProOffersCardViewImpl_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    /**
     * Promo presenter and a Picasso built on its own OkHttpClient.
     */
    private PromoCardViewImpl injectPromoCardViewImpl(PromoCardViewImpl instance) {
      PromoCardViewImpl_MembersInjector.injectPromoCardPresenter(instance, promoCardPresenterImpl());
      PromoCardViewImpl_MembersInjector.injectPicasso(instance, namedPicasso());
      return instance;
    }

    /**
     * A new account summary presenter with no injected dependencies.
     */
    private AccountSummaryViewImpl injectAccountSummaryViewImpl(AccountSummaryViewImpl instance) {
      AccountSummaryViewImpl_MembersInjector.injectAccountSummaryPresenter(instance, new AccountSummaryPresenterImpl());
      return instance;
    }

    /**
     * Sets three members on an already constructed presenter.
     */
    private AccountPresenterImpl injectAccountPresenterImpl(AccountPresenterImpl instance) {
      AccountPresenterImpl_MembersInjector.injectMessageCenterFeatureFlag(instance, messageCenterFlagEnabler());
      AccountPresenterImpl_MembersInjector.injectNavigateToBrowser(instance, navigateToBrowser());
      AccountPresenterImpl_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    /**
     * Base and bottom navigation members plus seven account members. NetworkServiceConfigProvider
     * is set twice, through BaseActivity's injector and AccountActivity's, each time as a separate
     * instance.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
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
      AccountActivity_MembersInjector.injectAccountPresenter(instance, accountPresenterImpl());
      AccountActivity_MembersInjector.injectUrlWithAuthLauncher(instance, urlWithAuthLauncher());
      AccountActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      AccountActivity_MembersInjector.injectFeatureDisplayDelegate(instance, accountActivityFeatureDisplayDelegate());
      AccountActivity_MembersInjector.injectRefreshAccountViewDelegate(instance, new RefreshAccountViewDelegate());
      AccountActivity_MembersInjector.injectSpanishSpeakingStoreFlag(instance, runTimeSpanishSpeakingStoreFlag());
      AccountActivity_MembersInjector.injectAirshipScreenTracker(instance, airshipScreenTracker());
      return instance;
    }

    /**
     * Base and bottom navigation members plus thirteen ProActivity members. The remote config
     * helper and gated feature handler are set again through ProActivity's own injector.
     */
    private ProActivity injectProActivity(ProActivity instance) {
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
      ProActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      ProActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      ProActivity_MembersInjector.injectFeatureDisplayDelegate(instance, proActivityFeatureDisplayDelegate());
      ProActivity_MembersInjector.injectPushNotificationOptIn(instance, pushNotificationOptIn());
      ProActivity_MembersInjector.injectProActivityRefreshProViewDelegate(instance, new RefreshProViewDelegate());
      ProActivity_MembersInjector.injectNoticesViewModel(instance, entryPointNoticesViewModel());
      ProActivity_MembersInjector.injectAirshipScreenTracker(instance, airshipScreenTracker());
      ProActivity_MembersInjector.injectProductDetailPageLauncher(instance, new ProductDetailPageLauncher());
      ProActivity_MembersInjector.injectCalbenoFlag(instance, calbenoSurveyFeatureFlagEnabler());
      ProActivity_MembersInjector.injectNfcHelper(instance, nFCHelper());
      ProActivity_MembersInjector.injectStoreNoticeBinder(instance, storeNoticeBinderImpl());
      ProActivity_MembersInjector.injectLanguageDatasource(instance, new AppCompatLanguageDatasource());
      return instance;
    }

    /**
     * Base members plus the settings presenter and device auth; no bottom navigation member.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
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
      SettingsActivity_MembersInjector.injectSettingsPresenter(instance, settingsPresenterImpl());
      SettingsActivity_MembersInjector.injectDeviceAuth(instance, deviceAuth());
      return instance;
    }

    /**
     * Presenter built with analytics.
     */
    private CustomInputLayout injectCustomInputLayout(CustomInputLayout instance) {
      CustomInputLayout_MembersInjector.injectPresenter(instance, customInputLayoutPresenterImpl());
      return instance;
    }

    /**
     * Base members plus the forgot-password presenter; no bottom navigation member.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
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
      ForgotPasswordActivity_MembersInjector.injectForgotPasswordPresenter(instance, forgotPasswordPresenterImpl());
      return instance;
    }

    /**
     * Base and bottom navigation members only.
     */
    private ColorToolkitActivity injectColorToolkitActivity(ColorToolkitActivity instance) {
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
      return instance;
    }

    /**
     * Base and bottom navigation members plus the remote config helper, the More presenter and the
     * screen tracker.
     */
    private MoreActivity injectMoreActivity(MoreActivity instance) {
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
      MoreActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      MoreActivity_MembersInjector.injectPresenter(instance, morePresenter());
      MoreActivity_MembersInjector.injectAirshipScreenTracker(instance, airshipScreenTracker());
      return instance;
    }

    /**
     * Passes the provider, not a view model, so the layout can request new view models later.
     */
    private ColorToolkitLayout injectColorToolkitLayout(ColorToolkitLayout instance) {
      ColorToolkitLayout_MembersInjector.injectViewModelProvider(instance, colorToolkitViewModelProvider);
      return instance;
    }

    /**
     * Receives the bid-core analytics use case.
     */
    private QrCodeFragment injectQrCodeFragment(QrCodeFragment instance) {
      QrCodeFragment_MembersInjector.injectAnalytics(instance, analyticsUsecase());
      return instance;
    }

    /**
     * Base members plus the QA presenter, a secure database helper, and both remote config
     * objects.
     */
    private QADashboardActivity injectQADashboardActivity(QADashboardActivity instance) {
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
      QADashboardActivity_MembersInjector.injectPresenter(instance, qADashboardPresenterImpl());
      QADashboardActivity_MembersInjector.injectDatabaseHelper(instance, secureDatabaseHelper());
      QADashboardActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      QADashboardActivity_MembersInjector.injectRemoteConfig(instance, remoteConfigFirebaseProvider.get());
      return instance;
    }


    /**
     * Gets the shared Gigya object and the user-storage delete action set.
     */
    private SignOutServiceProviderImpl injectSignOutServiceProviderImpl(
        SignOutServiceProviderImpl instance) {
      SignOutServiceProviderImpl_MembersInjector.injectMGigya(instance, gigyaProvider.get());
      SignOutServiceProviderImpl_MembersInjector.injectLogoutActions(instance, namedSetOfFunction0OfUnit2());
      return instance;
    }

    /**
     * Base and bottom navigation members plus the remote config helper.
     */
    private ProBuyDealsActivity injectProBuyDealsActivity(ProBuyDealsActivity instance) {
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
      ProBuyDealsActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    /**
     * Uses the pro.airship AirshipPushNotificationManager, a different class from the one in
     * pushNotificationOptIn().
     */
    private MessagingService injectMessagingService(MessagingService instance) {
      MessagingService_MembersInjector.injectAirshipPushNotificationManager(instance, new com.evdarex.pro.airship.AirshipPushNotificationManager());
      return instance;
    }

    /**
     * Base members plus the remote config helper, a product detail launcher and the screen
     * tracker; no bottom navigation member.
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
      CartActivity_MembersInjector.injectPdpLauncher(instance, new ProductDetailPageLauncher());
      CartActivity_MembersInjector.injectAirshipScreenTracker(instance, airshipScreenTracker());
      return instance;
    }

    /**
     * Gets its own key store manager and Preferences.
     */
    private RealmSecureDatabaseHelper injectRealmSecureDatabaseHelper(
        RealmSecureDatabaseHelper instance) {
      RealmSecureDatabaseHelper_MembersInjector.injectKeyStoreManager(instance, keyStoreManager());
      RealmSecureDatabaseHelper_MembersInjector.injectPreferences(instance, preferences());
      return instance;
    }

    /**
     * Base members plus the remote config helper and a Vibes manager.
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

    /**
     * Base and bottom navigation members plus a new LoginViewModel.
     */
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
      LoginActivity_MembersInjector.injectLoginViewModel(instance, loginViewModel());
      return instance;
    }

    /**
     * Base members plus the remote config helper.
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
     * The offer repository uses a fresh Firebase database handle.
     */
    private OffersPresenterImpl injectOffersPresenterImpl(OffersPresenterImpl instance) {
      OffersPresenterImpl_MembersInjector.injectOfferRepository(instance, offerRepository());
      return instance;
    }

    /**
     * Remote config helper only.
     */
    private AppUpdateCardView injectAppUpdateCardView(AppUpdateCardView instance) {
      AppUpdateCardView_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    /**
     * Remote config helper only.
     */
    private ProCardViewLogin injectProCardViewLogin(ProCardViewLogin instance) {
      ProCardViewLogin_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    /**
     * Analytics only.
     */
    private RegistrationInfoPresenterImpl injectRegistrationInfoPresenterImpl(
        RegistrationInfoPresenterImpl instance) {
      RegistrationInfoPresenterImpl_MembersInjector.injectAnalytics(instance, analytics());
      return instance;
    }

    /**
     * Remote config helper, enhanced order history flag and gated feature handler.
     */
    private PurchaseOrderHistoryCardView injectPurchaseOrderHistoryCardView(
        PurchaseOrderHistoryCardView instance) {
      PurchaseOrderHistoryCardView_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      PurchaseOrderHistoryCardView_MembersInjector.injectEnhancedOrderHistoryFeature(instance, enhancedOrderHistoryFlagEnablerImpl());
      PurchaseOrderHistoryCardView_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    /**
     * Gated feature handler only; the same holds for the portrait, image, horizontal list and
     * pending orders card helpers.
     */
    private ProductCategoryCardView injectProductCategoryCardView(ProductCategoryCardView instance) {
      ProductCategoryCardView_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    private ProAdvantagesCardView injectProAdvantagesCardView(ProAdvantagesCardView instance) {
      ProAdvantagesCardView_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    /**
     * Remote config helper and gated feature handler.
     */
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
     * Firebase database, display rule, pro card provider, enhanced history flag and a Vibes
     * manager.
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
     * Preferences and the remote config helper.
     */
    private AppUpdateChecker injectAppUpdateChecker(AppUpdateChecker instance) {
      AppUpdateChecker_MembersInjector.injectPreferences(instance, preferences());
      AppUpdateChecker_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      return instance;
    }

    /**
     * Firebase Analytics, Crashlytics and Airship analytics helper.
     */
    private Analytics injectAnalytics(Analytics instance) {
      Analytics_MembersInjector.injectFirebaseAnalytics(instance, FirebaseModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(firebaseModule));
      Analytics_MembersInjector.injectFirebaseCrashlytics(instance, FirebaseModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(firebaseModule));
      Analytics_MembersInjector.injectAirshipAnalyticsHelper(instance, airshipAnalyticsHelper());
      return instance;
    }

    /**
     * Six members, including an authenticator built through entryPointAuthenticateUser().
     */
    private CartPresenterImpl injectCartPresenterImpl(CartPresenterImpl instance) {
      CartPresenterImpl_MembersInjector.injectGetLoginDetails(instance, getGigyaLoginDetails());
      CartPresenterImpl_MembersInjector.injectAuthenticateUser(instance, entryPointAuthenticateUser());
      CartPresenterImpl_MembersInjector.injectPreferences(instance, preferences());
      CartPresenterImpl_MembersInjector.injectDeviceAuth(instance, deviceAuth());
      CartPresenterImpl_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      CartPresenterImpl_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      return instance;
    }

    /**
     * Base members only; no bottom navigation member.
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


    /**
     * No members are set; calling it leaves the view model unchanged.
     */
    @Override
    public void inject(BottomNavigationViewModel bottomNavigationViewModel) {
    }

    /**
     * No members are set; calling it leaves the view model unchanged.
     */
    @Override
    public void inject(GatedDialogViewModel gatedDialogViewModel) {
    }

    private PendingOrdersCardViewImpl injectPendingOrdersCardViewImpl(
        PendingOrdersCardViewImpl instance) {
      PendingOrdersCardViewImpl_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    private EnhancedRecentOrderCardView injectEnhancedRecentOrderCardView(
        EnhancedRecentOrderCardView instance) {
      // Enhanced order history flag only.
      EnhancedRecentOrderCardView_MembersInjector.injectEnhancedOrderHistoryFeature(instance, enhancedOrderHistoryFlagEnablerImpl());
      return instance;
    }

    /**
     * Bid-core profile provider and a new NetworkServiceConfigProvider.
     */
    private AccountBottomSheet injectAccountBottomSheet(AccountBottomSheet instance) {
      AccountBottomSheet_MembersInjector.injectProfileProvider(instance, profileProvider());
      AccountBottomSheet_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      return instance;
    }

    /**
     * Sets only the registry and account number provider, not the thirteen BaseActivity members
     * that the other activity helpers set.
     */
    private ProductDetailPageActivity injectProductDetailPageActivity(
        ProductDetailPageActivity instance) {
      ProductDetailPageActivity_MembersInjector.injectLoadProductParamsRegistry(instance, loadProductParamsRegistryProvider.get());
      ProductDetailPageActivity_MembersInjector.injectAccountNumberProvider(instance, appAccountNumberProvider());
      return instance;
    }

    /**
     * Base and bottom navigation members plus a product detail launcher.
     */
    private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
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
      CategoryListActivity_MembersInjector.injectPdpLauncher(instance, new ProductDetailPageLauncher());
      return instance;
    }

    private PendingOrdersCardViewPresenterImpl injectPendingOrdersCardViewPresenterImpl(
        PendingOrdersCardViewPresenterImpl instance) {
      // Enhanced order history flag only.
      PendingOrdersCardViewPresenterImpl_MembersInjector.injectEnhancedOrderHistoryFeature(instance, enhancedOrderHistoryFlagEnablerImpl());
      return instance;
    }

    /**
     * Base and bottom navigation members only.
     */
    private MessageCenterActivity injectMessageCenterActivity(MessageCenterActivity instance) {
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
      return instance;
    }

    /**
     * Base and bottom navigation members only.
     */
    private CompletedOrdersActivity injectCompletedOrdersActivity(
        CompletedOrdersActivity instance) {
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
      return instance;
    }

    /**
     * Base and bottom navigation members plus the screen tracker.
     */
    private StoresTabActivity injectStoresTabActivity(StoresTabActivity instance) {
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
      StoresTabActivity_MembersInjector.injectAirshipScreenTracker(instance, airshipScreenTracker());
      return instance;
    }

    /**
     * Base and bottom navigation members only.
     */
    private FrequentlyPurchasedProductsActivity injectFrequentlyPurchasedProductsActivity(
        FrequentlyPurchasedProductsActivity instance) {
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
      return instance;
    }

    /**
     * Base and bottom navigation members only.
     */
    private RecentOrdersActivity injectRecentOrdersActivity(RecentOrdersActivity instance) {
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
      return instance;
    }

    /**
     * Base and bottom navigation members only.
     */
    private ManageAccountActivity injectManageAccountActivity(ManageAccountActivity instance) {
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
      return instance;
    }

    /**
     * Base and bottom navigation members only.
     */
    private PaintCalculatorActivity injectPaintCalculatorActivity(
        PaintCalculatorActivity instance) {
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
      return instance;
    }

    /**
     * Base and bottom navigation members only.
     */
    private StoreDetailActivity injectStoreDetailActivity(StoreDetailActivity instance) {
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
      return instance;
    }
  }
}
