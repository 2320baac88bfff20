package com.evdarex.pro.di;
import com.evdarex.pro.BaseActivity_MembersInjector;
import com.evdarex.pro.BottomNavigationActivity_MembersInjector;
import com.evdarex.pro.CategoryListActivity;
import com.evdarex.pro.CategoryListActivity_MembersInjector;
import com.evdarex.pro.CompletedOrdersActivity;
import com.evdarex.pro.FrequentlyPurchasedProductsActivity;
import com.evdarex.pro.ManageAccountActivity;
import com.evdarex.pro.MessageCenterActivity;
import com.evdarex.pro.PaintCalculatorActivity;
import com.evdarex.pro.ProductDetailPageActivity;
import com.evdarex.pro.ProductDetailPageActivity_MembersInjector;
import com.evdarex.pro.RecentOrdersActivity;
import com.evdarex.pro.StoreDetailActivity;
import com.evdarex.pro.StoresTabActivity;
import com.evdarex.pro.StoresTabActivity_MembersInjector;
import com.evdarex.pro.analytics.LyticsAnalyticsHelper;
import com.evdarex.pro.app.account.AccountBottomSheet;
import com.evdarex.pro.app.account.AccountBottomSheet_MembersInjector;
import com.evdarex.pro.app.bottomnavigation.BottomNavigationViewModel;
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher;
import com.evdarex.pro.network.NetworkServiceConfigProvider;
import com.evdarex.pro.registration.GatedDialogViewModel;
import com.evdarex.pro.util.RemoteConfigLegacyHelper;
import com.evdarex.pro.view.enhancedrecentorderview.EnhancedRecentOrderCardView;
import com.evdarex.pro.view.enhancedrecentorderview.EnhancedRecentOrderCardView_MembersInjector;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewImpl;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewImpl_MembersInjector;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewPresenterImpl;
import com.evdarex.pro.view.purchasehistory.pendingorders.PendingOrdersCardViewPresenterImpl_MembersInjector;
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry;
import dagger.internal.Provider;

/**
 * Holds the Dagger component implementation; the outer class has no members of its own beyond the
 * nested type.
 */
public final class DaggerApplicationComponent {
  /**
   * Each inject helper below sets fields through the matching _MembersInjector class and returns
   * the same object it was given, so callers can use the result in place of the argument.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Every injection into an activity below calls get() on this provider, so it must be assigned
     * before the first such call or that injection throws NullPointerException.
     */
    private Provider<RemoteConfigLegacyHelper> remoteConfigLegacyHelperProvider;

    /**
     * A method shares this name; the helpers below write networkServiceConfigProvider(), which in
     * Java calls that method rather than reading this field.
     */
    private Provider<NetworkServiceConfigProvider> networkServiceConfigProvider;

    /**
     * Only the product detail page helper reads this provider; get() runs once per injection, and
     * a null field makes that injection throw NullPointerException.
     */
    private Provider<LoadProductParamsRegistry> loadProductParamsRegistryProvider;

    /**
     * BottomNavigationViewModel receives no members here; calling this leaves the object
     * unchanged.
     */
    @Override
    public void inject(BottomNavigationViewModel bottomNavigationViewModel) {
    }

    /**
     * GatedDialogViewModel also receives nothing, so any field it expects stays as it was.
     */
    @Override
    public void inject(GatedDialogViewModel gatedDialogViewModel) {
    }

    /**
     * Sets only the gated-feature handler; the presenter for this card is filled by
     * injectPendingOrdersCardViewPresenterImpl.
     */
    private PendingOrdersCardViewImpl injectPendingOrdersCardViewImpl(
        PendingOrdersCardViewImpl instance) {
      PendingOrdersCardViewImpl_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      return instance;
    }

    /**
     * The pending-orders presenter takes its value from the same
     * enhancedOrderHistoryFlagEnablerImpl() call, so changing that source affects both.
     */
    private EnhancedRecentOrderCardView injectEnhancedRecentOrderCardView(
        EnhancedRecentOrderCardView instance) {
      EnhancedRecentOrderCardView_MembersInjector.injectEnhancedOrderHistoryFeature(instance, enhancedOrderHistoryFlagEnablerImpl());
      return instance;
    }

    /**
     * Two members only; none of the base-activity setup applies to the sheet.
     */
    private AccountBottomSheet injectAccountBottomSheet(AccountBottomSheet instance) {
      AccountBottomSheet_MembersInjector.injectProfileProvider(instance, profileProvider());
      AccountBottomSheet_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      return instance;
    }

    /**
     * No BaseActivity_MembersInjector setter runs for this type, so only the registry and the
     * account number provider are set here.
     */
    private ProductDetailPageActivity injectProductDetailPageActivity(
        ProductDetailPageActivity instance) {
      ProductDetailPageActivity_MembersInjector.injectLoadProductParamsRegistry(instance, loadProductParamsRegistryProvider.get());
      ProductDetailPageActivity_MembersInjector.injectAccountNumberProvider(instance, appAccountNumberProvider());
      return instance;
    }

    /**
     * Base-class members go first, then BottomNavigationActivity members, then the subclass's own;
     * every activity helper keeps this superclass-first order, and new setters belong in the
     * matching position.
     */
    private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
      // These thirteen base setters repeat in each activity helper below; a member added to or
      // removed from BaseActivity needs the same change in every copy, or that activity keeps an
      // unset field.
      BaseActivity_MembersInjector.injectAnalytics(instance, analytics());
      BaseActivity_MembersInjector.injectPreferences(instance, preferences());
      BaseActivity_MembersInjector.injectServiceConfigProvider(instance, networkServiceConfigProvider());
      BaseActivity_MembersInjector.injectGovtImposedFeeFlagEnabler(instance, govImposedFeeFlagEnablerImpl());
      BaseActivity_MembersInjector.injectEvdarexServiceType(instance, evdarexServiceType());
      BaseActivity_MembersInjector.injectRequestReview(instance, requestReview());
      BaseActivity_MembersInjector.injectIsAuthenticated(instance, isAuthenticated());
      BaseActivity_MembersInjector.injectGatedFeatureHandler(instance, gatedFeatureHandler());
      // Fetched from the provider at injection time; this class keeps no copy per activity.
      BaseActivity_MembersInjector.injectRemoteConfigHelper(instance, remoteConfigLegacyHelperProvider.get());
      BaseActivity_MembersInjector.injectAppUpdateChecker(instance, appUpdateChecker());
      // A new LyticsAnalyticsHelper is built on every injection, so no two activities share one
      // through this path.
      BaseActivity_MembersInjector.injectLyticsAnalyticsHelper(instance, new LyticsAnalyticsHelper());
      BaseActivity_MembersInjector.injectSetUserRepository(instance, userRepository());
      BaseActivity_MembersInjector.injectSetSignOutServiceProvider(instance, signOutServiceProvider());
      // The bottom-navigation view model is set after all base members, in every activity helper
      // that has one.
      BottomNavigationActivity_MembersInjector.injectBottomNavigationViewModel(instance, entryPointBottomNavigationViewModel());
      // Also a new launcher per activity; CategoryListActivity is the only type here that gets a
      // product detail launcher.
      CategoryListActivity_MembersInjector.injectPdpLauncher(instance, new ProductDetailPageLauncher());
      return instance;
    }

    /**
     * Gets its value from the same source as EnhancedRecentOrderCardView; the view half of pending
     * orders is set by injectPendingOrdersCardViewImpl.
     */
    private PendingOrdersCardViewPresenterImpl injectPendingOrdersCardViewPresenterImpl(
        PendingOrdersCardViewPresenterImpl instance) {
      PendingOrdersCardViewPresenterImpl_MembersInjector.injectEnhancedOrderHistoryFeature(instance, enhancedOrderHistoryFlagEnablerImpl());
      return instance;
    }

    /**
     * Only the base and bottom-navigation members; no setter specific to MessageCenterActivity
     * runs.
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
     * Same shared block with nothing specific to CompletedOrdersActivity; edits to the base
     * members must reach this copy too.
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
     * The shared base and bottom-navigation block, plus one member that only this activity
     * receives.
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
      // Runs last, after all inherited members, matching the superclass-first order used
      // throughout.
      StoresTabActivity_MembersInjector.injectAirshipScreenTracker(instance, airshipScreenTracker());
      return instance;
    }

    /**
     * Shared block only; keep it in step with the other activity helpers.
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
     * Shared block only; RecentOrdersActivity gets no member of its own here.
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
     * Shared block only; ManageAccountActivity gets no member of its own here.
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
     * Shared block only; PaintCalculatorActivity gets no member of its own here.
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
     * Shared block only; like the other plain activity helpers, it must change whenever the base
     * member list changes.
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
