/*
 * Declares the application-wide Dagger dependency graph. The listed modules and the Anvil
 * contributions supply its bindings, and the generated implementation is created through the
 * nested factory from an Application. Code elsewhere reaches the graph in three ways: provision
 * methods that return an object, members-injection methods that fill the @Inject members of an
 * object that already exists, and the inherited component interfaces, whose accessors become part
 * of this one. Dagger checks every binding these need at compile time, so adding a module,
 * accessor or injected field can break the build instead of failing at runtime.
 */
package com.evdarex.pro.di

import android.app.Application

import anvil.module.com.evdarex.pro.di.ApplicationComponentAnvilModule

import com.evdarex.base.BaseUiComponent
import com.evdarex.base.compose.Message
import com.evdarex.base.navigate.ActivityLifecycleModule
import com.evdarex.base.navigate.NavigateToBrowser_EntryPointComponent
import com.evdarex.base.ui.GlobalFetchProvider_EntryPointComponent
import com.evdarex.base.ui.UiAnalytics_EntryPointComponent
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel
import com.evdarex.enhancedorderhistory.viewmodel.EnhancedRecentOrdersViewModel_EntryPointComponent
import com.evdarex.enhancedorderhistory.viewmodel.FilterOrdersViewModel_EntryPointComponent
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel_EntryPointComponent
import com.evdarex.kochava.KochavaOptInViewModel_EntryPointComponent
import com.evdarex.languagepicker.LanguagePickerViewModel_EntryPointComponent
import com.evdarex.message_center.viewmodel.MessageCenterCardViewModel_EntryPointComponent
import com.evdarex.message_center.viewmodel.MessageCenterViewModel_EntryPointComponent
import com.evdarex.orderhistory.OrderHistoryApiService_Module
import com.evdarex.pro.AccountActivity
import com.evdarex.pro.BaseActivity
import com.evdarex.pro.CartActivity
import com.evdarex.pro.CategoryListActivity
import com.evdarex.pro.CheckoutActivity
import com.evdarex.pro.ColorToolkitActivity
import com.evdarex.pro.CompletedOrdersActivity
import com.evdarex.pro.ForgotPasswordActivity
import com.evdarex.pro.FrequentlyPurchasedProductsActivity
import com.evdarex.pro.IntroScreenActivity
import com.evdarex.pro.LoginActivity
import com.evdarex.pro.ManageAccountActivity
import com.evdarex.pro.MessageCenterActivity
import com.evdarex.pro.MoreActivity
import com.evdarex.pro.PaintCalculatorActivity
import com.evdarex.pro.ProActivity
import com.evdarex.pro.ProBuyDealsActivity
import com.evdarex.pro.ProBuyPlusApplication
import com.evdarex.pro.ProOfferDetailsActivity
import com.evdarex.pro.ProductDetailPageActivity
import com.evdarex.pro.QADashboardActivity
import com.evdarex.pro.RecentOrdersActivity
import com.evdarex.pro.SettingsActivity
import com.evdarex.pro.ShelfModule
import com.evdarex.pro.ShelfProvider_EntryPointComponent
import com.evdarex.pro.StoreDetailActivity
import com.evdarex.pro.StoresTabActivity
import com.evdarex.pro.SystemOutageActivity
import com.evdarex.pro.analytics.Analytics
import com.evdarex.pro.analytics.LyticsAnalyticsHelper_EntryPointComponent
import com.evdarex.pro.app.account.AccountBottomSheet
import com.evdarex.pro.app.account.AccountPresenterImpl
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel_EntryPointComponent
import com.evdarex.pro.app.cart.CartPresenterImpl
import com.evdarex.pro.app.checkout.OrderSummaryViewViewModel
import com.evdarex.pro.app.color.ColorToolkitLayout
import com.evdarex.pro.app.login.AuthenticateUser_EntryPointComponent
import com.evdarex.pro.app.login.LoginUser_EntryPointComponent
import com.evdarex.pro.app.login.LoginViewModel
import com.evdarex.pro.app.offers.OffersPresenterImpl
import com.evdarex.pro.app.pro.ProPresenterImpl
import com.evdarex.pro.app.qadashboard.QAForcedSessionInterruption
import com.evdarex.pro.app.qrcode.QrCodeFragment
import com.evdarex.pro.app.registrationinfo.RegistrationInfoPresenterImpl
import com.evdarex.pro.app.requestreview.RequestReviewModule
import com.evdarex.pro.bid.di.BidComponent
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates_EntryPointComponent
import com.evdarex.pro.checkout.domain.OutOfRangeUsecase_EntryPointComponent
import com.evdarex.pro.checkout.domain.payment.CheckItemAvailabilityUsecase_EntryPointComponent
import com.evdarex.pro.checkout.network.AddressValidationService_Module
import com.evdarex.pro.checkout.network.CheckoutService_Module
import com.evdarex.pro.checkout.network.model.factory.SubmitOrderBodyFactory_EntryPointComponent
import com.evdarex.pro.checkout.presentation.FulfillmentOptionsViewModel_EntryPointComponent
import com.evdarex.pro.checkout.presentation.SubmitOrderViewModel_EntryPointComponent
import com.evdarex.pro.checkout.presentation.location.FakeOrderLocationProvider_EntryPointComponent
import com.evdarex.pro.checkout.presentation.location.LocationsViewModel_EntryPointComponent
import com.evdarex.pro.checkout.presentation.location.OutOfRangeViewModel_EntryPointComponent
import com.evdarex.pro.checkout.presentation.location.SetLocationViewModel_EntryPointComponent
import com.evdarex.pro.checkout.presentation.orderconfirmation.OrderConfirmationViewModel_EntryPointComponent
import com.evdarex.pro.checkout.scheduledelivery.DeliveryTimeSlotViewModel_EntryPointComponent
import com.evdarex.pro.checkout.scheduledelivery.NavigateToCartView_EntryPointComponent
import com.evdarex.pro.checkout.scheduledelivery.ScheduleDeliveryAvailabilityProvider_EntryPointComponent
import com.evdarex.pro.data.RealmSecureDatabaseHelper
import com.evdarex.pro.data.network.AdyenApiService_Module
import com.evdarex.pro.data.product.datasource.network.CartApiService_Module
import com.evdarex.pro.data.product.datasource.network.ProductApiService_Module
import com.evdarex.pro.firebase.FirebaseModule
import com.evdarex.pro.network.BaseNetworkComponent
import com.evdarex.pro.network.RetrofitModule
import com.evdarex.pro.network.authentication.WCTService_Module
import com.evdarex.pro.provider.bid.BidModule
import com.evdarex.pro.provider.productcategories.CategoryModule
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl
import com.evdarex.pro.pushnotifications.MessagingService
import com.evdarex.pro.registration.AccountInfoViewModel_EntryPointComponent
import com.evdarex.pro.registration.BusinessInfoViewModel_EntryPointComponent
import com.evdarex.pro.registration.ContactInfoViewModel_EntryPointComponent
import com.evdarex.pro.registration.CreateProfileViewModel_EntryPointComponent
import com.evdarex.pro.registration.DialogArgsProvider_EntryPointComponent
import com.evdarex.pro.registration.EmailPasswordViewModel_EntryPointComponent
import com.evdarex.pro.registration.GatedDialogViewModel
import com.evdarex.pro.registration.GatedDialogViewModel_EntryPointComponent
import com.evdarex.pro.registration.RegisterIntroViewModel_EntryPointComponent
import com.evdarex.pro.registration.RegistrationNav_EntryPointComponent
import com.evdarex.pro.registration.data.network.ProfileService_Module
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationStatusRepository_EntryPointComponent
import com.evdarex.pro.registration.status.NoticesViewModel_EntryPointComponent
import com.evdarex.pro.util.AppUpdateChecker
import com.evdarex.pro.view.account.AccountSummaryInfoViewImpl
import com.evdarex.pro.view.account.AccountSummaryViewImpl
import com.evdarex.pro.view.custominputlayout.CustomInputLayout
import com.evdarex.pro.view.enhancedrecentorderview.EnhancedRecentOrderCardView
import com.evdarex.pro.view.horizontallistcard.HorizontalListCardViewImpl
import com.evdarex.pro.view.procard.AppUpdateCardView
import com.evdarex.pro.view.procard.FeedbackCTACardView
import com.evdarex.pro.view.procard.ProAdvantagesCardView
import com.evdarex.pro.view.procard.ProCardViewLogin
import com.evdarex.pro.view.procard.PurchaseOrderHistoryCardView
import com.evdarex.pro.view.procard.TopSuppliersCardView
import com.evdarex.pro.view.productcard.ImageViewProductCard
import com.evdarex.pro.view.productcard.PortraitProductThumbnailCardView
import com.evdarex.pro.view.productcategorycardview.ProductCategoryCardView
import com.evdarex.pro.view.promocard.PromoCardViewImpl
import com.evdarex.pro.view.proofferscard.ProOffersCardViewImpl
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewImpl
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewPresenterImpl
import com.evdarex.pro.view.storelocator.PickupStoreDatasourceModule
import com.evdarex.productcategories.CategoriesComponent
import com.evdarex.productcategories.data.network.service.CategoryService_Module
import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel_EntryPointComponent
import com.evdarex.remoteconfig.RemoteConfigModule
import com.evdarex.settings.viewmodel.TroubleshootViewModel_EntryPointComponent
import com.evdarex.storelocator.StoreLocatorComponent
import com.evdarex.storelocator.network.MapService_Module
import com.evdarex.storelocator.network.StoreService_Module
import com.evdarex.storelocator.network.StoresModule
import com.evdarex.tools.ToolsTabViewModel_EntryPointComponent
import com.evdarex.user.network.UserService_Module
import com.squareup.anvil.annotations.MergeComponent

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

/**
 * Anvil merges into this component the modules and component interfaces contributed to AppScope,
 * on top of the explicit lists below. All listed and merged modules form one graph. If two of them
 * bind the same key with no distinguishing qualifier, Dagger reports a duplicate binding at
 * compile time, so a new provider needs a distinct type or qualifier. The order of entries in this
 * list does not decide which binding wins.
 */
@MergeComponent(AppScope::class)
@Component(
    modules = [
        ShelfModule::class,
        OrderHistoryApiService_Module::class,
        RemoteConfigModule::class,
        UserService_Module::class,
        MapService_Module::class,
        StoreService_Module::class,
        StoresModule::class,
        RetrofitModule::class,
        DisplayDelegateModule::class,
        EnvironmentModule::class,
        RepositoryModule::class,
        AppModule::class,
        ServiceModule::class,
        PresenterModule::class,
        FirebaseModule::class,
        ActivityLifecycleModule::class,
        WCTService_Module::class,
        AddressValidationService_Module::class,
        CheckoutService_Module::class,
        PickupStoreDatasourceModule::class,
        QAForcedSessionInterruption::class,
        RequestReviewModule::class,
        AdyenApiService_Module::class,
        CategoryModule::class,
        BidModule::class,
        CategoryService_Module::class,
        ProfileService_Module::class,
        ApplicationComponentAnvilModule::class,
        CartApiService_Module::class,
        ProductApiService_Module::class,
    ],
)
@Singleton
interface ApplicationComponent :
    KochavaOptInViewModel_EntryPointComponent,
    LanguagePickerViewModel_EntryPointComponent,
    CategoriesComponent,
    StoreLocatorComponent,
    ShelfProvider_EntryPointComponent,
    BaseUiComponent,
    ToolsTabViewModel_EntryPointComponent,
    TroubleshootViewModel_EntryPointComponent,
    BaseNetworkComponent,
    ServiceComponent,
    CheckoutComponent,
    LyticsAnalyticsHelper_EntryPointComponent,
    // registration begin
    AccountInfoViewModel_EntryPointComponent,
    BusinessInfoViewModel_EntryPointComponent,
    ContactInfoViewModel_EntryPointComponent,
    CreateProfileViewModel_EntryPointComponent,
    DialogArgsProvider_EntryPointComponent,
    EmailPasswordViewModel_EntryPointComponent,
    GatedDialogViewModel_EntryPointComponent,
    RegisterIntroViewModel_EntryPointComponent,
    RegistrationNav_EntryPointComponent,
    // registration end
    EnhancedRecentOrdersViewModel_EntryPointComponent,
    FilterOrdersViewModel_EntryPointComponent,
    RecentOrdersViewModel_EntryPointComponent,
    NavigateToBrowser_EntryPointComponent,
    Message.Component,
    GlobalFetchProvider_EntryPointComponent,
    UiAnalytics_EntryPointComponent,
    ProductDetailPageViewModel_EntryPointComponent,
    MessageCenterCardViewModel_EntryPointComponent,
    MessageCenterViewModel_EntryPointComponent,
    FulfillmentOptionsViewModel_EntryPointComponent,
    SubmitOrderViewModel_EntryPointComponent,
    CheckoutModelUpdates_EntryPointComponent,
    OutOfRangeUsecase_EntryPointComponent,
    DeliveryTimeSlotViewModel_EntryPointComponent,
    NavigateToCartView_EntryPointComponent,
    ScheduleDeliveryAvailabilityProvider_EntryPointComponent,
    LoginUser_EntryPointComponent,
    AuthenticateUser_EntryPointComponent,
    BottomNavigationViewModel_EntryPointComponent,
    NoticesViewModel_EntryPointComponent,
    FakeOrderLocationProvider_EntryPointComponent,
    LocationsViewModel_EntryPointComponent,
    OutOfRangeViewModel_EntryPointComponent,
    SetLocationViewModel_EntryPointComponent,
    OrderConfirmationViewModel_EntryPointComponent,
    CheckItemAvailabilityUsecase_EntryPointComponent,
    SubmitOrderBodyFactory_EntryPointComponent,
    RegistrationStatusRepository_EntryPointComponent{

    // Returns a LoginViewModel built from the graph. Whether each call yields a fresh object or a
    // shared one depends on how its binding is scoped where it is provided, not on this
    // declaration.
    fun loginViewModel(): LoginViewModel

    // Exposes BidComponent as resolved from this graph, for callers that hold the component but
    // have no injected field for it.
    fun bidComponent(): BidComponent

    // The @Named string is part of the binding key, so it must match the qualifier on the provider
    // exactly. Without it, the three Boolean accessors here would all ask for the same unqualified
    // Boolean. An unscoped provider is rerun on every call and gives the state at call time, while
    // a scoped one would keep returning its first value.
    @Named("IsLoggedIn")
    fun isLoggedIn(): Boolean

    // Follows the same keying rule as IsLoggedIn; a misspelled name becomes a missing binding at
    // compile time.
    @Named("HasPickupStore")
    fun hasPickupStore(): Boolean

    // This is a separate key from the two Booleans above, so it can have its own provider and
    // scope.
    @Named("CartHasItems")
    fun cartHasItems(): Boolean

    fun enhancedRecentOrdersViewModel(): EnhancedRecentOrdersViewModel

    fun recentOrdersViewModel(): RecentOrdersViewModel

    // Exposes the FeatureToggles binding to code that has no injected members of its own, for
    // instance through Context.appComponent().
    fun featureToggles(): FeatureToggles

    // Members-injection: Dagger sets the @Inject-annotated fields and calls the @Inject methods of
    // the object passed in, which was constructed outside the graph. Until this runs, those
    // members hold no injected values, so callers must invoke it before first reading them.
    // Injection follows the declared parameter type, so a subclass passed here receives only the
    // members visible on that type.
    fun inject(proBuyPlusApplication: ProBuyPlusApplication)

    fun inject(proActivity: ProActivity)

    fun inject(introScreenActivity: IntroScreenActivity)

    fun inject(storesTabActivity: StoresTabActivity)

    fun inject(checkoutActivity: CheckoutActivity)

    fun inject(colorToolkitActivity: ColorToolkitActivity)

    fun inject(paintCalculatorActivity: PaintCalculatorActivity)

    // Parameter names such as activity mean nothing to Dagger; the declared type alone selects
    // which members get set.
    fun inject(activity: CategoryListActivity)

    fun inject(activity: ProductDetailPageActivity)

    fun inject(accountActivity: AccountActivity)

    fun inject(moreActivity: MoreActivity)

    fun inject(activity: LoginActivity)

    fun inject(activity: MessageCenterActivity)

    fun inject(forgotPasswordActivity: ForgotPasswordActivity)

    // Because injection follows the declared type, an activity subclass with no overload of its
    // own that is passed here gets only the members BaseActivity declares. Members added in the
    // subclass stay unset.
    fun inject(baseActivity: BaseActivity)

    fun inject(storeDetailActivity: StoreDetailActivity)

    // The objects below, from analytics and services to presenters and helpers, are filled in the
    // same way as the activities above. The object exists first, and its injected members are set
    // afterwards.
    fun inject(analytics: Analytics)

    fun inject(cartActivity: CartActivity)

    fun inject(recentOrdersActivity: RecentOrdersActivity)

    fun inject(settingsActivity: SettingsActivity)

    fun inject(completedOrdersActivity: CompletedOrdersActivity)

    fun inject(proBuyDealsActivity: ProBuyDealsActivity)

    fun inject(frequentlyPurchasedProductsActivity: FrequentlyPurchasedProductsActivity)

    fun inject(systemOutageActivity: SystemOutageActivity)

    fun inject(manageAccountActivity: ManageAccountActivity)

    fun inject(qaDashboardActivity: QADashboardActivity)

    fun inject(messagingService: MessagingService)

    fun inject(pendingOrdersCardViewPresenterImpl: PendingOrdersCardViewPresenterImpl)

    fun inject(cartPresenterImpl: CartPresenterImpl)

    fun inject(accountPresenterImpl: AccountPresenterImpl)

    fun inject(registrationInfoPresenterImpl: RegistrationInfoPresenterImpl)

    fun inject(offersPresenterImpl: OffersPresenterImpl)

    fun inject(proPresenterImpl: ProPresenterImpl)

    fun inject(realmSecureDatabaseHelper: RealmSecureDatabaseHelper)

    fun inject(signOutServiceProviderImpl: SignOutServiceProviderImpl)

    // A view can reach this method with Context.appComponent() on its own context. That call
    // resolves the application context first, so any context the view was inflated with works.
    fun inject(view: ImageViewProductCard)

    fun inject(qrCodeFragment: QrCodeFragment)

    fun inject(bottomNavigationViewModel: BottomNavigationViewModel)

    fun inject(proOfferDetailsActivity: ProOfferDetailsActivity)

    fun inject(accountBottomSheet: AccountBottomSheet)

    fun inject(colorToolkitLayout: ColorToolkitLayout)

    // This provision accessor sits among the inject overloads, but unlike them it builds and
    // returns an OrderSummaryViewViewModel instead of filling an existing object.
    fun orderSummaryViewViewModel(): OrderSummaryViewViewModel

    fun inject(proOffersCardViewImpl: ProOffersCardViewImpl)

    fun inject(accountSummaryInfoView: AccountSummaryInfoViewImpl)

    fun inject(proCardViewLogin: ProCardViewLogin)

    // Overloads differ only by parameter type, so reusing the parameter name from the
    // AccountSummaryInfoViewImpl overload is harmless. Two overloads taking the same type would
    // clash.
    fun inject(accountSummaryInfoView: AccountSummaryViewImpl)

    fun inject(topSuppliersCardView: TopSuppliersCardView)

    fun inject(purchaseOrderHistoryCardView: PurchaseOrderHistoryCardView)

    fun inject(feedbackCTACardView: FeedbackCTACardView)

    fun inject(customInputLayout: CustomInputLayout)

    fun inject(view: ProductCategoryCardView)

    fun inject(proAdvantagesCardView: ProAdvantagesCardView)

    fun inject(view: PortraitProductThumbnailCardView)

    fun inject(view: PendingOrdersCardViewImpl)

    fun inject(view: EnhancedRecentOrderCardView)

    fun inject(view: HorizontalListCardViewImpl)

    fun inject(promoCardViewImpl: PromoCardViewImpl)

    fun inject(appUpdateCardView: AppUpdateCardView)

    fun inject(appUpdateChecker: AppUpdateChecker)

    // GatedDialogViewModel is also reachable through GatedDialogViewModel_EntryPointComponent in
    // the supertypes. This overload instead fills the members of an instance that already exists.
    fun inject(gatedDialogViewModel: GatedDialogViewModel)

    // The factory is the only way to obtain an instance, and Dagger generates its implementation.
    // Each create call builds a separate graph with its own @Singleton instances, so singletons
    // are shared only among callers that use the same returned component.
    @Component.Factory
    interface Factory {
        // @BindsInstance puts the given Application into the graph, so any provider or injected
        // member that asks for Application receives this exact object. It is the only value
        // supplied at creation, and the non-null parameter type rules out null.
        fun create(@BindsInstance app: Application): ApplicationComponent
    }

}
