/*
 * Declares the Dagger bindings that Anvil merges into the components merged for AppScope, so that
 * any injection site asking for one of the listed interfaces gets the app-level class paired with
 * it. Each abstract @Binds method maps one implementation type to one requested type. Dagger reads
 * only the signatures, never calls the methods, and builds each implementation through that
 * class's own injectable constructor or another binding for it. The @IntoSet methods instead add
 * entries to Set<RegistrationNav.Factory> and Set<RemoteConfig.Listener>. The methods share no
 * state and need no call order, but a second binding for any of these keys in the same graph fails
 * the build.
 */
package anvil.module.com.evdarex.pro.di

import com.evdarex.analytics.application.CrashAnalyticsImpl
import com.evdarex.analytics.application.ScreenAnalyticsImpl
import com.evdarex.analytics.domain.CrashAnalytics
import com.evdarex.analytics.domain.ScreenAnalytics
import com.evdarex.base.navigate.NavigateToMessage
import com.evdarex.base.navigate.NavigateToStoresTab
import com.evdarex.base.navigate.NavigateToWebView
import com.evdarex.base.ui.AppGetString
import com.evdarex.base.ui.AppGetStringArray
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.GetStringArray
import com.evdarex.base.ui.StoresComposableProvider
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.application.CartServiceImpl
import com.evdarex.baseOrder.domain.CartService
import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderDetailsRecentModelUseCase
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderDetailsRecentModelUseCaseImpl
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderUseCase
import com.evdarex.enhancedorderhistory.application.FetchInStoreOrderUseCaseImpl
import com.evdarex.enhancedorderhistory.application.FetchOnlineOrderDetailsRecentModelUseCase
import com.evdarex.enhancedorderhistory.application.FetchOnlineOrderDetailsRecentModelUseCaseImpl
import com.evdarex.enhancedorderhistory.application.GetOrdersByMinDate
import com.evdarex.enhancedorderhistory.application.GetOrdersByMinDateImpl
import com.evdarex.enhancedorderhistory.application.LoadAllOrderHistoryUseCase
import com.evdarex.enhancedorderhistory.application.LoadAllOrderHistoryUseCaseImpl
import com.evdarex.enhancedorderhistory.application.OrderHistoryFetcherUseCase
import com.evdarex.enhancedorderhistory.application.OrderHistoryFetcherUseCaseImpl
import com.evdarex.enhancedorderhistory.application.OrderHistoryJsonUseCase
import com.evdarex.enhancedorderhistory.application.OrderHistoryJsonUseCaseImpl
import com.evdarex.enhancedorderhistory.application.OrderHistoryService
import com.evdarex.enhancedorderhistory.application.OrderHistoryServiceImpl
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapper
import com.evdarex.enhancedorderhistory.repository.ProHistoryAggregatorWrapperImp
import com.evdarex.featureFlags.featureflags.AppleLoginFeatureFlag
import com.evdarex.featureFlags.featureflags.CustomMessageCenterFeatureFlag
import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag
import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlagRemote
import com.evdarex.featureFlags.featureflags.FacebookLoginFeatureFlag
import com.evdarex.featureFlags.featureflags.GoogleLoginFeatureFlag
import com.evdarex.featureFlags.featureflags.MessageCenterFlag
import com.evdarex.featureFlags.featureflags.RunTimeAppleLoginFeature
import com.evdarex.featureFlags.featureflags.RunTimeCustomMessageCenterFlag
import com.evdarex.featureFlags.featureflags.RunTimeEnhancedOrderHistoryFeature
import com.evdarex.featureFlags.featureflags.RunTimeFacebookLoginFeature
import com.evdarex.featureFlags.featureflags.RunTimeGoogleLoginFeature
import com.evdarex.featureFlags.featureflags.RunTimeSocialSignInFeature
import com.evdarex.featureFlags.featureflags.RunTimeSpanishSpeakingStoreFlag
import com.evdarex.featureFlags.featureflags.RunTimeCalbenoSurveyFeatureFlag
import com.evdarex.featureFlags.featureflags.SocialSignInFeatureFlag
import com.evdarex.featureFlags.featureflags.SpanishSpeakingStoreFlag
import com.evdarex.featureFlags.featureflags.CalbenoFeatureFlagEnabler
import com.evdarex.featureFlags.featureflags.CalbenoSurveyFlag
import com.evdarex.gigya.GigyaGetProfileCountry
import com.evdarex.gigya.GigyaGetProfileEmail
import com.evdarex.gigya.GigyaGetProfileId
import com.evdarex.gigya.GigyaIsSocialLogin
import com.evdarex.gigya.GigyaJWTService
import com.evdarex.gigya.GigyaRegisterUser
import com.evdarex.glassbox.GlassboxBehaviorAnalytics
import com.evdarex.glassbox.GlassboxUserBehaviorAnalytics
import com.evdarex.govtImposedFee.GovFeeOrderSummaryFeatureFlag
import com.evdarex.govtImposedFee.GovtFeeOrderSumFlagEnabler
import com.evdarex.govtImposedFee.GovtFeeOrderSummaryFeatureFlag
import com.evdarex.govtImposedFee.GovtImposedFeeFeatureFlag
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler
import com.evdarex.govtImposedFee.RunTimeGovtImposedFeeFeatureFlag
import com.evdarex.languagepicker.AppCompatLanguageDatasource
import com.evdarex.languagepicker.ContextLanguageOptionsDatasource
import com.evdarex.languagepicker.LanguageDatasource
import com.evdarex.languagepicker.LanguageIconFeatureProvider
import com.evdarex.languagepicker.LanguageOptionsDatasource
import com.evdarex.message_center.BasicCredentialsProvider
import com.evdarex.pro.app.account.AppAccountNumberProvider
import com.evdarex.pro.app.account.AppAccountSelectedProvider
import com.evdarex.pro.app.cart.GetGigyaLoginDetails
import com.evdarex.pro.app.cart.GetLoginDetails
import com.evdarex.pro.app.checkout.AppAccountProvider
import com.evdarex.pro.app.checkout.AppCategoryAnalyticsCleanup
import com.evdarex.pro.app.checkout.AppCurrentUserProvider
import com.evdarex.pro.app.checkout.AppCurrentUserUpdater
import com.evdarex.pro.app.checkout.AppDeleteCreditCard
import com.evdarex.pro.app.checkout.AppDeliveryStoreProvider
import com.evdarex.pro.app.checkout.AppPaymentMethodProvider
import com.evdarex.pro.app.checkout.AppPaymentMethodsProvider
import com.evdarex.pro.app.checkout.CheckoutModelToWrapperUpdates
import com.evdarex.pro.app.checkout.DatabaseDeleteTemporaryCards
import com.evdarex.pro.app.checkout.DeleteTemporaryCards
import com.evdarex.pro.app.checkout.FetchOrderSummary
import com.evdarex.pro.app.checkout.FetchOrderSummaryUsecase
import com.evdarex.pro.app.checkout.GetItemCount
import com.evdarex.pro.app.checkout.GetItemCountUsecase
import com.evdarex.pro.app.checkout.SavedPickupContactsProvider
import com.evdarex.pro.app.checkout.ScheduledDeliveryStoreAddressProvider
import com.evdarex.pro.app.checkout.SetUserDefaultPayment
import com.evdarex.pro.app.checkout.UserDeliveryAddressProvider
import com.evdarex.pro.app.checkout.UserDeliveryRecipientProvider
import com.evdarex.pro.app.checkout.UserPickupPersonProvider
import com.evdarex.pro.app.checkout.UserUpdateDefaultDeliveryAddress
import com.evdarex.pro.app.orderconfirmation.FetchConfirmationDetails
import com.evdarex.pro.app.persons.DeletePickupPerson
import com.evdarex.pro.app.persons.SaveNewPickupPerson
import com.evdarex.pro.app.pro.StoreNoticeBinder
import com.evdarex.pro.app.pro.StoreNoticeBinderImpl
import com.evdarex.pro.app.purchasehistory.usecase.FetchPendingOrder
import com.evdarex.pro.app.purchasehistory.usecase.FetchPendingOrderUsecase
import com.evdarex.pro.app.purchasehistory.usecase.FetchRecentOrderDetails
import com.evdarex.pro.app.purchasehistory.usecase.FetchRecentOrderDetailsUsecase
import com.evdarex.pro.bid.core.GetProfileId
import com.evdarex.pro.bid.network.images.ImageServicePathNameFlag
import com.evdarex.pro.bid.network.images.RunTimeImageServicePathNameFlag
import com.evdarex.pro.bid.ui.bidscard.gating.BidGatedFeatureWrapper
import com.evdarex.pro.checkout.AddressValidationFeature
import com.evdarex.pro.checkout.RunTimeAddressValidationFeature
import com.evdarex.pro.checkout.domain.AccountProvider
import com.evdarex.pro.checkout.domain.CheckDeliveryRangeUseCase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.CurrentUserProvider
import com.evdarex.pro.checkout.domain.DeleteCreditCardUsecase
import com.evdarex.pro.checkout.domain.DeletePickupPersonUsecase
import com.evdarex.pro.checkout.domain.DeliveryAddressProvider
import com.evdarex.pro.checkout.domain.DeliveryRecipientProvider
import com.evdarex.pro.checkout.domain.DeliveryStoreProvider
import com.evdarex.pro.checkout.domain.FetchConfirmationDetailsUsecase
import com.evdarex.pro.checkout.domain.FetchSavedAddressesUsecase
import com.evdarex.pro.checkout.domain.NavigateToCheckoutView
import com.evdarex.pro.checkout.domain.NavigateToProView
import com.evdarex.pro.checkout.domain.NavigateToUserFeedbackView
import com.evdarex.pro.checkout.domain.OrderWeightProvider
import com.evdarex.pro.checkout.domain.PaymentMethodsProvider
import com.evdarex.pro.checkout.domain.PickupPeopleProvider
import com.evdarex.pro.checkout.domain.PickupPersonProvider
import com.evdarex.pro.checkout.domain.SavePickupPersonUsecase
import com.evdarex.pro.checkout.domain.SavedDeliveryAddressesProvider
import com.evdarex.pro.checkout.domain.ScheduledDeliveryStoreProvider
import com.evdarex.pro.checkout.domain.SetDefaultPaymentUsecase
import com.evdarex.pro.checkout.domain.SubmitOrderUsecase
import com.evdarex.pro.checkout.domain.UpdateDefaultDeliveryAddressUsecase
import com.evdarex.pro.checkout.domain.UseNewCardUsecase
import com.evdarex.pro.checkout.domain.payment.CheckItemAvailabilityUsecase
import com.evdarex.pro.checkout.domain.payment.CreateTempCreditCard
import com.evdarex.pro.checkout.domain.payment.ProvidePaymentForAdyen
import com.evdarex.pro.checkout.network.CheckDeliveryRangeRequest
import com.evdarex.pro.checkout.network.RunTimeForTimeSlotFeature
import com.evdarex.pro.checkout.network.SubmitOrderRequest
import com.evdarex.pro.checkout.network.TimeSlotFeature
import com.evdarex.pro.checkout.network.model.DeliveryStatusOrderWeightProvider
import com.evdarex.pro.checkout.presentation.CategoryAnalyticsCleanup
import com.evdarex.pro.checkout.presentation.CurrentUserUpdater
import com.evdarex.pro.checkout.presentation.DeliveryOptionFeature
import com.evdarex.pro.checkout.presentation.RunTimeDeliveryOptionFeature
import com.evdarex.pro.checkout.presentation.RunTimeScheduledDeliveryOptionFeature
import com.evdarex.pro.checkout.presentation.ScheduledDeliveryOptionFeature
import com.evdarex.pro.checkout.presentation.SurchargeMessageProvider
import com.evdarex.pro.checkout.presentation.location.AddressLocationsRepository
import com.evdarex.pro.checkout.presentation.location.LocationsRepository
import com.evdarex.pro.checkout.presentation.payment.AdyenFeatureFlag
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodProvider
import com.evdarex.pro.checkout.presentation.payment.RunTimeAdyenFeatureFlag
import com.evdarex.pro.checkout.scheduledelivery.CheckItemAvailabilityUsecaseImpl
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView
import com.evdarex.pro.data.address.google.repository.GoogleAddressBodyRepository
import com.evdarex.pro.data.address.google.repository.GoogleAddressRepository
import com.evdarex.pro.data.address.repository.AddressBodyRepository
import com.evdarex.pro.data.address.repository.AddressRepository
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.BidGatedFeatureHandlerWrapper
import com.evdarex.pro.more.AppToolsGatedFeatureHandler
import com.evdarex.pro.more.AppToolsTabBannerProvider
import com.evdarex.pro.network.NetworkServiceConfigProvider
import com.evdarex.pro.network.ServiceConfigProvider
import com.evdarex.pro.network.authentication.AppTokenFetcher
import com.evdarex.pro.network.authentication.JWTService
import com.evdarex.pro.network.authentication.RefreshAuthenticator
import com.evdarex.pro.network.authentication.TokenFetcher
import com.evdarex.pro.provider.FirebaseSurchargeMessageProvider
import com.evdarex.pro.provider.bid.AppLogAnalyticsUsecase
import com.evdarex.pro.provider.payment.AppCreateTempCreditCard
import com.evdarex.pro.provider.payment.AppUseNewCard
import com.evdarex.pro.provider.payment.ProvideForAdyen
import com.evdarex.pro.provider.productcategories.AppFetchProductsByTextGetter
import com.evdarex.pro.provider.productdetailpage.AppAccountDataProvider
import com.evdarex.pro.provider.productdetailpage.UserProductStoreProvider
import com.evdarex.pro.provider.registration.AppGetAccountId
import com.evdarex.pro.provider.registration.AppUserStoreChecker
import com.evdarex.pro.pushnotifications.airship.BasicCredentialsProviderImpl
import com.evdarex.pro.registration.AccountInfoNav
import com.evdarex.pro.registration.AppCreateProfile
import com.evdarex.pro.registration.BusinessInfoNav
import com.evdarex.pro.registration.ConfirmCancelDialogNav
import com.evdarex.pro.registration.ContactInfoNav
import com.evdarex.pro.registration.CreateProfileNav
import com.evdarex.pro.registration.DropdownOptionsProvider
import com.evdarex.pro.registration.EmailPasswordNav
import com.evdarex.pro.registration.LinkAccountConfirmationNav
import com.evdarex.pro.registration.LinkAccountNav
import com.evdarex.pro.registration.ProfileCreatedConfirmationNav
import com.evdarex.pro.registration.RegisterIntroNav
import com.evdarex.pro.registration.RegistrationNav
import com.evdarex.pro.registration.SingInDialogNav
import com.evdarex.pro.registration.SkipAccountDialogNav
import com.evdarex.pro.registration.StateOptionsProvider
import com.evdarex.pro.registration.StoresViewNav
import com.evdarex.pro.registration.data.CreateProfile
import com.evdarex.pro.registration.data.GetAccountId
import com.evdarex.pro.registration.data.GetProfileCountry
import com.evdarex.pro.registration.data.GetProfileEmail
import com.evdarex.pro.registration.data.IsSocialLogin
import com.evdarex.pro.registration.data.RegisterUser
import com.evdarex.pro.registration.data.repository.registrationstatus.BypassFeatureFlag
import com.evdarex.pro.registration.data.repository.registrationstatus.BypassForbiddenLoginFlag
import com.evdarex.pro.registration.data.repository.tracker.CompleteStatusRepository
import com.evdarex.pro.registration.data.repository.tracker.IncompleteStatusRepository
import com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfCompleteStatusRepository
import com.evdarex.pro.registration.data.repository.tracker.shelf.ShelfIncompleteStatusRepository
import com.evdarex.pro.registration.feature.gating.GatedFeatureChecker
import com.evdarex.pro.registration.feature.gating.RegistrationGatedFeatureChecker
import com.evdarex.pro.registration.feature.gating.UserStoreChecker
import com.evdarex.pro.registration.feature.visibility.AccountVisibilityChecker
import com.evdarex.pro.registration.feature.visibility.CartVisibilityChecker
import com.evdarex.pro.registration.feature.visibility.QrCodeVisibilityChecker
import com.evdarex.pro.registration.feature.visibility.RegistrationAccountVisibilityChecker
import com.evdarex.pro.registration.feature.visibility.RegistrationCartVisibilityChecker
import com.evdarex.pro.registration.feature.visibility.RegistrationQrCodeVisibilityChecker
import com.evdarex.pro.registration.navigate.NavigateToLogin
import com.evdarex.pro.repository.procards.ProCardTypeFilter
import com.evdarex.pro.repository.procards.RegistrationProCardTypeFilter
import com.evdarex.pro.util.AppUpdateAlerts
import com.evdarex.pro.util.GigyaIdentityManager
import com.evdarex.pro.util.IdentityManager
import com.evdarex.pro.util.NFCHelper
import com.evdarex.pro.util.NFCUtil
import com.evdarex.pro.util.RemoteConfigHelper
import com.evdarex.pro.util.RemoteConfigLegacyHelper
import com.evdarex.pro.util.featureFlags.EnhancedOrderHistoryFlagEnablerImpl
import com.evdarex.pro.util.featureFlags.GovImposedFeeFlagEnablerImpl
import com.evdarex.pro.util.featureFlags.GovtFeeOrderSumEnablerImpl
import com.evdarex.pro.util.flagEnablers.MessageCenterFlagEnabler
import com.evdarex.pro.util.flagEnablers.CalbenoSurveyFeatureFlagEnabler
import com.evdarex.pro.util.navigation.NavigateToAppCartView
import com.evdarex.pro.util.navigation.NavigateToAppCheckoutView
import com.evdarex.pro.util.navigation.NavigateToAppLoginView
import com.evdarex.pro.util.navigation.NavigateToAppOffersActivity
import com.evdarex.pro.util.navigation.NavigateToAppPaintCalculatorView
import com.evdarex.pro.util.navigation.NavigateToAppProView
import com.evdarex.pro.util.navigation.NavigateToAppToolkitView
import com.evdarex.pro.util.navigation.NavigateToAppUserFeedBack
import com.evdarex.pro.util.navigation.NavigateToAppWebView
import com.evdarex.pro.util.navigation.NavigateToMessageCenterMessage
import com.evdarex.pro.util.navigation.NavigateToStoresTabActivity
import com.evdarex.pro.vibes.NotificationFactoryBuilder
import com.evdarex.productcategories.data.network.ProductCategoryDatasourceImpl
import com.evdarex.productcategories.domain.repository.ProductCategoryDatasource
import com.evdarex.productcategories.domain.usecase.GetCategoryProducts
import com.evdarex.productcategories.domain.usecase.GetCategoryProductsUsecase
import com.evdarex.productcategories.presentation.search.FetchProductsByText
import com.evdarex.productcategories.presentation.search.FetchProductsByTextUsecase
import com.evdarex.productdetailpage.provider.AccountDataProvider
import com.evdarex.remoteconfig.RemoteConfig
import com.evdarex.remoteconfig.RemoteConfigFirebase
import com.evdarex.storelocator.compose.StoreLocatorComposableProvider
import com.evdarex.storelocator.core.CallStoreUsecase
import com.evdarex.storelocator.core.FetchStoresByLatLng
import com.evdarex.storelocator.core.FetchStoresByLatLngUsecase
import com.evdarex.storelocator.core.FetchStoresByText
import com.evdarex.storelocator.core.FetchStoresByTextUsecase
import com.evdarex.storelocator.core.StoreDirectionsUsecase
import com.evdarex.storelocator.ui.CallStore
import com.evdarex.storelocator.ui.StoreDirections
import com.evdarex.tools.ColorExpertPromoCardFeature
import com.evdarex.tools.RunTimeColorExpertPromoCardFeature
import com.evdarex.tools.ToolsGatedFeatureHandler
import com.evdarex.tools.ToolsTabBannerProvider
import com.evdarex.tools.navigation.NavigateToColorToolkitView
import com.evdarex.tools.navigation.NavigateToPaintCalculatorView
import com.evdarex.tools.navigation.NavigateToPromotionsView
import com.evdarex.user.application.GetUserAccountUseCaseImpl
import com.evdarex.user.domain.AccountNumberProvider
import com.evdarex.user.domain.GetUserAccountUseCase
import com.evdarex.user.domain.SelectedAccountProvider
import com.squareup.anvil.annotations.ContributesTo
import com.vibes.vibes.NotificationFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import okhttp3.Authenticator

@Module
@ContributesTo(AppScope::class)
abstract class ApplicationComponentAnvilModule {

    @Binds
    abstract fun bindAccountProvider(provider: AppAccountProvider): AccountProvider

    /**
     * Reading the current user and updating it (next binding) are separate keys with separate
     * implementations, so rebinding one leaves the other unchanged.
     */
    @Binds
    abstract fun bindCurrentUserProvider(provider: AppCurrentUserProvider): CurrentUserProvider

    @Binds
    abstract fun bindCurrentUserUpdater(updater: AppCurrentUserUpdater): CurrentUserUpdater

    /**
     * Account, cart and QR-code visibility each resolve to a Registration-prefixed class from
     * feature.visibility; they are three independent keys and can be rebound one at a time.
     */
    @Binds
    abstract fun bindAccountVisibilityChecker(
        checker: RegistrationAccountVisibilityChecker
    ): AccountVisibilityChecker

    @Binds
    abstract fun bindCartVisibilityChecker(
        checker: RegistrationCartVisibilityChecker
    ): CartVisibilityChecker

    @Binds
    abstract fun bindQrCodeVisibilityChecker(
        checker: RegistrationQrCodeVisibilityChecker
    ): QrCodeVisibilityChecker

    /**
     * Both gating keys come from feature.gating, but GatedFeatureChecker goes to a registration
     * class while UserStoreChecker (next) goes to an app provider class.
     */
    @Binds
    abstract fun bindGatedFeatureChecker(
        checker: RegistrationGatedFeatureChecker
    ): GatedFeatureChecker

    @Binds
    abstract fun bindUserStoreChecker(
        checker: AppUserStoreChecker
    ): UserStoreChecker

    /**
     * ProCardTypeFilter, declared in the procards repository package, is satisfied by its
     * registration variant.
     */
    @Binds
    abstract fun bindProCardTypeFilter(
        filter: RegistrationProCardTypeFilter
    ): ProCardTypeFilter

    @Binds
    abstract fun bindGetUserAccountUseCase(
        useCase: GetUserAccountUseCaseImpl
    ): GetUserAccountUseCase

    /**
     * Shared UI string lookups resolve through AppGetString; the array lookup below is a separate
     * key with its own class.
     */
    @Binds
    abstract fun bindGetString(getString: AppGetString): GetString

    @Binds
    abstract fun bindGetStringArray(getStringArray: AppGetStringArray): GetStringArray

    /**
     * This method and the next bind two different interfaces that share the simple name
     * AccountNumberProvider, one in user.domain and one in productdetailpage.provider; the 0 and 1
     * suffixes only keep the method names distinct.
     */
    @Binds
    abstract fun bindAccountNumberProvider0(
        appPrefHelper: AppAccountNumberProvider
    ):AccountNumberProvider

    /**
     * Both types are written fully qualified because the imports above already use the simple
     * names AppAccountNumberProvider and AccountNumberProvider for the user.domain pair.
     */
    @Binds
    abstract fun bindAccountNumberProvider1(
        appPrefHelper: com.evdarex.pro.app.qrcode.AppAccountNumberProvider
    ):com.evdarex.productdetailpage.provider.AccountNumberProvider


    /**
     * Parameter names such as usersUsecaseImpl play no part in resolution; only the parameter type
     * and return type form the binding.
     */
    @Binds
    abstract fun bindSelectedAccountProvider(
        usersUsecaseImpl: AppAccountSelectedProvider
    ):SelectedAccountProvider

    /**
     * ProductStoreProvider is declared in baseOrder.domain, yet its implementation comes from the
     * product detail page provider package.
     */
    @Binds
    abstract fun bindProductStoreProvider(
        userStore: UserProductStoreProvider
    ):ProductStoreProvider

    /**
     * Delivery address, delivery recipient and pickup person are three independent keys, each
     * served by a User-prefixed class in app.checkout.
     */
    @Binds
    abstract fun bindDeliveryAddressProvider(
        provider: UserDeliveryAddressProvider
    ):DeliveryAddressProvider

    @Binds
    abstract fun bindDeliveryRecipientProvider(
        provider: UserDeliveryRecipientProvider
    ):DeliveryRecipientProvider

    @Binds
    abstract fun bindPickupPersonProvider(
        provider: UserPickupPersonProvider
    ):PickupPersonProvider

    /**
     * The list of pickup people is a different key from the single pickup person above and
     * resolves to SavedPickupContactsProvider.
     */
    @Binds
    abstract fun bindPickupPeopleProvider(
        provider: SavedPickupContactsProvider
    ):PickupPeopleProvider

    /**
     * Dagger only checks that SavedDeliveryAddressesProvider is a subtype of
     * FetchSavedAddressesUsecase; a class named as a provider can satisfy a use case key.
     */
    @Binds
    abstract fun bindFetchSavedAddressesUsecase(
        provider: SavedDeliveryAddressesProvider
    ):FetchSavedAddressesUsecase

    /**
     * The payment bindings that follow (new card, payment provider, temporary card creation and
     * deletion) each map to their own class, so each can be swapped independently.
     */
    @Binds
    abstract fun bindUseNewCardUsecase(
        usecase: AppUseNewCard
    ):UseNewCardUsecase

    @Binds
    abstract fun bindProvidePaymentForAdyen(
        operator: ProvideForAdyen
    ):ProvidePaymentForAdyen

    @Binds
    abstract fun bindCreateTempCreditCard(
        usecase: AppCreateTempCreditCard
    ): CreateTempCreditCard

    /**
     * Deleting temporary cards is a separate key from creating them above, with a different
     * implementation class.
     */
    @Binds
    abstract fun bindDeleteTemporaryCards(
        editor: DatabaseDeleteTemporaryCards
    ):DeleteTemporaryCards

    /**
     * DeliveryStoreProvider and ScheduledDeliveryStoreProvider, bound further down, are distinct
     * keys with distinct implementations.
     */
    @Binds
    abstract fun bindDeliveryStoreProvider(
        provider: AppDeliveryStoreProvider
    ):DeliveryStoreProvider

    /**
     * PaymentMethodProvider (singular, presentation.payment) and PaymentMethodsProvider (plural,
     * checkout.domain) are different interfaces; injecting the wrong one is caught at compile
     * time.
     */
    @Binds
    abstract fun bindPaymentMethodProvider(
        usecase: AppPaymentMethodProvider
    ): PaymentMethodProvider

    @Binds
    abstract fun bindPaymentMethodsProvider(
        provider: AppPaymentMethodsProvider
    ):PaymentMethodsProvider

    /**
     * Default delivery address and default payment updates both resolve to user-level classes in
     * app.checkout.
     */
    @Binds
    abstract fun bindUpdateDefaultDeliveryAddressUsecase(
        usecase: UserUpdateDefaultDeliveryAddress
    ): UpdateDefaultDeliveryAddressUsecase

    @Binds
    abstract fun bindSetDefaultPaymentUsecase(
        userSetDefaultPayment: SetUserDefaultPayment
    ): SetDefaultPaymentUsecase



    /**
     * The base order CartService interface resolves to CartServiceImpl from the base order
     * application package.
     */
    @Binds
    abstract fun bindCartService(cartService: CartServiceImpl): CartService

    /**
     * Deleting and saving a pickup person are separate use case keys, bound to DeletePickupPerson
     * and SaveNewPickupPerson from app.persons.
     */
    @Binds
    abstract fun bindDeletePickupPersonUsecase(deletePickupUsecase: DeletePickupPerson): DeletePickupPersonUsecase

    @Binds
    abstract fun bindSavePickupPersonUsecase(savePickupUsecase: SaveNewPickupPerson): SavePickupPersonUsecase

    @Binds
    abstract fun bindDeleteCreditCardUsecase(deleteCardUsecase: AppDeleteCreditCard): DeleteCreditCardUsecase

    @Binds
    abstract fun bindGetItemCountUsecase(itemCountUsecase: GetItemCount): GetItemCountUsecase

    /**
     * Address body and address lookups resolve to Google-prefixed repositories;
     * LocationsRepository, two bindings down, resolves to AddressLocationsRepository instead.
     */
    @Binds
    abstract fun bindAddressBodyRepository(
        repository: GoogleAddressBodyRepository
    ):AddressBodyRepository

    @Binds
    abstract fun bindAddressRepository(
        repository: GoogleAddressRepository
    ):AddressRepository

    @Binds
    abstract fun bindLocationsRepository(
        repository: AddressLocationsRepository
    ):LocationsRepository

    /**
     * The text product search use case and its nested Getter are two keys: the use case class
     * comes from the product categories search package, the Getter from an app provider.
     */
    @Binds
    abstract fun bindFetchProductsByTextUsecase(
        usecase: FetchProductsByText
    ):FetchProductsByTextUsecase

    /**
     * A nested interface is a key of its own, so FetchProductsByTextUsecase.Getter needs this
     * binding separately from its outer type.
     */
    @Binds
    abstract fun bindGetter(
        getter: AppFetchProductsByTextGetter
    ):FetchProductsByTextUsecase.Getter

    /**
     * CheckDeliveryRangeUseCase is served by CheckDeliveryRangeRequest from the checkout network
     * package.
     */
    @Binds
    abstract fun bindCheckDeliveryRangeUseCase(usecase: CheckDeliveryRangeRequest): CheckDeliveryRangeUseCase

    /**
     * The runtime feature flags bound here and below follow one pattern, a flag interface mapped
     * to a RunTime-prefixed class, so callers see only the interface and the flag source changes
     * in one line.
     */
    @Binds
    abstract fun bindAddressValidationFeature(
        feature: RunTimeAddressValidationFeature
    ):AddressValidationFeature

    @Binds
    abstract fun bindDeliveryOptionFeature(
        feature: RunTimeDeliveryOptionFeature
    ):DeliveryOptionFeature


    /**
     * CheckoutModelUpdates is satisfied by CheckoutModelToWrapperUpdates from app.checkout.
     */
    @Binds
    abstract fun bindCheckoutModelUpdates(updates: CheckoutModelToWrapperUpdates): CheckoutModelUpdates

    /**
     * Order submission resolves to SubmitOrderRequest in the checkout network package; the summary
     * and confirmation use cases that follow map to app classes.
     */
    @Binds
    abstract fun bindSubmitOrderUsecase(usecase: SubmitOrderRequest):SubmitOrderUsecase

    @Binds
    abstract fun bindFetchOrderSummaryUsecase(usecase: FetchOrderSummary):FetchOrderSummaryUsecase

    @Binds
    abstract fun bindFetchConfirmationDetailsUsecase(usecase: FetchConfirmationDetails):FetchConfirmationDetailsUsecase

    @Binds
    abstract fun bindScheduledDeliveryStoreProvider(
        provider: ScheduledDeliveryStoreAddressProvider
    ):ScheduledDeliveryStoreProvider

    /**
     * OrderWeightProvider is implemented by a class in the checkout network model package.
     */
    @Binds
    abstract fun bindOrderWeightProvider(
        provider: DeliveryStatusOrderWeightProvider
    ): OrderWeightProvider

    /**
     * The scheduled delivery option and the time slot feature are separate runtime flags with
     * separate classes.
     */
    @Binds
    abstract fun bindScheduledDeliveryOptionFeature(
        feature: RunTimeScheduledDeliveryOptionFeature
    ):ScheduledDeliveryOptionFeature

    @Binds
    abstract fun bindTimeSlotFeature(
        feature: RunTimeForTimeSlotFeature
    ):TimeSlotFeature



    /**
     * CheckItemAvailabilityUsecase from domain.payment is implemented in the scheduledelivery
     * package.
     */
    @Binds
    abstract fun bindCheckItemAvailabilityUsecase(usecase: CheckItemAvailabilityUsecaseImpl): CheckItemAvailabilityUsecase

    /**
     * Government fee settings form two pairs, each a flag interface plus an enabler interface, and
     * all four resolve to different classes.
     */
    @Binds
    abstract fun bindGovtImposedFeeFeatureFlag(
        feature: RunTimeGovtImposedFeeFeatureFlag
    ):GovtImposedFeeFeatureFlag
    @Binds
    abstract fun bindGovtImposedFeeFlagEnabler(flag: GovImposedFeeFlagEnablerImpl): GovtImposedFeeFlagEnabler

    /**
     * GovFeeOrderSummaryFeatureFlag (Gov) implements GovtFeeOrderSummaryFeatureFlag (Govt); the
     * names differ by one letter, so check which one an injection site imports.
     */
    @Binds
    abstract fun bindGovtFeeOrderSummaryFeatureFlag(
        feature: GovFeeOrderSummaryFeatureFlag
    ):GovtFeeOrderSummaryFeatureFlag
    /**
     * The enabler implementation comes from the app's util.featureFlags package, unlike the
     * interfaces imported from govtImposedFee.
     */
    @Binds
    abstract fun bindGovtFeeOrderSumFlagEnabler(feature:GovtFeeOrderSumEnablerImpl): GovtFeeOrderSumFlagEnabler





    /**
     * Social sign-in has one overall flag plus one flag each for the Facebook, Apple and Google
     * logins, each a separate key with its own RunTime class.
     */
    @Binds
    abstract fun bindSocialSignInFeatureFlag(feature: RunTimeSocialSignInFeature): SocialSignInFeatureFlag

    @Binds
    abstract fun bindFacebookLoginFeatureFlag(feature: RunTimeFacebookLoginFeature): FacebookLoginFeatureFlag

    @Binds
    abstract fun bindAppleLoginFeatureFlag(feature: RunTimeAppleLoginFeature): AppleLoginFeatureFlag

    @Binds
    abstract fun bindGoogleLoginFeatureFlag(feature: RunTimeGoogleLoginFeature): GoogleLoginFeatureFlag

    /**
     * RegisterUser, GetProfileCountry and GetProfileEmail resolve to classes from the
     * com.evdarex.gigya package; callers depend only on the registration.data interfaces.
     */
    @Binds
    abstract fun bindRegisterUser(user: GigyaRegisterUser): RegisterUser

    @Binds
    abstract fun bindGetProfileCountry(usecase: GigyaGetProfileCountry): GetProfileCountry

    @Binds
    abstract fun bindGetProfileEmail(usecase: GigyaGetProfileEmail): GetProfileEmail

    /**
     * GetAccountId and CreateProfile resolve to app-level classes rather than the gigya-package
     * ones used by the neighbouring bindings.
     */
    @Binds
    abstract fun bindGetAccountId(usecase: AppGetAccountId): GetAccountId

    @Binds
    abstract fun bindCreateProfile(usecase: AppCreateProfile): CreateProfile

    @Binds
    abstract fun bindIsSocialLogin(usecase: GigyaIsSocialLogin): IsSocialLogin

    /**
     * BypassFeatureFlag is bound to BypassForbiddenLoginFlag from the same registrationstatus
     * package.
     */
    @Binds
    abstract fun bindBypassFeatureFlag(
        usecase: BypassForbiddenLoginFlag
    ): BypassFeatureFlag

    @IntoSet
    @Binds
    abstract fun bindFactoryMulti0(factory: AccountInfoNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti1(factory: BusinessInfoNav): RegistrationNav.Factory
    /**
     * Dialog-named factories sit in the same set as the other navigation factories; the set type
     * does not separate them.
     */
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti2(factory: ConfirmCancelDialogNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti3(factory: ContactInfoNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti4(factory: CreateProfileNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti5(factory: EmailPasswordNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti6(factory: LinkAccountConfirmationNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti7(factory: LinkAccountNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti8(factory: ProfileCreatedConfirmationNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti9(factory: RegisterIntroNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti10(factory: SingInDialogNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti11(factory: SkipAccountDialogNav): RegistrationNav.Factory
    @IntoSet
    @Binds
    abstract fun bindFactoryMulti12(factory: StoresViewNav): RegistrationNav.Factory

    /**
     * CustomMessageCenterFeatureFlag uses a RunTime class, while MessageCenterFlag below is a
     * separate key bound to an enabler class, so the two can be changed independently.
     */
    @Binds
    abstract fun bindCustomMessageCenterFeatureFlag(
        feature: RunTimeCustomMessageCenterFlag
    ): CustomMessageCenterFeatureFlag

    /**
     * Registration dropdown options resolve to StateOptionsProvider.
     */
    @Binds
    abstract fun bindDropdownOptionsProvider(
        provider: StateOptionsProvider
    ): DropdownOptionsProvider



    /**
     * ServiceConfigProvider resolves to NetworkServiceConfigProvider from the same network
     * package.
     */
    @Binds
    abstract fun bindServiceConfigProvider(
        serviceConfigProvider: NetworkServiceConfigProvider
    ): ServiceConfigProvider



    /**
     * The JWT service, identity manager, Authenticator and token fetcher bindings that follow
     * supply the authentication pieces of this graph.
     */
    @Binds
    abstract fun bindJWTService(jwtService: GigyaJWTService): JWTService

    @Binds
    abstract fun bindIdentityManager(identityManager: GigyaIdentityManager): IdentityManager

    /**
     * Any code in this graph that injects a plain okhttp3.Authenticator receives
     * RefreshAuthenticator; OkHttp consults an installed authenticator when a server answers 401
     * and retries with the request it returns, or stops on null.
     */
    @Binds
    abstract fun bindAuthenticator(
        authenticator: RefreshAuthenticator
    ): Authenticator

    @Binds
    abstract fun bindTokenFetcher(tokenFetcher: AppTokenFetcher): TokenFetcher

    /**
     * GetProfileId, declared in the bid core package, resolves to a class from the gigya package.
     */
    @Binds
    abstract fun bindGetProfileId(getProfileId: GigyaGetProfileId): GetProfileId

    /**
     * RemoteConfig resolves to RemoteConfigFirebase; listeners are contributed separately through
     * the Set<RemoteConfig.Listener> multibinding below.
     */
    @Binds
    abstract fun bindRemoteConfig(remoteConfig: RemoteConfigFirebase): RemoteConfig

    @Binds
    @IntoSet
    abstract fun bindListenerMulti0(listener: AppUpdateAlerts): RemoteConfig.Listener
    @IntoSet
    @Binds
    abstract fun bindListenerMulti1(listener: LanguageIconFeatureProvider): RemoteConfig.Listener

    /**
     * The language datasource and the language options datasource are separate keys from the
     * languagepicker package.
     */
    @Binds
    abstract fun bindLanguageDatasource(
        datasource: AppCompatLanguageDatasource
    ): LanguageDatasource

    @Binds
    abstract fun bindLanguageOptionsDatasource(
        datasource: ContextLanguageOptionsDatasource
    ): LanguageOptionsDatasource

    /**
     * MessageCenterFlag resolves to an enabler class from util.flagEnablers.
     */
    @Binds
    abstract fun bindMessageCenterFlag(flag: MessageCenterFlagEnabler): MessageCenterFlag

    /**
     * CalbenoFeatureFlagEnabler and CalbenoSurveyFlag are separate keys bound to different classes.
     */
    @Binds
    abstract fun bindCalbenoFeatureFlagEnabler(
        flag: CalbenoSurveyFeatureFlagEnabler
    ): CalbenoFeatureFlagEnabler

    @Binds
    abstract fun bindCalbenoSurveyFlag(
        flag: RunTimeCalbenoSurveyFeatureFlag
    ): CalbenoSurveyFlag

    /**
     * AccountDataProvider for product detail pages resolves to AppAccountDataProvider.
     */
    @Binds
    abstract fun bindAccountDataProvider(provider: AppAccountDataProvider): AccountDataProvider


    /**
     * RemoteConfigHelper is a key distinct from RemoteConfig above and resolves to
     * RemoteConfigLegacyHelper, so the two entry points have different implementations.
     */
    @Binds
    abstract fun bindRemoteConfigHelper(helper: RemoteConfigLegacyHelper): RemoteConfigHelper

    @Binds
    abstract fun bindGlassboxBehaviorAnalytics(
        glassboxBehaviorAnalytics: GlassboxUserBehaviorAnalytics
    ): GlassboxBehaviorAnalytics

    /**
     * Crash and screen analytics resolve to the Impl classes in the analytics application package.
     */
    @Binds
    abstract fun bindCrashAnalytics(analytics: CrashAnalyticsImpl): CrashAnalytics

    @Binds
    abstract fun bindScreenAnalytics(analytics: ScreenAnalyticsImpl): ScreenAnalytics

    /**
     * Enhanced order history has two keys: the plain flag goes to an enabler in util.featureFlags
     * and the Remote flag goes to a RunTime class, so an injection site picks one by its type.
     */
    @Binds
    abstract fun bindEnhancedOrderHistoryFeatureFlag(
        flag: EnhancedOrderHistoryFlagEnablerImpl
    ): EnhancedOrderHistoryFeatureFlag

    @Binds
    abstract fun bindEnhancedOrderHistoryFeatureFlagRemote(
        flag: RunTimeEnhancedOrderHistoryFeature
    ): EnhancedOrderHistoryFeatureFlagRemote

    /**
     * NFCUtil is satisfied by NFCHelper.
     */
    @Binds
    abstract fun bindNFCUtil(nFCUtil: NFCHelper): NFCUtil


    /**
     * The complete and incomplete registration status trackers both resolve to Shelf-prefixed
     * repositories in tracker.shelf.
     */
    @Binds
    abstract fun bindCompleteStatusRepository(
        repo: ShelfCompleteStatusRepository
    ): CompleteStatusRepository

    @Binds
    abstract fun bindIncompleteStatusRepository(
        repo: ShelfIncompleteStatusRepository
    ): IncompleteStatusRepository

    /**
     * UiAnalytics from base UI resolves to AppLogAnalyticsUsecase in the bid provider package.
     */
    @Binds
    abstract fun bindUiAnalytics(analytics: AppLogAnalyticsUsecase): UiAnalytics

    /**
     * StoresComposableProvider lives in base UI while its implementation lives in store locator,
     * so code that injects the interface compiles without referring to the store locator class.
     */
    @Binds
    abstract fun bindStoresComposableProvider(
        provider: StoreLocatorComposableProvider
    ): StoresComposableProvider

    /**
     * Text search, coordinate search, directions and calling a store are four store locator keys,
     * each bound to the class of the same base name in storelocator.core or storelocator.ui.
     */
    @Binds
    abstract fun bindFetchStoresByTextUsecase(fetchStoresByTextUsecase: FetchStoresByText): FetchStoresByTextUsecase

    /**
     * The parameter name is reused from the text search binding and has no effect; the key is
     * FetchStoresByLatLngUsecase.
     */
    @Binds
    abstract fun bindFetchStoresByLatLngUsecase(fetchStoresByTextUsecase: FetchStoresByLatLng): FetchStoresByLatLngUsecase

    @Binds
    abstract fun bindStoreDirectionsUsecase(directionsUsecase: StoreDirections): StoreDirectionsUsecase

    @Binds
    abstract fun bindCallStoreUsecase(callStoreUsecase: CallStore): CallStoreUsecase

    /**
     * The product category use case and its datasource are bound here and in the next method to
     * classes from the productcategories module.
     */
    @Binds
    abstract fun bindGetCategoryProductsUsecase(
        getCategoryProducts: GetCategoryProducts
    ): GetCategoryProductsUsecase

    @Binds
    abstract fun bindProductCategoryDatasource(
        impl: ProductCategoryDatasourceImpl
    ): ProductCategoryDatasource

    /**
     * LoadAllOrderHistoryUseCase resolves to its Impl class in the enhanced order history
     * application package.
     */
    @Binds
    abstract fun bindLoadAllOrderHistoryUseCase(useCase: LoadAllOrderHistoryUseCaseImpl): LoadAllOrderHistoryUseCase

    /**
     * BidGatedFeatureWrapper from bid UI resolves to BidGatedFeatureHandlerWrapper in the app
     * model package.
     */
    @Binds
    abstract fun bindBidGatedFeatureWrapper(
        wrapper: BidGatedFeatureHandlerWrapper
    ):BidGatedFeatureWrapper

    @Binds
    abstract fun bindColorExpertPromoCardFeature(
        feature: RunTimeColorExpertPromoCardFeature
    ):ColorExpertPromoCardFeature

    /**
     * The tools gated feature handler and tab banner provider resolve to App-prefixed classes in
     * the pro.more package.
     */
    @Binds
    abstract fun bindToolsGatedFeatureHandler(handler: AppToolsGatedFeatureHandler): ToolsGatedFeatureHandler

    @Binds
    abstract fun bindToolsTabBannerProvider(provider: AppToolsTabBannerProvider): ToolsTabBannerProvider

    @Binds
    abstract fun bindAdyenFeatureFlag(feature: RunTimeAdyenFeatureFlag): AdyenFeatureFlag

    /**
     * ImageServicePathNameFlag from the bid network images package follows the same RunTime-class
     * pattern as the other runtime flags.
     */
    @Binds
    abstract fun bindImageServicePathNameFlag(
        feature: RunTimeImageServicePathNameFlag
    ):ImageServicePathNameFlag




    /**
     * BasicCredentialsProvider, declared in message_center, is implemented by a class in the push
     * notifications package.
     */
    @Binds
    abstract fun bindBasicCredentialsProvider(
        provider: BasicCredentialsProviderImpl
    ):BasicCredentialsProvider

    /**
     * SurchargeMessageProvider from checkout presentation resolves to
     * FirebaseSurchargeMessageProvider.
     */
    @Binds
    abstract fun bindSurchargeMessageProvider(
        provider: FirebaseSurchargeMessageProvider
    ): SurchargeMessageProvider

    @Binds
    abstract fun bindStoreNoticeBinder(
        storeNoticeBinderImpl: StoreNoticeBinderImpl
    ):StoreNoticeBinder

    /**
     * In-store and online recent order details are separate use case keys, each bound to its own
     * Impl class.
     */
    @Binds
    abstract fun bindFetchInStoreOrderDetailsRecentModelUseCase(
        impl: FetchInStoreOrderDetailsRecentModelUseCaseImpl
    ):FetchInStoreOrderDetailsRecentModelUseCase

    @Binds
    abstract fun bindFetchOnlineOrderDetailsRecentModelUseCase(
        impl: FetchOnlineOrderDetailsRecentModelUseCaseImpl
    ):FetchOnlineOrderDetailsRecentModelUseCase

    /**
     * FetchRecentOrderDetailsUsecase and FetchPendingOrderUsecase, in the next binding, map to
     * classes in the purchasehistory.usecase package.
     */
    @Binds
    abstract fun bindFetchRecentOrderDetailsUsecase(usecase: FetchRecentOrderDetails): FetchRecentOrderDetailsUsecase

    @Binds
    abstract fun bindFetchPendingOrderUsecase(usecase: FetchPendingOrder): FetchPendingOrderUsecase

    @Binds
    abstract fun bindGetOrdersByMinDate(
        impl: GetOrdersByMinDateImpl
    ):GetOrdersByMinDate

    /**
     * SpanishSpeakingStoreFlag resolves to its RunTime class like the other runtime flags.
     */
    @Binds
    abstract fun bindSpanishSpeakingStoreFlag(
        flag: RunTimeSpanishSpeakingStoreFlag
    ): SpanishSpeakingStoreFlag



    /**
     * NotificationFactory is an external library type; the compiler accepts this binding only
     * because NotificationFactoryBuilder is a subtype of it.
     */
    @Binds
    abstract fun bindNotificationFactory(
        factory: NotificationFactoryBuilder
    ): NotificationFactory

    /**
     * Navigation interfaces declared in feature packages resolve to navigators in
     * com.evdarex.pro.util.navigation. Removing one of these methods breaks compilation wherever
     * that interface is injected.
     */
    @Binds
    abstract fun bindNavigateToLogin(navigator: NavigateToAppLoginView): NavigateToLogin

    @Binds
    abstract fun bindNavigateToUserFeedbackView(
        navigator: NavigateToAppUserFeedBack
    ):NavigateToUserFeedbackView

    @Binds
    abstract fun bindNavigateToCheckoutView(
        navigator: NavigateToAppCheckoutView
    ):NavigateToCheckoutView

    @Binds
    abstract fun bindNavigateToMessage(
        navigator: NavigateToMessageCenterMessage
    ):NavigateToMessage

    @Binds
    abstract fun bindNavigateToProView(
        navigator: NavigateToAppProView
    ):NavigateToProView

    @Binds
    abstract fun bindNavigateToWebView(
        navigator: NavigateToAppWebView
    ):NavigateToWebView

    /**
     * NavigateToPromotionsView is served by the offers activity navigator, though the two names
     * differ.
     */
    @Binds
    abstract fun bindNavigateToPromotionsView(
        navigator: NavigateToAppOffersActivity
    ):NavigateToPromotionsView

    @Binds
    abstract fun bindNavigateToColorToolkitView(
        navigator: NavigateToAppToolkitView
    ):NavigateToColorToolkitView

    @Binds
    abstract fun bindNavigateToPaintCalculatorView(
        navigator: NavigateToAppPaintCalculatorView
    ):NavigateToPaintCalculatorView


    /**
     * NavigateToStoresTab from base navigate resolves to an activity-based navigator.
     */
    @Binds
    abstract fun bindNavigateToStoresTab(
        navigator: NavigateToStoresTabActivity
    ):NavigateToStoresTab

    /**
     * NavigateToCartView is declared in checkout.scheduledelivery, not checkout.domain like the
     * other checkout navigators.
     */
    @Binds
    abstract fun bindNavigateToCartView(navigator: NavigateToAppCartView): NavigateToCartView

    @Binds
    abstract fun bindFetchInStoreOrderUseCase(impl: FetchInStoreOrderUseCaseImpl): FetchInStoreOrderUseCase

    /**
     * GetLoginDetails from app.cart resolves to GetGigyaLoginDetails in the same package.
     */
    @Binds
    abstract fun bindGetLoginDetails(details:GetGigyaLoginDetails): GetLoginDetails

    @Binds
    abstract fun bindOrderHistoryJsonUseCase(useCase: OrderHistoryJsonUseCaseImpl): OrderHistoryJsonUseCase

    /**
     * CategoryAnalyticsCleanup from checkout presentation resolves to AppCategoryAnalyticsCleanup
     * in app.checkout.
     */
    @Binds
    abstract fun bindCategoryAnalyticsCleanup(
        impl: AppCategoryAnalyticsCleanup
    ): CategoryAnalyticsCleanup

    /**
     * The last three bindings finish the order history group: the aggregator wrapper from the
     * repository package maps to its Imp class, while the service and fetcher map to Impl classes.
     */
    @Binds
    abstract fun bindProHistoryAggregatorWrapper(proHistoryAggregatorWrapper: ProHistoryAggregatorWrapperImp): ProHistoryAggregatorWrapper

    @Binds
    abstract fun bindOrderHistoryService(orderHistoryService: OrderHistoryServiceImpl): OrderHistoryService

    @Binds
    abstract fun bindOrderHistoryFetcherUseCase(orderHistoryFetcherUseCase: OrderHistoryFetcherUseCaseImpl): OrderHistoryFetcherUseCase

}
